// Stand-in for the Pangle ad SDK's splash ad: a placeholder view whose countdown starts when it is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Splash placeholder that fires onAdShow once attached and onAdTimeOver five seconds later, never
 * onAdClicked or onAdSkip, unlike Pangle's splash.
 */
public final class TTSplashAd {
    static final long COUNTDOWN_MILLIS = 5000;

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = TTAdSdk.placeholder(context, "splash");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                TTAdSdk.post(() -> listener.onAdShow(view, 0));
                TTAdSdk.postDelayed(() -> listener.onAdTimeOver(), COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
