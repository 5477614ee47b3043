package com.bytedance.bdtracker;

/**
 * A source whose single value is known at once and can be read without subscribing.
 */
public interface ScalarCallable<T> {
    T call();
}
