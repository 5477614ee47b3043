package com.evrenix.sdkdemo.app.cash.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.ActivityCashBinding;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.cash.model.CashViewModel;
import com.veltelin.mvvm.base.BaseActivity;

public final class CashActivity extends BaseActivity<ActivityCashBinding, CashViewModel> {

   @Override
   public void initData() {
      // Runs after the base setup, then passes this activity and its binding to the model. The
      // cast matches the ActivityCashBinding type parameter.
      super.initData();
      CashViewModel model = this.model;
      ViewDataBinding binding = this.binding;
      model.setData(this, (ActivityCashBinding) binding);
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
