// Stand-in for ByteDance AppLog: a device id made once per install run, and an in-memory event list.
package com.bytedance.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AppLog {
    public static final List<String> events = new ArrayList<>();
    private static String did;

    private AppLog() {
    }

    public static void init(Context context, String appId, String channel) {
        events.add("init:" + appId + "," + channel);
    }

    public static synchronized String getDid() {
        if (did == null) {
            did = UUID.randomUUID().toString();
        }
        return did;
    }

    public static void setUserUniqueID(String id) {
        events.add("user:" + id);
    }
}
