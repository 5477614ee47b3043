/*
 * Loads ads for the app. Each public load method names an ad type and passes it to load, which
 * picks Pangle or GDT by looking the slot id up in AppConfig's two configured lists. load then
 * creates a fresh AdHolder and loader, registers this manager as the listener and starts the load
 * for that type. Pangle is checked first, so an id in both lists loads through Pangle. Load
 * results and show events come back through the AdListener methods and are forwarded to the app's
 * AdCallback.
 */
package com.bytedance.bdtracker;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.config.configure.enty.ConfigEnty;

import java.util.List;

/**
 * The ad manager: loads each kind of ad through the loader of the platform whose configured list
 * holds the slot id, and passes what happens to the app's AdCallback.
 */
public final class AdManager implements AdListener {
    private final Activity activity;
    private final AdCallback listener;

    public AdManager(Activity activity, AdCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Splash. */
    public void loadSplashAd(AdRequest request) {
        load(request, "splash");
    }

    /** Banner. */
    public void loadBannerAd(AdRequest request) {
        load(request, "banner");
    }

    /** Interstitial. */
    public void loadInterstitialAd(AdRequest request) {
        load(request, "interstitial");
    }

    /** Reward video. */
    public void loadRewardVideoAd(AdRequest request) {
        load(request, "reward_video");
    }

    /** Native express. */
    public void loadNativeExpressAd(AdRequest request) {
        load(request, "native_express");
    }

    /** Full-screen video. */
    public void loadFullScreenVideoAd(AdRequest request) {
        load(request, "full_screen_video");
    }

    /**
     * Each call builds its own loader and holder, so the loads of two requests do not share state.
     */
    private void load(AdRequest request, String adType) {
        // A request without an activity takes the manager's, so loaders that show over an activity
        // always have one.
        if (request.getActivity() == null) {
            request.setActivity(activity);
        }
        AdLoader loader;
        int platform;
        if (holds(AppConfig.INSTANCE.getPangolinAds(), request.getPosId())) {
            loader = new TtAdLoader(request);
            platform = AdHolder.PANGLE;
        } else if (holds(AppConfig.INSTANCE.getAdnetAds(), request.getPosId())) {
            loader = new GdtAdLoader(request);
            platform = AdHolder.GDT;
        } else {
            // An id in neither list fails with code -1 through the app callback, and no loader is
            // created.
            listener.onError(-1, "no configured ad slot: " + request.getPosId());
            return;
        }
        // The holder must be set before setCallback, which stores the listener on that holder; in
        // the reverse order setCallback would find no holder.
        loader.setAdHolder(new AdHolder(adType, platform));
        loader.setCallback(this);
        switch (adType) {
            case "splash":
                loader.loadSplashAd(request);
                break;
            case "banner":
                loader.loadBannerAd(request);
                break;
            case "interstitial":
                loader.loadInterstitialAd(request);
                break;
            case "reward_video":
                loader.loadRewardVideoAd(request);
                break;
            case "native_express":
                loader.loadNativeExpressAd(request);
                break;
            // The public methods use only the six types above, so the default branch is reached
            // only by "full_screen_video".
            default:
                loader.loadFullScreenVideoAd(request);
                break;
        }
    }

    private static boolean holds(List<ConfigEnty.AdW> ads, String posId) {
        for (ConfigEnty.AdW ad : ads) {
            // The scan stops at the first exact, case-sensitive match; an empty list returns
            // false.
            if (ad.getAd_id().equals(posId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAdLoaded(AdHolder task) {
        // Marks the task LOADED before handing it to the app, which can then show it through the
        // task's callback holder.
        task.setStatus(AdHolder.LOADED);
        listener.show(task);
    }

    /** The loaded ads also reach onAdLoaded once rendered; nothing more to do here. */
    @Override
    public void onExpressAdLoad(List<TTNativeExpressAd> ads) {
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onAdError(int code, String message) {
        // Load errors and ad errors both reach the app as onError, with the code and message
        // unchanged.
        listener.onError(code, message);
    }

    @Override
    public void onAdClose(AdHolder task) {
        listener.onClose(task);
    }

    @Override
    public void onAdDismissed(AdHolder task) {
        // A close and a dismiss both reach the app as onClose with the same task.
        listener.onClose(task);
    }

    @Override
    public void onAdShow() {
        // This and the next four methods pass on, unchanged, the Pangle video events that
        // AdCallbackHolder.show routes here.
        listener.onAdShow();
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        listener.onVideoError();
    }

    @Override
    public void onSkippedVideo() {
        listener.onSkippedVideo();
    }

    @Override
    public void onAdClose() {
        listener.onAdClose();
    }
}
