/*
 * Wraps a typed value with its class, a size and a recycle hook.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
