package com.bytedance.bdtracker;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.webView.model.WebViewModel;

/**
 * Binding of the web screen: a back, b the title, c the page.
 */
public abstract class w10 extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final WebView c;
    protected WebViewModel mViewModel;

    protected w10(DataBindingComponent component, View root, int localFieldCount, TextView a, TextView b, WebView c) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
