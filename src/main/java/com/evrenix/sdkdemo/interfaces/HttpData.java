package com.evrenix.sdkdemo.interfaces;

import com.bytedance.bdtracker.e60;

/**
 * Callbacks for one request; onNext receives each value of type V.
 */
public interface HttpData<V> {
    void onStart(e60 disposable);
    void onNext(V mixId);
    void onError(Throwable throwable);
    void onAction();
}
