package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.home.model.SplashViewModel;

/**
 * Binding of the splash screen: a the splash ad's container.
 */
public abstract class u10 extends ViewDataBinding {
    public final FrameLayout a;
    protected SplashViewModel mViewModel;

    protected u10(DataBindingComponent component, View root, int localFieldCount, FrameLayout a) {
        super(component, root, localFieldCount);
        this.a = a;
    }
}
