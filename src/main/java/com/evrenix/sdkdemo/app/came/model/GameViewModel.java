/*
 * Holds a reference to a GameActivity and that screen's ActivityGameBinding, both null until
 * setData or the individual setters assign them. The getters return whatever was last set.
 */
package com.evrenix.sdkdemo.app.came.model;

import android.app.Application;

import com.bytedance.bdtracker.ActivityGameBinding;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class GameViewModel extends BaseViewModel {

   private GameActivity activity;

   private ActivityGameBinding binding;

   /**
    * Starts as a reference to this same instance. setYThis can point it elsewhere, including null,
    * and getYThis returns the current value.
    */
   private GameViewModel yThis = this;

   public GameViewModel(Application application) {
      super(application);
   }

   public final GameActivity getActivity() {
      return activity;
   }

   public final ActivityGameBinding getBinding() {
      return binding;
   }

   public final GameViewModel getYThis() {
      return yThis;
   }

   public final void setActivity(GameActivity activity) {
      this.activity = activity;
   }

   public final void setBinding(ActivityGameBinding binding) {
      this.binding = binding;
   }

   /**
    * Assigns both references in one call. Nothing checks for null, so passing null clears them.
    */
   public final void setData(GameActivity a, ActivityGameBinding b) {
      this.activity = a;
      this.binding = b;
   }

   public final void setYThis(GameViewModel yThis) {
      this.yThis = yThis;
   }
}
