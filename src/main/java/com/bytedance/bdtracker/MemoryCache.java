/*
 * Contract for an in-memory cache of Resource objects keyed by CacheKey. It supports clearing,
 * trimming by a level value, storing a nullable resource, and a listener for removed resources.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {
    void clear();

    @Nullable
    Resource<?> get(@NonNull CacheKey key);

    @Nullable
    Resource<?> put(@NonNull CacheKey key, @Nullable Resource<?> resource);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    void trimMemory(int level);

    public interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> resource);
    }
}
