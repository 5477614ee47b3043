/*
 * Abstract base for publishers that adds nothing beyond implementing Marker.
 */
package com.bytedance.bdtracker;

public abstract class AbstractPublisher<T> implements Marker<T> {}
