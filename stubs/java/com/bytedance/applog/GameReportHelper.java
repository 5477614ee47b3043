// Stand-in for ByteDance AppLog's game events: records them in AppLog's event list.
package com.bytedance.applog;

public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        AppLog.events.add("register:" + method + "," + success);
    }
}
