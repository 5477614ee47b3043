/*
 * Base of the game screen's binding. It keeps the screen's view model for subclasses and passes
 * the component, the root view and the count of observed fields on to ViewDataBinding.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.came.model.GameViewModel;

/**
 * Binding of the game screen's layout.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    protected GameViewModel mViewModel;

    protected ActivityGameBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
