/*
 * Returns a non-null argument unchanged, so checks fit inline; null throws NullPointerException.
 */
package com.bytedance.bdtracker;

final class Assertions {
    private Assertions() {
    }

    static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
