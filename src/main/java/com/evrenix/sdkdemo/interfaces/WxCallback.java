/*
 * Callback taking an integer type and a code string.
 */
package com.evrenix.sdkdemo.interfaces;

public interface WxCallback {
    void wxType(int type, String code);
}
