// Stand-in for the JS bridge web view's handler: the page calls it by name with data and a reply.
package com.bytedance.bdtracker;

public interface cz {
    void a(String data, JsCallback function);
}
