/*
 * Loads splash, interstitial, banner, native express, reward video and full-screen video ads
 * through the ad SDK's TTAdNative, and relays the results to the listener held in the ad holder
 * that getAdHolder returns. The constructor builds the TTAdNative from the shared AdSdkHolder
 * manager. Each load method hands the request's AdSlot to the matching SDK call together with an
 * anonymous listener. Successful loads first store the ad, its view or the express ad in the
 * holder's callbacks and then call onAdLoaded with the holder, so the listener can read the stored
 * object when it is notified. The three express formats share one listener built by
 * buildNativeExpressListener.
 */
package com.bytedance.bdtracker;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class TtAdLoader extends AdLoader {


  /**
   * Created once in the constructor; every load method throws NullPointerException when it is
   * null, so the SDK manager must return a TTAdNative for the request's context.
   */
  private TTAdNative adNative;


  public TtAdLoader(AdRequest data) {
    super(data);
    Preconditions.checkParameterIsNotNull(data, "data");
    // The native loader is bound to the context of the constructor's request, and later load calls
    // pass their own AdRequest but reuse this loader.
    adNative = AdSdkHolder.Companion.getInstance().getAdManager().createAdNative(data.getContext());
  }

  @Override
  public void setCallback(AdListener callback) {
    // Rejects a null listener before the base class stores it.
    Preconditions.checkParameterIsNotNull(callback, "callback");
    super.setCallback(callback);
  }

  @Override
  public void loadSplashAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    // A missing adNative throws NullPointerException here instead of inside the SDK call.
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    // The third argument, 3000, is the load timeout handed to the SDK, which reports its expiry
    // through onTimeout below.
    adNative.loadSplashAd(data.getAdSlot(), new TTAdNative.SplashAdListener() {
      @Override
      public void onError(int i, String s) {
        // Error events need a holder and its callbacks object, or NullPointerException is thrown,
        // while a missing listener only drops the event. The SDK's code and message are passed
        // through unchanged.
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onError(i, s);
      }

      @Override
      public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad, or no holder to receive it, ends the callback silently, and no error reaches
        // the listener.
        if (ttSplashAd == null) {
          return;
        }

        if (getAdHolder() == null) {
          return;
        }
        // Skipping the splash and reaching the end of its countdown are both reported as onAdClose
        // with the holder, while clicks and impressions are not forwarded.
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
          @Override
          public void onAdClicked(View view, int i) {
          }

          @Override
          public void onAdShow(View view, int i) {
          }

          @Override
          public void onAdSkip() {
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks().getListener() == null) {
              return;
            }
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks().getListener() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            getAdHolder().getCallbacks().getListener().onAdClose(getAdHolder());
          }

          @Override
          public void onAdTimeOver() {
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks().getListener() == null) {
              return;
            }
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder().getCallbacks().getListener() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            if (getAdHolder() == null) {
              Preconditions.throwNpe();
              throw null;
            }
            getAdHolder().getCallbacks().getListener().onAdClose(getAdHolder());
          }
        });
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        // The splash view is stored before onAdLoaded so the listener can fetch it from the
        // callbacks when notified. It is stored even when no listener is set.
        getAdHolder().getCallbacks().setAdView(ttSplashAd.getSplashView());
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onAdLoaded(getAdHolder());
      }

      @Override
      public void onTimeout() {
        // A timeout is reported as error code 1 with a fixed timeout message, through the same
        // listener onError used for SDK errors.
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onError(1, "加载超时");
      }
    }, 3000);
  }

  @Override
  public void loadInterstitialAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    AdSlot adSlot = data.getAdSlot();
    // The slot must be present and carry a code ID. Either one missing is rejected through
    // Preconditions before any SDK call is made.
    if (adSlot == null) {
      Preconditions.throwNpe();
      throw null;
    }
    String codeId = adSlot.getCodeId();
    Preconditions.checkExpressionValueIsNotNull(codeId, "data.pgl_AdSlot!!.codeId");
    // The interstitial is requested as an express ad, so its result arrives through the shared
    // express listener, which branches on the holder's ad type.
    adNative.loadInteractionExpressAd(data.getAdSlot(), buildNativeExpressListener(codeId));
  }


  @Override
  public void loadBannerAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    AdSlot adSlot = data.getAdSlot();
    if (adSlot == null) {
      Preconditions.throwNpe();
      throw null;
    }
    String codeId = adSlot.getCodeId();
    Preconditions.checkExpressionValueIsNotNull(codeId, "data.pgl_AdSlot!!.codeId");
    // Banners differ from interstitials only in the SDK method called, and their results take the
    // non-interstitial branch of the shared listener.
    adNative.loadBannerExpressAd(data.getAdSlot(), buildNativeExpressListener(codeId));
  }

  @Override
  public void loadNativeExpressAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    AdSlot adSlot = data.getAdSlot();
    if (adSlot == null) {
      Preconditions.throwNpe();
      throw null;
    }
    String codeId = adSlot.getCodeId();
    Preconditions.checkExpressionValueIsNotNull(codeId, "data.pgl_AdSlot!!.codeId");
    // Native express results are handled like banners unless the holder's ad type is
    // "interstitial".
    adNative.loadNativeExpressAd(data.getAdSlot(), buildNativeExpressListener(codeId));
  }

  @Override
  public void loadRewardVideoAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    // Reward video sends onAdLoaded as soon as the ad object arrives, and onRewardVideoCached is
    // left empty, so the listener can be told before the video is cached.
    adNative.loadRewardVideoAd(data.getAdSlot(), new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int i, String s) {
        Preconditions.checkParameterIsNotNull(s, "message");
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onError(i, s);
      }

      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Preconditions.checkParameterIsNotNull(ttRewardVideoAd, "ad");
        // With no holder the loaded ad is dropped without any callback.
        if (getAdHolder() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        // The ad is stored in the callbacks before notifying, so the listener can later show it
        // from the holder.
        getAdHolder().getCallbacks().setRewardVideoAd(ttRewardVideoAd);
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onAdLoaded(getAdHolder());
      }

      @Override
      public void onRewardVideoCached() {
      }
    });
  }

  @Override
  public void loadFullScreenVideoAd(AdRequest data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    if (adNative == null) {
      Preconditions.throwNpe();
      throw null;
    }
    // Follows the reward video flow: the ad is stored, then onAdLoaded fires without waiting for
    // onFullScreenVideoCached.
    adNative.loadFullScreenVideoAd(data.getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int i, String s) {
        Preconditions.checkParameterIsNotNull(s, "message");
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onError(i, s);
      }

      @Override
      public void onFullScreenVideoCached() {
      }

      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (getAdHolder() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().setFullScreenVideoAd(ttFullScreenVideoAd);
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onAdLoaded(getAdHolder());
      }
    });
  }

  /**
   * Builds the listener shared by interstitial, banner and native express loads. It takes only the
   * first ad of a result list, renders it, and reports in two steps: onExpressAdLoad right after
   * render() is called, and onAdLoaded from render success.
   */
  private final TTAdNative.NativeExpressAdListener buildNativeExpressListener(String codeId) {
    return new TTAdNative.NativeExpressAdListener() {
      @Override
      public void onError(int i, String s) {
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        // A null message throws, but only after a listener is found, so with no listener set a
        // null message is ignored.
        if (s == null) {
          Preconditions.throwNpe();
          throw null;
        }
        getAdHolder().getCallbacks().getListener().onError(i, s);
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty or null list ends here with no callback, so the listener gets neither
        // onExpressAdLoad nor onError.
        if (list == null || list.size() == 0) {
          return;
        }
        // The first ad is held in an ObjectRef so the render listeners created below can reach it.
        // Any further ads in the list are not rendered here.
        ObjectRef adRef = new ObjectRef();
        adRef.element = (TTNativeExpressAd) list.get(0);
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        // Interstitials get an AdInteractionListener that stores the express ad object on render
        // success, while other types get an ExpressAdInteractionListener that stores the rendered
        // view.
        if (getAdHolder().getAdType().equals("interstitial")) {
          ((TTNativeExpressAd) adRef.element).setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
            }

            @Override
            public void onAdShow(View view, int i) {
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
              // Render success with no holder is dropped; otherwise the ad is stored before
              // onAdLoaded is sent.
              if (getAdHolder() == null) {
                return;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              getAdHolder().getCallbacks().setExpressAd((TTNativeExpressAd) adRef.element);
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks().getListener() == null) {
                return;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks().getListener() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              getAdHolder().getCallbacks().getListener().onAdLoaded(getAdHolder());
            }

            // Render failures are not forwarded, so a failed interstitial render never leads to
            // onAdLoaded or onError.
            @Override
            public void onRenderFail(View view, String s, int i) {
            }
          });
        } else {
          ((TTNativeExpressAd) adRef.element).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
            }

            @Override
            public void onAdShow(View view, int i) {
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
              if (getAdHolder() == null) {
                return;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              // The view that the SDK passes to onRenderSuccess is the one callers later read from
              // the callbacks.
              getAdHolder().getCallbacks().setAdView(view);
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks().getListener() == null) {
                return;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder().getCallbacks().getListener() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              if (getAdHolder() == null) {
                Preconditions.throwNpe();
                throw null;
              }
              getAdHolder().getCallbacks().getListener().onAdLoaded(getAdHolder());
            }
          });
        }

        ((TTNativeExpressAd) adRef.element).render();
        // The render listeners are attached above, before render() is called, so the render
        // callbacks reach them. The onExpressAdLoad below does not depend on the render outcome;
        // only onAdLoaded waits for onRenderSuccess.
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          return;
        }
        if (getAdHolder() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        if (getAdHolder().getCallbacks().getListener() == null) {
          Preconditions.throwNpe();
          throw null;
        }
        // The whole list from the SDK is passed on, including any ads after the first that were
        // not rendered.
        getAdHolder().getCallbacks().getListener().onExpressAdLoad(list);
      }
    };
  }
}
