package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.cash.model.CashViewModel;

/**
 * Binding of the cash screen's layout.
 */
public abstract class i10 extends ViewDataBinding {
    protected CashViewModel mViewModel;

    protected i10(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
