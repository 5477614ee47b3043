package com.bytedance.bdtracker;

/**
 * A source of values; each subclass says in subscribeActual how it serves one observer.
 */
public abstract class Observable<T> {
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);
}
