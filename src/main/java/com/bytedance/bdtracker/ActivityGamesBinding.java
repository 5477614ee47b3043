/*
 * Base of the games screen's binding. The constructor keeps the three FrameLayout containers
 * handed in by the subclass in final fields, so they are fixed from construction. The view model
 * sits beside them for the subclass to set.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.game.model.GamesViewModel;

/**
 * Binding of the games screen: the banner's, the game's and the big ad's containers.
 */
public abstract class ActivityGamesBinding extends ViewDataBinding {
    public final FrameLayout banner;
    public final FrameLayout game;
    public final FrameLayout bigAd;
    protected GamesViewModel mViewModel;

    protected ActivityGamesBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout banner, FrameLayout game, FrameLayout bigAd) {
        super(component, root, localFieldCount);
        this.banner = banner;
        this.game = game;
        this.bigAd = bigAd;
    }
}
