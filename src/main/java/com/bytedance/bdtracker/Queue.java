package com.bytedance.bdtracker;

/**
 * A queue that takes values one at a time.
 */
public interface Queue<T> {
    boolean offer(T t);
}
