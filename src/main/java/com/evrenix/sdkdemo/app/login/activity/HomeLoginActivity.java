/*
 * Drives the login screen. initData attaches this activity and its binding to HomeLoginViewModel,
 * then requests READ_PHONE_STATE. Only when that request emits true does it pass the UI config
 * from ConfigUtils to a.g().a and start phLogin on AllRequest with this activity. onResume reads
 * the current user's bindwx value from AppConfig to switch model.isWx() and the screen background.
 * A static int shared by all instances is read and written only through the Companion object.
 */
package com.evrenix.sdkdemo.app.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.ActivityHomeLoginBinding;
import io.reactivex.functions.Consumer;
import com.chuanglan.shanyan_sdk.a;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.ConfigUtils;
import com.veltelin.mvvm.base.BaseActivity;

public final class HomeLoginActivity extends BaseActivity<ActivityHomeLoginBinding, HomeLoginViewModel> {
    /**
     * Static holder giving access to isWxLogin without an instance; its private constructor makes
     * this the only Companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static, so one value is shared by every HomeLoginActivity for the life of the process; it
     * starts at 0.
     */
    private static int isWxLogin;
    private HomeLoginActivity activity = this;
    private long firstTime;

    public final HomeLoginActivity getActivity() {
        return activity;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        model.setData(this, binding);

        rxPermissions.b(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean t) {
                // When the result is false, neither the UI config call nor phLogin runs.
                if (t) {
                    a.g().a(ConfigUtils.INSTANCE.getUiConfig(App.Companion.getContext()));
                    AllRequest.Companion.get().phLogin(getActivity());
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a bindwx change made elsewhere shows when the user returns
        // here: 0 sets isWx true with the login_bg image, and any other value sets isWx false with
        // a white background.
        if (AppConfig.INSTANCE.getUser().getBindwx() == 0) {
            model.isWx().set(true);
            LinearLayout linearLayout = binding.bacView;
            Preconditions.checkExpressionValueIsNotNull(linearLayout, "binding!!.bacView");
            linearLayout.setBackground(activity.getResources().getDrawable(R.mipmap.login_bg));
        } else {
            model.isWx().set(false);
            LinearLayout linearLayout = binding.bacView;
            Preconditions.checkExpressionValueIsNotNull(linearLayout, "binding!!.bacView");
            linearLayout.setBackground(activity.getResources().getDrawable(android.R.color.white));
        }
    }

    public final void setActivity(HomeLoginActivity activity) {
        Preconditions.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public static final class Companion {
        public final int isWxLogin() {
            return HomeLoginActivity.isWxLogin;
        }

        public final void setWxLogin(int wxLogin) {
            HomeLoginActivity.isWxLogin = wxLogin;
        }

        private Companion() {
        }
    }
}
