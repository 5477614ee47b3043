package com.evrenix.sdkdemo;

import com.bytedance.bdtracker.AppConfig;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.server.Host;

import java.lang.reflect.Field;

/**
 * Robolectric's application for every test and run: the backend stand-in is up and the app's
 * settings point at it before App starts; state the app keeps in statics starts fresh each test.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Host.server().setDown(Boolean.getBoolean("run.backend.down"));
        Host.device(this);
        reset(AllRequest.class, null, "isConfig", false);
        reset(AppConfig.class, AppConfig.INSTANCE, "user", null);
        reset(AppConfig.class, AppConfig.INSTANCE, "coin", "0");
        reset(HttpRequest.class, null, "httpRequest", null);
        reset(AWebView.class, null, "instance", null);
        CallWebView.Companion.setWalletData(null);
        super.onCreate();
    }

    private static void reset(Class<?> type, Object owner, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
