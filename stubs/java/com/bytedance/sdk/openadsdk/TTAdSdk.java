// Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk): no ad service here, so ads are plain placeholders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.managers.GDTAdSdk;

public final class TTAdSdk {
    static final int NO_SLOT = 400;
    static final String NO_SLOT_MESSAGE = "ad slot id is empty";

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        return new TTAdManager();
    }

    // The placeholders and their events are the same as the GDT stand-in's.
    static void post(Runnable event) {
        GDTAdSdk.post(event);
    }

    static void postDelayed(Runnable event, long delayMillis) {
        GDTAdSdk.postDelayed(event, delayMillis);
    }

    static View placeholder(Context context, String kind) {
        return GDTAdSdk.placeholder(context, kind);
    }

    static void play(Context context, String kind, Runnable... events) {
        GDTAdSdk.play(context, kind, events);
    }
}
