/*
 * Base of the home screen's binding. The constructor keeps the three buttons handed in by the
 * subclass in final fields beside the view model, which the subclass sets.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.home.model.MainViewModel;

/**
 * Binding of the home screen: the buttons to the cash, games and game screens.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final Button ceshi;
    public final Button game;
    public final Button guan;
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent component, View root, int localFieldCount, Button ceshi, Button game, Button guan) {
        super(component, root, localFieldCount);
        this.ceshi = ceshi;
        this.game = game;
        this.guan = guan;
    }
}
