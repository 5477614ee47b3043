// Stand-in for the Pangle ad SDK's express ad: renders a placeholder view; an interstitial shows it full screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final String kind;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot, String kind) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = TTAdSdk.placeholder(context, kind);
        TTAdSdk.post(() -> listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()));
    }

    /**
     * Nothing here clicks the ad or fails its render, so onAdClicked and onRenderFail never fire;
     * the SDK can report both.
     */
    public void showInteractionExpressAd(Activity activity) {
        TTAdSdk.play(activity, kind, () -> listener.onAdShow(view, 0), () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
