package com.evrenix.sdkdemo.app.cash.activity;

import android.os.Bundle;

import com.bytedance.bdtracker.ActivityCashBinding;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.cash.model.CashViewModel;
import com.veltelin.mvvm.base.BaseActivity;

public final class CashActivity extends BaseActivity<ActivityCashBinding, CashViewModel> {

   @Override
   public void initData() {
      // Runs after the base setup, then passes this activity and its binding to the model.
      super.initData();
      this.model.setData(this, this.binding);
   }

   @Override
   public int initContentView(Bundle savedInstanceState) {
      return R.layout.activity_cash;
   }

   @Override
   public int initVariableId() {
      return 1;
   }
}
