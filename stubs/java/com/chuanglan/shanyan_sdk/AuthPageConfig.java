// Stand-in for the one-click login SDK's auth page config: the texts and links the page shows.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthPageConfig {
    public final Context context;
    public String navText = "";
    public String loginButtonText = "";
    /** Link name to URL, in the order shown. */
    public final Map<String, String> privacy = new LinkedHashMap<>();

    public AuthPageConfig(Context context) {
        this.context = context;
    }
}
