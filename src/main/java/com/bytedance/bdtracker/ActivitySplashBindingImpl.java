/*
 * Splash binding with no observed fields. The constructor finds the ad container by id in the root
 * view. setVariable stores the view model only for variable id 1 and returns false for any other
 * id.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.home.model.SplashViewModel;
import com.evrenix.tetris.R;

/**
 * Binds the splash layout to its view model (variable 1).
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.splash_ad));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        mViewModel = (SplashViewModel) value;
        return true;
    }
}
