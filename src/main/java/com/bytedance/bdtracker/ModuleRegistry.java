package com.bytedance.bdtracker;

/**
 * Tag of a module that applies options.
 */
public interface ModuleRegistry {
}
