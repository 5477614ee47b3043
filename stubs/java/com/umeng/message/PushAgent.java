// Stand-in for Umeng push: records registration and app starts in an in-memory event list.
package com.umeng.message;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PushAgent {
    public static final List<String> events = new ArrayList<>();
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register() {
        events.add("register");
    }

    public void onAppStart() {
        events.add("appStart");
    }
}
