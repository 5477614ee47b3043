/*
 * Base of the coin list screen's binding. It keeps the screen's view model for subclasses and
 * passes the component, the root view and the count of observed fields on to ViewDataBinding.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.cash.model.CoinListViewModel;

/**
 * Binding of the coin list screen's layout.
 */
public abstract class ActivityCoinListBinding extends ViewDataBinding {
    protected CoinListViewModel mViewModel;

    protected ActivityCoinListBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
