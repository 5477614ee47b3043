package com.bytedance.bdtracker;

final class ErrorPlugins {
    private ErrorPlugins() {
    }

    /**
     * An error no observer can take any more goes to the current thread's uncaught-exception
     * handler.
     */
    static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null");
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
