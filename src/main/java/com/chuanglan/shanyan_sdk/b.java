/*
 * Holds process-wide state as public static mutable fields and no methods: plain flags, atomic
 * flags, a counter, a reference that starts null, and timestamps captured once when the class is
 * first initialized.
 */
package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

import com.bytedance.bdtracker.gy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class b {

    public static boolean a = false;
    public static boolean b = true;
    public static int c = 4;
    public static long f = 0L;
    public static gy k = null;
    /**
     * d, h and l take wall-clock time, which moves when the device clock is changed, while the
     * uptimeMillis fields count from boot, so the two kinds cannot be subtracted from each other.
     */
    public static long d = System.currentTimeMillis();
    /**
     * Only e is volatile, so a write from one thread is seen by later reads on others; the plain
     * long and boolean fields lack that guarantee, while the Atomic fields give it and allow
     * compareAndSet.
     */
    public static volatile long e = SystemClock.uptimeMillis();
    public static long g = SystemClock.uptimeMillis();
    public static long h = System.currentTimeMillis();
    public static long i = SystemClock.uptimeMillis() ;
    public static long j = SystemClock.uptimeMillis();
    public static long l = System.currentTimeMillis();
    public static long m = SystemClock.uptimeMillis();
    public static boolean n = false;
    public static AtomicBoolean o = new AtomicBoolean(true);
    public static AtomicBoolean p = new AtomicBoolean(false);
    public static AtomicBoolean q = new AtomicBoolean(false);
    public static AtomicBoolean r = new AtomicBoolean(false);
    public static boolean s = true;
    public static AtomicBoolean t = new AtomicBoolean(false);
    public static AtomicBoolean u = new AtomicBoolean(false);
    public static AtomicInteger v = new AtomicInteger(0);
    public static AtomicBoolean w = new AtomicBoolean(true);

}
