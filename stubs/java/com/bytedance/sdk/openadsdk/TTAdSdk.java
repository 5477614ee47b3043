// Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk): no ad service here, so ads are plain placeholders.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class TTAdSdk {
    static final int NO_SLOT = 400;
    static final String NO_SLOT_MESSAGE = "ad slot id is empty";

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        return new TTAdManager();
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    static void postDelayed(Runnable event, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(event, delayMillis);
    }

    static View placeholder(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("Ad (" + kind + ")");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** Shows a full-screen placeholder, plays the events in order and closes before the last one. */
    static void play(Context context, String kind, Runnable... events) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder(context, kind));
        dialog.show();
        for (int i = 0; i < events.length; i++) {
            if (i == events.length - 1) {
                post(dialog::dismiss);
            }
            post(events[i]);
        }
    }
}
