package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.game.model.GamesViewModel;

/**
 * Binding of the games screen: a the banner container, e the game's container, f the big ad's.
 */
public abstract class o10 extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout e;
    public final FrameLayout f;
    protected GamesViewModel mViewModel;

    protected o10(DataBindingComponent component, View root, int localFieldCount, FrameLayout a, FrameLayout e, FrameLayout f) {
        super(component, root, localFieldCount);
        this.a = a;
        this.e = e;
        this.f = f;
    }
}
