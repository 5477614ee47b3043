/*
 * Keeps the CoinListActivity and its ActivityCoinListBinding, handed over by
 * CoinListActivity.initData through setData once the base setup has run. Before that call,
 * getActivity and getBinding both return null.
 */
package com.evrenix.sdkdemo.app.cash.model;

import android.app.Application;

import com.bytedance.bdtracker.ActivityCoinListBinding;
import com.evrenix.sdkdemo.app.cash.activity.CoinListActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class CoinListViewModel extends BaseViewModel {

   private CoinListActivity activity;

   private ActivityCoinListBinding binding;

   /**
    * Initialised to this same instance. setYThis can swap in another CoinListViewModel or null,
    * and getYThis reports it.
    */
   private CoinListViewModel yThis = this;

   public CoinListViewModel(Application application) {
      super(application);
   }

   public final CoinListActivity getActivity() {
      return activity;
   }

   public final ActivityCoinListBinding getBinding() {
      return binding;
   }

   public final CoinListViewModel getYThis() {
      return yThis;
   }

   public final void setActivity(CoinListActivity activity) {
      this.activity = activity;
   }

   public final void setBinding(ActivityCoinListBinding binding) {
      this.binding = binding;
   }

   /**
    * Replaces both references at once. No null check is made, so null arguments clear them.
    */
   public final void setData(CoinListActivity a, ActivityCoinListBinding b) {
      this.activity = a;
      this.binding = b;
   }

   public final void setYThis(CoinListViewModel yThis) {
      this.yThis = yThis;
   }
}
