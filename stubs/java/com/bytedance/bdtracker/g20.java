// Stand-in for an analytics SDK's page tracking: records each page's pause and resume in memory.
package com.bytedance.bdtracker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class g20 {
    public static final List<String> events = new ArrayList<>();

    private g20() {
    }

    public static void a(Activity activity) {
        events.add("pause:" + activity.getClass().getSimpleName());
    }

    public static void b(Activity activity) {
        events.add("resume:" + activity.getClass().getSimpleName());
    }
}
