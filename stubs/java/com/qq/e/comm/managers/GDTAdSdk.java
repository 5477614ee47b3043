// Stand-in for the GDT (Tencent) ad SDK's entry point: no ad service here, so ads are plain placeholders.
package com.qq.e.comm.managers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }

    /** The error an ad gets when it has no slot id, or null when it has one. */
    public static AdError check(String posId) {
        return TextUtils.isEmpty(posId) ? new AdError(400, "ad slot id is empty") : null;
    }

    public static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public static void postDelayed(Runnable event, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(event, delayMillis);
    }

    public static TextView placeholder(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("Ad (" + kind + ")");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** Shows a full-screen placeholder, plays the events in order and closes before the last one. */
    public static void play(Context context, String kind, Runnable... events) {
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
