/*
 * Callback contract receiving a request's Disposable on start, its values, errors and onAction.
 */
package com.evrenix.sdkdemo.interfaces;

import io.reactivex.disposables.Disposable;

public interface HttpData<V> {
    void onStart(Disposable disposable);
    void onNext(V mixId);
    void onError(Throwable throwable);
    void onAction();
}
