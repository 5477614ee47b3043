package com.bytedance.bdtracker;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Byte arrays lent out and taken back for reuse.
 */
public final class ArrayPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** A free array of at least size bytes, else a new one. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
