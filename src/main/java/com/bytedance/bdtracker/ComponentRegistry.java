package com.bytedance.bdtracker;

/**
 * Tag of a module that registers components.
 */
public interface ComponentRegistry {
}
