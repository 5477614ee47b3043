package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

/**
 * What a loader and a shown ad report to the ad manager; Pangle's videos report their events to it too.
 */
public interface AdListener extends TTRewardVideoAd.RewardAdInteractionListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    void onAdLoaded(AdHolder task);

    void onExpressAdLoad(List<TTNativeExpressAd> ads);

    void onError(int code, String message);

    void onAdError(int code, String message);

    /** The task's ad is over (splash skipped or timed over). */
    void onAdClose(AdHolder task);

    void onAdDismissed(AdHolder task);
}
