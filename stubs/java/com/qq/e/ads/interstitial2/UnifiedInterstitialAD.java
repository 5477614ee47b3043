// Stand-in for the GDT ad SDK's interstitial: loads when its slot id is set, shows a full-screen placeholder.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public final class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** The video settings below have nothing to act on: a placeholder plays no video. */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD() {
        AdError error = GDTAdSdk.check(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    public void show() {
        GDTAdSdk.play(activity, "interstitial", listener::onADOpened, listener::onADExposure, listener::onADClosed);
    }
}
