package com.bytedance.bdtracker;

/**
 * A named value with how far it is trusted.
 */
interface NamedValue {
    String getValue();

    String getName();

    int getTrust();
}
