package com.bytedance.bdtracker;

/**
 * Receives a subscription, then values, then at most one of error or completion.
 */
public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
