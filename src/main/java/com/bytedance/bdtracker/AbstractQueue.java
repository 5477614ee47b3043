/*
 * Queue base whose offer is final and throws UnsupportedOperationException on every call.
 */
package com.bytedance.bdtracker;

public abstract class AbstractQueue<T> implements Queue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
