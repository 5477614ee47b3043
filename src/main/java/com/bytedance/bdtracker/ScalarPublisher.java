/*
 * Observable holding one value fixed at construction, which call returns directly.
 */
package com.bytedance.bdtracker;

public final class ScalarPublisher<T>
        extends Observable<T>
        implements ScalarCallable<T>
{

    private final T value;

    public ScalarPublisher(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Every subscriber gets its own ScalarDisposable, handed over through onSubscribe before
        // run delivers the value.
        ScalarEmitter.ScalarDisposable<T> sd = new ScalarEmitter.ScalarDisposable<>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
