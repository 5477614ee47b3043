/*
 * Holds one ad task's listener and whatever ad objects a loader stored for it, with one field per
 * kind of ad across the two SDKs. show first puts a view-based ad into the given container, then
 * starts every non-null splash, interstitial, reward or full-screen ad it holds. Only the two
 * Pangle video ads get the stored listener attached here, just before they show, so setListener
 * must come before show for their events to reach it.
 */
package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

/**
 * A task's listener and the ad its loader stored; show(container, activity) shows that ad.
 */
public final class AdCallbackHolder {
    /**
     * Set through AdLoader.setCallback; show hands it to the Pangle video ads.
     */
    private AdListener listener;
    private View adView;
    private TTNativeExpressAd expressAd;
    private TTRewardVideoAd ttRewardVideoAd;
    private TTFullScreenVideoAd fullScreenVideoAd;
    private SplashAD splashAd;
    private UnifiedInterstitialAD interstitialAd;
    private RewardVideoAD rewardVideoAd;
    private NativeExpressADView nativeExpressView;

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public void setRewardVideoAd(TTRewardVideoAd ad) {
        ttRewardVideoAd = ad;
    }

    public void setFullScreenVideoAd(TTFullScreenVideoAd ad) {
        fullScreenVideoAd = ad;
    }

    public void setSplashAd(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    public UnifiedInterstitialAD getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }

    public void setRewardVideoAd(RewardVideoAD ad) {
        rewardVideoAd = ad;
    }

    public void setNativeExpressView(NativeExpressADView view) {
        nativeExpressView = view;
    }

    /**
     * Splash, banner and native views go into the container; the others show over the activity.
     * The Pangle videos' events go to the listener here, the rest through their loader.
     */
    public void show(ViewGroup container, Activity activity) {
        // adView takes precedence over the native express view when both are set. The container is
        // cleared first, so the new view replaces an earlier ad rather than stacking on it.
        View view = adView != null ? adView : nativeExpressView;
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
        }
        // The GDT splash loads and shows into the same container, after any view placed above.
        if (splashAd != null) {
            splashAd.fetchAndShowIn(container);
        }
        // The Pangle express ad shows as an interaction ad over the activity, not inside the
        // container.
        if (expressAd != null) {
            expressAd.showInteractionExpressAd(activity);
        }
        // Each of these checks is independent, so a holder carrying more than one ad shows all of
        // them in this order.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD();
        }
        // Attaching the listener right before showing sends this video's reward, skip, completion
        // and close events to the ad manager.
        if (ttRewardVideoAd != null) {
            ttRewardVideoAd.setRewardAdInteractionListener(listener);
            ttRewardVideoAd.showRewardVideoAd(activity);
        }
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(listener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }
}
