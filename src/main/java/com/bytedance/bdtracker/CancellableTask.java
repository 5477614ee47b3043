package com.bytedance.bdtracker;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task around a runnable; its state becomes FINISHED once the runnable has run, and runner is
 * the thread running it meanwhile.
 */
public abstract class CancellableTask extends AtomicInteger {
    static final int FINISHED = 1;

    final Runnable runnable;
    Thread runner;

    CancellableTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
