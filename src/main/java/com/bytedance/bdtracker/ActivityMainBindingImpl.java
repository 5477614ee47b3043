/*
 * Home binding with no observed fields. The constructor looks up the three buttons by id in the
 * root view. setVariable accepts only variable id 1, stores the view model and gives each button a
 * click listener.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrenix.sdkdemo.app.home.model.MainViewModel;
import com.evrenix.tetris.R;

/**
 * Binds the home layout: each button runs its view model command.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.ceshi), root.findViewById(R.id.game), root.findViewById(R.id.guan));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        final MainViewModel vm = (MainViewModel) value;
        mViewModel = vm;
        // Unlike the login binding, each listener reads its command from the view model at click
        // time, so a command replaced in the model later is the one that runs. Calling setVariable
        // again replaces each button's listener, because setOnClickListener keeps only one
        // listener per view.
        ceshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.getCeshi().execute();
            }
        });
        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.getGame().execute();
            }
        });
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.getGuan().execute();
            }
        });
        return true;
    }
}
