/*
 * Supplies its layout and variable id to the base activity and, during initData, gives the view
 * model this activity and its binding.
 */
package com.evrenix.sdkdemo.app.came.activity;

import android.os.Bundle;

import com.bytedance.bdtracker.ActivityGameBinding;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.came.model.GameViewModel;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * The game screen: hands itself and its binding to its view model.
 */
public final class GameActivity extends BaseActivity<ActivityGameBinding, GameViewModel> {

   @Override
   public void initData() {
      // super.initData runs first, so the base class's setup is done before the model gets the
      // binding.
      super.initData();
      model.setData(this, binding);
   }

   @Override
   public int initContentView(Bundle savedInstanceState) {
      return R.layout.activity_game;
   }

   @Override
   public int initVariableId() {
      return 1;
   }
}
