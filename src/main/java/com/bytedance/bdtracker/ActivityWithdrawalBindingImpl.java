/*
 * Withdrawal binding with no observed fields. The constructor finds its three views by id in the
 * root view. setVariable stores the view model only for variable id 1 and returns false for any
 * other id.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;
import com.evrenix.tetris.R;

/**
 * Binds the withdrawal layout to its view model (variable 1).
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {
    public ActivityWithdrawalBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.title), root.findViewById(R.id.container));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        mViewModel = (WithdrawalViewModel) value;
        return true;
    }
}
