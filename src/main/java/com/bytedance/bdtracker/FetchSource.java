/*
 * Five constants that name where a fetched item came from.
 */
package com.bytedance.bdtracker;

public enum FetchSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
