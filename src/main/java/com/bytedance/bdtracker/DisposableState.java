package com.bytedance.bdtracker;

/**
 * The shared "already disposed" marker and the check for a first subscription.
 */
enum DisposableState implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
        // Already disposed: nothing to release.
    }

    /**
     * True when next may become the subscription: it is non-null and none was set before. A
     * second subscription is disposed and reported as a protocol error.
     */
    static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
