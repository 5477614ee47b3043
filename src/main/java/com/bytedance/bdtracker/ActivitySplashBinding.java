/*
 * Base of the splash screen's binding. The constructor keeps the splash ad's FrameLayout, handed
 * in by the subclass, in a final field beside the view model.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.home.model.SplashViewModel;

/**
 * Binding of the splash screen: the splash ad's container.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final FrameLayout splashAd;
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout splashAd) {
        super(component, root, localFieldCount);
        this.splashAd = splashAd;
    }
}
