package com.bytedance.bdtracker;

/**
 * What a cached resource is found by; implementations compare by value.
 */
public interface CacheKey {
}
