package com.evrenix.sdkdemo.app.cash.model;

import android.app.Application;

import com.bytedance.bdtracker.i10;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.veltelin.mvvm.base.BaseViewModel;

/**
 * Holds the cash screen's activity and binding. Both stay null until setData or the setters are
 * called.
 */
public final class CashViewModel extends BaseViewModel {

   private CashActivity activity;

   private i10 binding;

   /**
    * Starts out as a reference to this same instance.
    */
   private CashViewModel yThis = this;

   public CashViewModel(Application application) {
      super(application);
   }

   public final CashActivity getActivity() {
      return activity;
   }

   public final i10 getBinding() {
      return binding;
   }

   public final CashViewModel getYThis() {
      return yThis;
   }

   public final void setActivity(CashActivity activity) {
      this.activity = activity;
   }

   public final void setBinding(i10 binding) {
      this.binding = binding;
   }

   /**
    * Sets the activity and the binding together, so neither is left stale after a single call.
    */
   public final void setData(CashActivity a, i10 b) {
      this.activity = a;
      this.binding = b;
   }

   public final void setYThis(CashViewModel yThis) {
      this.yThis = yThis;
   }
}
