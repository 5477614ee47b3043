// Stand-in for Umeng's common init: keeps the keys it was started with.
package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final List<String> events = new ArrayList<>();

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        events.add("init:" + appKey + "," + channel + "," + deviceType + "," + pushSecret);
    }
}
