// Stand-in for the one-click login SDK: opening the page reports success, then logs in with the device's
// own number (TelephonyManager line 1): code 1000 and {"token": URL-safe Base64 of the number}, or 1023 when none.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.iy;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class a {
    private static final a INSTANCE = new a();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AuthPageConfig config;

    private a() {
    }

    public static a g() {
        return INSTANCE;
    }

    public void a(AuthPageConfig config) {
        this.config = config;
    }

    public AuthPageConfig getConfig() {
        return config;
    }

    /** Opens the auth page; its opening goes to pageListener, the login result to loginListener. */
    public void a(boolean finishOnLogin, final iy pageListener, final gy loginListener) {
        post(pageListener, null, 1000, "auth page opened");
        String number = config == null ? null : phoneNumber(config.context);
        if (number == null || number.isEmpty()) {
            post(null, loginListener, 1023, "no phone number");
            return;
        }
        try {
            String token = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            post(null, loginListener, 1000, new JSONObject().put("token", token).toString());
        } catch (JSONException e) {
            post(null, loginListener, 1023, e.getMessage());
        }
    }

    /** Closes the auth page. */
    public void a() {
    }

    private static String phoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private void post(final iy page, final gy login, final int code, final String result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (page != null) {
                    page.a(code, result);
                }
                if (login != null) {
                    login.a(code, result);
                }
            }
        });
    }
}
