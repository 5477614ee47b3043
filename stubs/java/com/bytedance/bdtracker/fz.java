// Stand-in for the JS bridge web view's client (the bridge needs nothing from it without a JS engine).
package com.bytedance.bdtracker;

import android.webkit.WebViewClient;

public class fz extends WebViewClient {
    public fz(ez web) {
    }
}
