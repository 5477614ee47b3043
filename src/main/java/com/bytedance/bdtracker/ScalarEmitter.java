/*
 * Delivers one fixed value to one observer, and an atomic state moving from START to ON_NEXT to
 * DONE decides whether onNext and onComplete still run.
 */
package com.bytedance.bdtracker;

import java.util.concurrent.atomic.AtomicInteger;

final class ScalarEmitter {
    private ScalarEmitter() {
    }

    /**
     * Emits one value then completes, unless disposed first.
     */
    static final class ScalarDisposable<T> extends AtomicInteger implements Disposable {
        private static final int START = 0;
        private static final int ON_NEXT = 1;
        private static final int DONE = 2;

        final Observer<? super T> observer;
        final T value;

        ScalarDisposable(Observer<? super T> observer, T value) {
            this.observer = observer;
            this.value = value;
        }

        void run() {
            // Only a run that finds START emits, so a second run, or a dispose before run, emits
            // nothing.
            if (compareAndSet(START, ON_NEXT)) {
                observer.onNext(value);
                // Disposed while taking the value: no completion.
                if (get() == ON_NEXT) {
                    lazySet(DONE);
                    observer.onComplete();
                }
            }
        }

        /**
         * Setting DONE at any time stops later emission, but it cannot recall a value already
         * passed to onNext.
         */
        @Override
        public void dispose() {
            set(DONE);
        }
    }
}
