// Stand-in for Umeng analytics: records what it is given in an in-memory event list.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only appends strings to events; nothing is sent to Umeng, unlike the real agent.
 */
public final class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
        events.add("signIn:" + userId);
    }

    public static void onResume(Context context) {
        events.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        events.add("pause:" + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(eventId + ":" + values);
    }
}
