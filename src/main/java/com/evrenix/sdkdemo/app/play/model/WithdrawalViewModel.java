/*
 * Holds the WithdrawalActivity and its binding for this view model, both set through setData when
 * the activity runs initData.
 */
package com.evrenix.sdkdemo.app.play.model;

import android.app.Application;

import com.bytedance.bdtracker.ActivityWithdrawalBinding;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class WithdrawalViewModel extends BaseViewModel {
    private WithdrawalActivity activity;
    private ActivityWithdrawalBinding binding;
    /**
     * Starts as this instance and is exposed through getYThis and setYThis, so it can be pointed
     * at another WithdrawalViewModel.
     */
    private WithdrawalViewModel self = this;

    public WithdrawalViewModel(Application application) {
        super(application);
    }

    public final WithdrawalActivity getActivity() {
        return this.activity;
    }

    public final ActivityWithdrawalBinding getBinding() {
        return this.binding;
    }

    public final WithdrawalViewModel getYThis() {
        return this.self;
    }

    public final void setActivity(WithdrawalActivity withdrawalActivity) {
        this.activity = withdrawalActivity;
    }

    public final void setBinding(ActivityWithdrawalBinding binding) {
        this.binding = binding;
    }

    /**
     * Sets both references in one call; the activity passes itself and its binding here.
     */
    public final void setData(WithdrawalActivity withdrawalActivity, ActivityWithdrawalBinding binding) {
        this.activity = withdrawalActivity;
        this.binding = binding;
    }

    public final void setYThis(WithdrawalViewModel withdrawalViewModel) {
        this.self = withdrawalViewModel;
    }
}
