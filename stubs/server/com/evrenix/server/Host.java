package com.evrenix.server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.bdtracker.AppConfig;
import com.evrenix.tetris.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host side of a run on this machine: the backend stand-in, the app's settings pointed at it,
 * the device's id, and a main looper that is let run until something happens.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    /** Starts the backend once and points the app's API and WeChat base URLs at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer(AppConfig.INSTANCE.getSignKeys());
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.api.url", server.getBaseUrl());
            System.setProperty("app.wx.url", server.getWxBaseUrl());
            HttpsURLConnection.setDefaultSSLSocketFactory(server.getSslSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(server.getHostnameVerifier());
        }
        return server;
    }

    private static int devices;

    /** The device this run plays: an Android id of its own, so each start is a new guest. */
    public static void device(Context context) {
        String id = String.format("5e1f0c2a%08x", ++devices);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** WeChat answers the app's auth request with a code, as its app does, through the entry screen. */
    public static WXEntryActivity wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 638067200)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 638067200, "com.tencent.mm"));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /**
     * Lets the main looper run, its clock going on with the time waited, until the condition holds;
     * false when it did not within the time.
     */
    public static boolean pump(BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (until.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
