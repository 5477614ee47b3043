/*
 * Shows one full-screen splash ad once a game URL is available, then opens GamesActivity.
 * initParam builds a Handler and a Runnable, requests permissions, and posts the Runnable when the
 * request emits. The Runnable polls AppConfig.INSTANCE every second until
 * AllUtlis.INSTANCE.isNullString returns false for getGameUrl, then calls getSp. getSp sizes an
 * AdRequest to the screen and loads the ad; onError or the ad's onClose leads to GamesActivity.
 * onDestroy removes the Runnable so polling ends with the activity.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.AdManager;
import com.bytedance.bdtracker.AdHolder;
import com.bytedance.bdtracker.AdRequest;
import io.reactivex.functions.Consumer;
import com.bytedance.bdtracker.ActivitySplashBinding;
import com.bytedance.bdtracker.AdCallback;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.model.SplashViewModel;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * Splash screen: after the permission request it waits for a value from AppConfig.INSTANCE, loads one splash ad,
 * then always moves on to GamesActivity.
 */
public final class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Self reference passed to the ad through getA, because inside the anonymous AdCallback a
     * plain this would mean the callback.
     */
    private SplashActivity a = this;
    /**
     * Created in initParam and used by onDestroy to cancel the polling Runnable.
     */
    private Handler mHandler;
    private Runnable runnable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public final SplashActivity getA() {
        return a;
    }

    public final void setA(SplashActivity a) {
        this.a = a;
    }

    public final Handler getMHandler() {
        return mHandler;
    }

    public final void setMHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public final Runnable getRunnable() {
        return runnable;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void getSp() {

        // getRealSize reports the full physical display in pixels, system bars included, and that
        // size becomes the accepted image size.
        Point mRealSizes = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(mRealSizes);

        final AdRequest request = new AdRequest();
        request.setActivity(this);
        request.getSlotBuilder().setImageAcceptedSize(mRealSizes.x, mRealSizes.y);
        // Express views are sized separately, from the AllUtlis helpers, not from the pixel Point
        // above.
        request.getSlotBuilder().setExpressViewAcceptedSize(AllUtlis.INSTANCE.getScreenWidthDp(this), AllUtlis.INSTANCE.getHeight(this));
        request.setPosId(AppConfig.INSTANCE.getSplashAdId());
        new AdManager(this, new AdCallback() {
            @Override
            public void onError(int code, String message) {
                LogUtils.print("splash   code :   " + code + "    message :   " + message);
                // Once either callback has started GamesActivity and called finish, isFinishing is
                // true, so onError and onClose together still open it only once per activity.
                if (!isFinishing()) {
                    startActivity(GamesActivity.class);
                    finish();
                }
            }

            @Override
            public void show(AdHolder data) {
                // Draws the ad into the binding's splashAd view; leaving the screen waits for
                // onClose.
                data.getCallbacks().show(binding.splashAd, getA());
            }

            @Override
            public void onClose(AdHolder data) {
                if (!isFinishing()) {
                    startActivity(GamesActivity.class);
                    finish();
                }
            }
        }).loadSplashAd(request);
    }

    @Override
    public void initData() {
        super.initData();
        // Gives SplashViewModel this activity and its binding.
        model.setData(this, binding);
    }

    @Override
    public void initParam() {
        super.initParam();
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Retry every second until the value is available, then load the splash ad
                if (AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getGameUrl())) {
                    mHandler.postDelayed(runnable, 1000);
                } else {
                    // Drops any other pending copy of the Runnable before the ad load starts.
                    mHandler.removeCallbacks(runnable);
                    getSp();
                }
            }
        };
        // The emitted Boolean is never read, so the Runnable is posted on each emission whether or
        // not the permissions were granted.
        rxPermissions.b(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        mHandler.post(runnable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending poll so getSp cannot start after destruction; an ad load already begun
        // by getSp is not touched here.
        mHandler.removeCallbacks(runnable);
    }
}
