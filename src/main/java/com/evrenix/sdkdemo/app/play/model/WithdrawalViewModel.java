package com.evrenix.sdkdemo.app.play.model;

import android.app.Application;

import com.bytedance.bdtracker.y10;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.veltelin.mvvm.base.BaseViewModel;

/**
 * Holds the activity and binding that the activity hands over through setData. It has no logic of
 * its own.
 */
public final class WithdrawalViewModel extends BaseViewModel {
    private WithdrawalActivity activity;
    private y10 binding;
    /**
     * Starts as this instance and changes only through setYThis.
     */
    private WithdrawalViewModel self = this;

    public WithdrawalViewModel(Application application) {
        super(application);
    }

    public final WithdrawalActivity getActivity() {
        return this.activity;
    }

    public final y10 getBinding() {
        return this.binding;
    }

    public final WithdrawalViewModel getYThis() {
        return this.self;
    }

    public final void setActivity(WithdrawalActivity withdrawalActivity) {
        this.activity = withdrawalActivity;
    }

    public final void setBinding(y10 binding) {
        this.binding = binding;
    }

    /**
     * Called from the activity's initData and replaces both earlier references.
     */
    public final void setData(WithdrawalActivity withdrawalActivity, y10 binding) {
        this.activity = withdrawalActivity;
        this.binding = binding;
    }

    public final void setYThis(WithdrawalViewModel withdrawalViewModel) {
        this.self = withdrawalViewModel;
    }
}
