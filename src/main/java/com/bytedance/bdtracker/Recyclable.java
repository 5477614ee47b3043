package com.bytedance.bdtracker;

/**
 * A resource that can release its memory early when nothing uses it.
 */
public interface Recyclable {
    void recycleIfPossible();
}
