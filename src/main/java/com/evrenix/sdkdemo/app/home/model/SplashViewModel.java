/*
 * Holds references to SplashActivity and its binding, which SplashActivity.initData passes in
 * through setData; the class only stores and returns them. The plain setters accept any value,
 * while setData runs both arguments through Preconditions before assigning.
 */
package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.ActivitySplashBinding;
import com.evrenix.sdkdemo.app.home.activity.SplashActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
    private SplashViewModel yThis = this;
    private SplashActivity activity;
    private ActivitySplashBinding binding;

    public SplashViewModel(Application application) {
        super(application);
    }

    public final SplashViewModel getYThis() {
        return yThis;
    }

    public final void setYThis(SplashViewModel yThis) {
        this.yThis = yThis;
    }

    public final SplashActivity getActivity() {
        return activity;
    }

    public final void setActivity(SplashActivity activity) {
        this.activity = activity;
    }

    public final ActivitySplashBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivitySplashBinding binding) {
        this.binding = binding;
    }

    /**
     * Both checks run before either field is assigned, so if one throws, neither reference is
     * replaced.
     */
    public final void setData(SplashActivity a, ActivitySplashBinding b) {
        Preconditions.checkParameterIsNotNull(a, "a");
        Preconditions.checkParameterIsNotNull(b, "b");
        this.activity = a;
        this.binding = b;
    }
}
