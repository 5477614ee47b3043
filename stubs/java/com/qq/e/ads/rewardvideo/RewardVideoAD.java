// Stand-in for the GDT ad SDK's reward video: loads when its slot id is set, plays a full-screen placeholder.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public final class RewardVideoAD {
    private final Activity activity;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, String appId, String posId, RewardVideoADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = GDTAdSdk.check(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onADLoad();
            }
        });
    }

    public void showAD() {
        GDTAdSdk.play(activity, "reward video", listener::onADShow, listener::onVideoComplete, listener::onADClose);
    }
}
