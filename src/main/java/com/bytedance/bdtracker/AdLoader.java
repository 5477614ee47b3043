package com.bytedance.bdtracker;

/**
 * Base of the platform loaders: holds the current task and loads each kind of ad into it.
 */
public abstract class AdLoader {
    private final AdRequest data;
    private AdHolder adHolder;

    public AdLoader(AdRequest data) {
        this.data = data;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }

    public void setAdHolder(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    /** The callback goes on the current task's holder, where the loaders read it. */
    public void setCallback(AdListener callback) {
        adHolder.getCallbacks().setListener(callback);
    }

    public abstract void loadSplashAd(AdRequest data);

    public abstract void loadBannerAd(AdRequest data);

    public abstract void loadInterstitialAd(AdRequest data);

    public abstract void loadRewardVideoAd(AdRequest data);

    public abstract void loadNativeExpressAd(AdRequest data);

    public abstract void loadFullScreenVideoAd(AdRequest data);
}
