/*
 * Runs a wrapped Runnable as a Callable that returns null, keeping the current thread in runner
 * while it runs. When it ends, even by throwing, the task is marked FINISHED and runner is
 * cleared.
 */
package com.bytedance.bdtracker;

import java.util.concurrent.Callable;

public final class CancellableCallable extends CancellableTask implements Callable<Void> {

    public CancellableCallable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
