// Stand-in for Reyun Tracking: records what it is given in an in-memory event list.
package com.reyun.tracking.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Tracking {
    public static final List<String> events = new ArrayList<>();

    private Tracking() {
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channel) {
        events.add("init:" + appKey + "," + channel);
    }

    public static void setRegisterWithAccountID(String accountId) {
        events.add("register:" + accountId);
    }

    public static void setEvent(String name) {
        events.add(name);
    }
}
