/*
 * Base of the web screen's binding. The constructor keeps the back and title text views and the
 * WebView, handed in by the subclass, in final fields beside the view model, which the subclass
 * sets.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.webView.model.WebViewModel;

/**
 * Binding of the web screen: back, the title and the page.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView title;
    public final WebView webView;
    protected WebViewModel mViewModel;

    protected ActivityWebBinding(DataBindingComponent component, View root, int localFieldCount, TextView back, TextView title, WebView webView) {
        super(component, root, localFieldCount);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }
}
