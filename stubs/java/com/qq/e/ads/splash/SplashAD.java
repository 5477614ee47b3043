// Stand-in for the GDT ad SDK's splash ad: a placeholder in the container, dismissed when its countdown runs out.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * Never fetches: an empty slot id gives onNoAD, and onADTick is never called, though GDT's splash
 * reports countdown ticks.
 */
public final class SplashAD {
    static final long COUNTDOWN_MILLIS = 5000;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError error = GDTAdSdk.check(posId);
        if (error != null) {
            GDTAdSdk.post(() -> listener.onNoAD(error));
            return;
        }
        container.removeAllViews();
        container.addView(GDTAdSdk.placeholder(activity, "splash"));
        GDTAdSdk.post(listener::onADPresent);
        GDTAdSdk.post(listener::onADExposure);
        GDTAdSdk.postDelayed(listener::onADDismissed, COUNTDOWN_MILLIS);
    }
}
