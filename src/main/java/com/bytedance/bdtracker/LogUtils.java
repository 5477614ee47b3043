package com.bytedance.bdtracker;

import android.util.Log;

/**
 * The app's log: print for debug lines (formatted when arguments are given), e for errors.
 */
public final class LogUtils {
    private static final String TAG = "veltelin";

    private LogUtils() {
    }

    public static void print(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
