/*
 * Reads and writes strings in one private preferences file, and a missing key reads as null.
 */
package com.config.configure.utlis;

import android.content.Context;

/**
 * JSON strings kept in the app's shared preferences under a key.
 */
public final class RxSPTool {
    private static final String NAME = "RxSPTool";

    private RxSPTool() {
    }

    public static String readJSONCache(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void writeJSONCache(Context context, String key, String json) {
        // apply updates memory at once and writes to disk later, so a following read already sees
        // the value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, json).apply();
    }
}
