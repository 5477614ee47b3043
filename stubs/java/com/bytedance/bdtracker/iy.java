// Stand-in for the one-click login SDK's auth-page listener (code, result).
package com.bytedance.bdtracker;

public interface iy {
    void a(int code, String result);
}
