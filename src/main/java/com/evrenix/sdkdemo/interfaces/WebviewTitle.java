/*
 * Callback AWebView uses to pass on each page title it receives.
 */
package com.evrenix.sdkdemo.interfaces;

public interface WebviewTitle {
    void onTitle(String title);
}
