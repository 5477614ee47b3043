/*
 * Coin list binding with no observed fields. setVariable stores the view model only for variable
 * id 1 and returns true; for any other id it returns false and leaves the field as it was.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.cash.model.CoinListViewModel;

/**
 * Binds the coin list layout to its view model (variable 1).
 */
public class ActivityCoinListBindingImpl extends ActivityCoinListBinding {
    public ActivityCoinListBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        mViewModel = (CoinListViewModel) value;
        return true;
    }
}
