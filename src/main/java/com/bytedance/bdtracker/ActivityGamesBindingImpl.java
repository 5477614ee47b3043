/*
 * Games binding with no observed fields. The constructor looks up the three containers by id in
 * the root view. setVariable stores the view model only for variable id 1.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.game.model.GamesViewModel;
import com.evrenix.tetris.R;

/**
 * Binds the games layout to its view model (variable 1).
 */
public class ActivityGamesBindingImpl extends ActivityGamesBinding {
    public ActivityGamesBindingImpl(DataBindingComponent component, View root) {
        // findViewById gives null when the root holds no view with that id, so a layout without
        // one of these ids leaves that container field null.
        super(component, root, 0, root.findViewById(R.id.banner), root.findViewById(R.id.game), root.findViewById(R.id.big_ad));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        mViewModel = (GamesViewModel) value;
        return true;
    }
}
