package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;

/**
 * Binding of the withdrawal screen: a back, b the title, c the page's container.
 */
public abstract class y10 extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final FrameLayout c;
    protected WithdrawalViewModel mViewModel;

    protected y10(DataBindingComponent component, View root, int localFieldCount, TextView a, TextView b, FrameLayout c) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
