package com.bytedance.bdtracker;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * What a loader and a shown ad report to the ad manager.
 */
public interface AdListener {
    void onAdLoaded(AdHolder task);

    void onExpressAdLoad(List<TTNativeExpressAd> ads);

    void onError(int code, String message);

    void onAdError(int code, String message);

    /** The task's ad is over (splash skipped or timed over). */
    void onAdClose(AdHolder task);

    void onAdDismissed(AdHolder task);

    void onAdShow();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();

    void onAdClose();
}
