// Stand-in for the one-click login SDK's result listener (code, result JSON).
package com.bytedance.bdtracker;

public interface gy {
    void a(int code, String result);
}
