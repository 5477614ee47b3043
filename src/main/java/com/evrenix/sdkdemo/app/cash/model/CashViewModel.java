/*
 * Keeps the CashActivity and its ActivityCashBinding, which CashActivity.initData passes in
 * through setData after the base setup runs. Until then both are null, and getActivity and
 * getBinding return null.
 */
package com.evrenix.sdkdemo.app.cash.model;

import android.app.Application;

import com.bytedance.bdtracker.ActivityCashBinding;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class CashViewModel extends BaseViewModel {

   private CashActivity activity;

   private ActivityCashBinding binding;

   /**
    * Begins as this instance. setYThis may replace it with any CashViewModel, including null.
    */
   private CashViewModel yThis = this;

   public CashViewModel(Application application) {
      super(application);
   }

   public final CashActivity getActivity() {
      return activity;
   }

   public final ActivityCashBinding getBinding() {
      return binding;
   }

   public final CashViewModel getYThis() {
      return yThis;
   }

   public final void setActivity(CashActivity activity) {
      this.activity = activity;
   }

   public final void setBinding(ActivityCashBinding binding) {
      this.binding = binding;
   }

   /**
    * Overwrites both references together, so a later call replaces the earlier pair.
    */
   public final void setData(CashActivity a, ActivityCashBinding b) {
      this.activity = a;
      this.binding = b;
   }

   public final void setYThis(CashViewModel yThis) {
      this.yThis = yThis;
   }
}
