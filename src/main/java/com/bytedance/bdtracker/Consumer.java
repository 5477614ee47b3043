package com.bytedance.bdtracker;

/**
 * Accepts a single value.
 */
public interface Consumer<T> {
    void accept(T t);
}
