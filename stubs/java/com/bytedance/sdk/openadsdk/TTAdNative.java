// Stand-in for the Pangle ad SDK's ad loader: an ad loads when its slot id is set, else onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** No network here, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_SLOT, TTAdSdk.NO_SLOT_MESSAGE));
        } else {
            TTAdSdk.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
        }
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "interstitial");
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "banner");
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "native express");
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, String kind) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_SLOT, TTAdSdk.NO_SLOT_MESSAGE));
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        // A count of zero or less still yields one ad, e.g. setAdCount(0) gives one.
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTNativeExpressAd(context, slot, kind));
        }
        TTAdSdk.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_SLOT, TTAdSdk.NO_SLOT_MESSAGE));
            return;
        }
        // Load and cached arrive back to back in one posted event; the SDK reports cached only
        // after the video downloads.
        TTAdSdk.post(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_SLOT, TTAdSdk.NO_SLOT_MESSAGE));
            return;
        }
        TTAdSdk.post(() -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
