package com.bytedance.bdtracker;

final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Ends an observer with an error before any subscription of its own: it gets an already
     * disposed subscription, then the error.
     */
    static void error(Throwable e, Observer<?> observer) {
        observer.onSubscribe(DisposableState.DISPOSED);
        observer.onError(e);
    }
}
