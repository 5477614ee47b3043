/*
 * Web binding with no observed fields. The constructor finds its three views by id in the root
 * view. setVariable stores the view model only for variable id 1 and returns false otherwise.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.webView.model.WebViewModel;
import com.evrenix.tetris.R;

/**
 * Binds the web layout to its view model (variable 1).
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.title), root.findViewById(R.id.web_view));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        mViewModel = (WebViewModel) value;
        return true;
    }
}
