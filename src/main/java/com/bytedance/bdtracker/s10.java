package com.bytedance.bdtracker;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.home.model.MainViewModel;

/**
 * Binding of the home screen: the buttons to the cash (a), games (b) and game (c) screens.
 */
public abstract class s10 extends ViewDataBinding {
    public final Button a;
    public final Button b;
    public final Button c;
    protected MainViewModel mViewModel;

    protected s10(DataBindingComponent component, View root, int localFieldCount, Button a, Button b, Button c) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
