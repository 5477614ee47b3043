/*
 * Declares an empty generic interface with no methods to implement.
 */
package com.bytedance.bdtracker;

public interface Marker<T> {
}
