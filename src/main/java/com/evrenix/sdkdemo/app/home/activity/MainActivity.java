/*
 * Hosts the main screen: BaseActivity inflates activity_main, and initData then hands this
 * activity and its binding to MainViewModel, whose bound commands open the other screens.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.os.Bundle;

import com.bytedance.bdtracker.ActivityMainBinding;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.home.model.MainViewModel;
import com.veltelin.mvvm.base.BaseActivity;

public final class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        model.setData(this, binding);
    }
}
