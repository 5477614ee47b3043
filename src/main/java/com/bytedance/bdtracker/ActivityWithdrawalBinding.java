/*
 * Base of the withdrawal screen's binding. The constructor keeps the back and title text views and
 * the FrameLayout container, handed in by the subclass, in final fields. The view model sits
 * beside them and is set by the subclass.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;

/**
 * Binding of the withdrawal screen: back, the title and the page's container.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView title;
    public final FrameLayout container;
    protected WithdrawalViewModel mViewModel;

    protected ActivityWithdrawalBinding(DataBindingComponent component, View root, int localFieldCount, TextView back, TextView title, FrameLayout container) {
        super(component, root, localFieldCount);
        this.back = back;
        this.title = title;
        this.container = container;
    }
}
