/*
 * Adapts the com.qq.e ad SDK to AdLoader. Each load method builds an SDK ad object from the
 * AdRequest's activity, app id and position id, and gives it a listener built here. That listener
 * forwards SDK events to the AdListener found through getAdHolder().getCallbacks(). The splash,
 * interstitial and reward ads are stored on that callback holder, and the native express view is
 * stored there once it loads. Each forwarding step reads the holder chain again. A null holder or
 * callbacks link ends in a NullPointerException, while a null listener simply skips the event.
 */
package com.bytedance.bdtracker;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtAdLoader extends AdLoader {

    /**
     * super must be the first statement, so the base constructor receives data before checkNotNull
     * rejects a null value.
     */
    public GdtAdLoader(AdRequest data) {
        super(data);
        Preconditions.checkNotNull(data, "data");
    }

    @Override
    public void loadBannerAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
    }

    @Override
    public void loadSplashAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
        // Each null check in this class ends in a NullPointerException, thrown by
        // Preconditions.throwNullPointer or, should that return, by the throw null after it.
        AdHolder holder = getAdHolder();
        if (holder == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        // The SplashAD is only constructed and stored here; nothing in this method calls a fetch
        // or show method on it.
        holder.getCallbacks().setSplashAd(new SplashAD(data.getActivity(), data.getAppId(), data.getPosId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                // The listener check comes first, so a missing listener drops the event instead of
                // reaching the null check below.
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdHolder holder3 = GdtAdLoader.this.getAdHolder();
                    if (holder3 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdDismissed(holder3);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    if (error == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            // Click, exposure, present and tick events are not forwarded, so the AdListener never
            // sees them for a splash ad.
            @Override
            public void onADClicked() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADTick(long p0) {
            }
        }));
        // Reports onAdLoaded as soon as the SplashAD is stored, inside this call and not from any
        // SDK callback.
        AdHolder holder2 = getAdHolder();
        if (holder2 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        AdCallbackHolder callbacks = holder2.getCallbacks();
        if (callbacks == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        if (callbacks.getListener() != null) {
            AdHolder holder3 = getAdHolder();
            if (holder3 == null) {
                Preconditions.throwNullPointer();
                throw null;
            }
            AdCallbackHolder callbacks2 = holder3.getCallbacks();
            if (callbacks2 == null) {
                Preconditions.throwNullPointer();
                throw null;
            }
            AdListener listener = callbacks2.getListener();
            if (listener == null) {
                Preconditions.throwNullPointer();
                throw null;
            }
            AdHolder holder4 = getAdHolder();
            if (holder4 == null) {
                Preconditions.throwNullPointer();
                throw null;
            }
            listener.onAdLoaded(holder4);
        }
    }

    @Override
    public void loadInterstitialAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
        // The interstitial listener turns onADReceive into onAdLoaded and onNoAD into onAdError;
        // its other events are dropped.
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(data.getActivity(), data.getAppId(), data.getPosId(), createInterstitialListener());
        // Uses a default VideoOption and sets both duration bounds to 0, passing these values to
        // the SDK as they are.
        VideoOption option = new VideoOption.Builder().build();
        ad.setVideoOption(option);
        ad.setMinVideoDuration(0);
        ad.setMaxVideoDuration(0);
        AdHolder holder = getAdHolder();
        if (holder == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        // Stores the ad first, then loads whatever getInterstitialAd returns. If that getter
        // yields null, a NullPointerException is raised and nothing is loaded.
        holder.getCallbacks().setInterstitialAd(ad);
        AdHolder holder2 = getAdHolder();
        if (holder2 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        UnifiedInterstitialAD ad1 = holder2.getCallbacks().getInterstitialAd();
        if (ad1 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        ad1.loadAD();
    }

    @Override
    public void loadFullScreenVideoAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
    }

    @Override
    public void loadNativeExpressAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
        // The NativeExpressAD is not stored on the holder. Its listener stores only element 0 of
        // the list it receives, so the 1 passed to loadAD matches a single stored view.
        NativeExpressAD ad = new NativeExpressAD(data.getActivity(), data.getAdSize(), data.getAppId(), data.getPosId(), createNativeExpressListener());
        ad.loadAD(1);
    }

    @Override
    public void loadRewardVideoAd(AdRequest data) {
        Preconditions.checkNotNull(data, "data");
        // Same order as the interstitial path: build the ad with its listener, store it on the
        // callback holder, read it back, then call loadAD on the stored instance.
        RewardVideoAD ad = new RewardVideoAD(data.getActivity(), data.getAppId(), data.getPosId(), createRewardVideoListener());
        AdHolder holder = getAdHolder();
        if (holder == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        holder.getCallbacks().setRewardVideoAd(ad);
        AdHolder holder2 = getAdHolder();
        if (holder2 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        RewardVideoAD ad1 = holder2.getCallbacks().getRewardVideoAd();
        if (ad1 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }
        ad1.loadAD();
    }

    /**
     * Maps the reward video events to AdListener calls: onADClose to onAdClose, onADLoad to
     * onAdLoaded with the holder, onADShow to onAdShow, onError to onAdError and onVideoComplete
     * to onVideoComplete. Each call is skipped when no listener is set.
     */
    private final RewardVideoADListener createRewardVideoListener() {
        return new RewardVideoADListener() {

            @Override
            public void onADClose() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdClose();
                }
            }

            @Override
            public void onADLoad() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdHolder holder3 = GdtAdLoader.this.getAdHolder();
                    if (holder3 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdLoaded(holder3);
                }
            }

            @Override
            public void onADShow() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(AdError error) {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    if (error == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onVideoComplete() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onVideoComplete();
                }
            }
        };
    }

    /**
     * The listener stores the first loaded view on the callback holder and then reports
     * onAdLoaded. On failure it forwards the error code and message to onAdError.
     */
    private final NativeExpressAD.NativeExpressADListener createNativeExpressListener() {
        return new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> view) {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                // callbacks is not checked before setNativeExpressView, so a null callbacks holder
                // fails on that call. An empty list throws IndexOutOfBoundsException from get(0)
                // before any listener is notified.
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (view == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                callbacks.setNativeExpressView(view.get(0));
                AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                if (holder2 == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks2 = holder2.getCallbacks();
                if (callbacks2 == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                // The view has already been stored when this check runs, so it stays on the holder
                // even when no listener is set.
                if (callbacks2.getListener() != null) {
                    AdHolder holder3 = GdtAdLoader.this.getAdHolder();
                    if (holder3 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks3 = holder3.getCallbacks();
                    if (callbacks3 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks3.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdHolder holder4 = GdtAdLoader.this.getAdHolder();
                    if (holder4 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdLoaded(holder4);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    if (error == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdError(error.getErrorCode(), error.getErrorMsg());
                }
            }
        };
    }

    /**
     * Only two of the eight interstitial events reach the AdListener: a received ad becomes
     * onAdLoaded and a failure becomes onAdError.
     */
    private final UnifiedInterstitialADListener createInterstitialListener() {
        return new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdHolder holder3 = GdtAdLoader.this.getAdHolder();
                    if (holder3 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdLoaded(holder3);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                AdHolder holder = GdtAdLoader.this.getAdHolder();
                if (holder == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                AdCallbackHolder callbacks = holder.getCallbacks();
                if (callbacks == null) {
                    Preconditions.throwNullPointer();
                    throw null;
                }
                if (callbacks.getListener() != null) {
                    AdHolder holder2 = GdtAdLoader.this.getAdHolder();
                    if (holder2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdCallbackHolder callbacks2 = holder2.getCallbacks();
                    if (callbacks2 == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    AdListener listener = callbacks2.getListener();
                    if (listener == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    if (error == null) {
                        Preconditions.throwNullPointer();
                        throw null;
                    }
                    listener.onAdError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            // Open, exposure, click, leave-application, close and video-cached events are dropped,
            // so close and click never reach the AdListener for interstitials.
            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onVideoCached() {
            }
        };
    }
}
