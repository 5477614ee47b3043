/*
 * Holds a WebActivity and its ActivityWebBinding for a BaseViewModel built from the Application.
 * setData stores both in one call, and the separate getters and setters read or replace them one
 * at a time.
 */
package com.evrenix.sdkdemo.app.webView.model;

import android.app.Application;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.ActivityWebBinding;
import com.evrenix.sdkdemo.app.webView.activity.WebActivity;
import com.veltelin.mvvm.base.BaseViewModel;

public final class WebViewModel extends BaseViewModel{

    /**
     * Starts as a reference to this instance; setYThis can point it at another WebViewModel.
     */
    private WebViewModel yThis = this;

    public final WebViewModel getYThis() {
        return yThis;
    }


    public final void setYThis(WebViewModel webViewModel) {
        Preconditions.checkParameterIsNotNull(webViewModel, "<set-?>");
        this.yThis = webViewModel;
    }

    private WebActivity activity;

    public final void setActivity(WebActivity activity){
        this.activity = activity;
    }

    public final WebActivity getActivity(){
        return this.activity;
    }

    private ActivityWebBinding binding;

    public final ActivityWebBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityWebBinding binding) {
        this.binding = binding;
    }

    /**
     * Both arguments are checked with Preconditions before either field is assigned.
     */
    public final void setData(WebActivity activity, ActivityWebBinding binding){
        Preconditions.checkParameterIsNotNull(activity, "a");
        Preconditions.checkParameterIsNotNull(binding, "b");
        this.activity = activity;
        this.binding = binding;
    }


    /**
     * In Java super must run first, so the application check comes after the BaseViewModel
     * constructor.
     */
    public WebViewModel(Application application) {
        super(application);
        Preconditions.checkParameterIsNotNull(application, "application");
    }
}
