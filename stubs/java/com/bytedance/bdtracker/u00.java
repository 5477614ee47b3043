// Stand-in for the TurboAgent (Kuaishou) conversion tracking: records its start and events in memory.
package com.bytedance.bdtracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class u00 {
    public static final List<String> events = new ArrayList<>();

    private u00() {
    }

    public static void init(Context context, String appName, String channel, String oaid) {
        events.add("init:" + appName + "," + channel + "," + oaid);
    }

    /** Next-day stay. */
    public static void a() {
        events.add("nextDayStay");
    }

    /** New user registered. */
    public static void b() {
        events.add("register");
    }
}
