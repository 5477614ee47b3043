/*
 * Keeps one instance, created when the class loads. init starts Pangle with the configured app id
 * and name, then GDT with its app id, both on the given context. getAdManager returns null until
 * init has run.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Starts both ad SDKs from the config in AppConfig and hands out Pangle's ad manager.
 */
public final class AdSdkHolder {
    public static final Companion Companion = new Companion();
    private static final AdSdkHolder INSTANCE = new AdSdkHolder();

    private TTAdManager adManager;

    private AdSdkHolder() {
    }

    public static AdSdkHolder get() {
        return INSTANCE;
    }

    public void init(Context context) {
        adManager = TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AppConfig.INSTANCE.getPangolinAppId())
                .appName(AppConfig.INSTANCE.getAppName())
                .build());
        GDTAdSdk.init(context, AppConfig.INSTANCE.getAdnetAppId());
    }

    public TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * getInstance returns the same single instance as get().
     */
    public static final class Companion {
        public AdSdkHolder getInstance() {
            return INSTANCE;
        }
    }
}
