/*
 * Holds option values per key in a map and falls back to the key's default for any key never set.
 */
package com.bytedance.bdtracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Load options: each key's set value, else the key's default.
 */
public final class Options {
    private final Map<Key<?>, Object> values = new HashMap<>();

    public <T> Options set(Key<T> key, T value) {
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        // This uses containsKey rather than a null check, so a key explicitly set to null returns
        // null, not its default.
        return values.containsKey(key) ? (T) values.get(key) : key.defaultValue;
    }

    public static final class Key<T> {
        final T defaultValue;

        public Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
