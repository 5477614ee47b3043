// Stand-in for the JS bridge web view's reply callback.
package com.bytedance.bdtracker;

public interface JsCallback {
    void onCallBack(String data);
}
