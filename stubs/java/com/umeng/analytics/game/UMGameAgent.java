// Stand-in for Umeng game analytics: records its start in an in-memory event list.
package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UMGameAgent {
    public static final List<String> events = new ArrayList<>();

    private UMGameAgent() {
    }

    public static void init(Context context) {
        events.add("init:" + context.getClass().getSimpleName());
    }
}
