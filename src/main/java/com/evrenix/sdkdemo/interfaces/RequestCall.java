/*
 * No-op base implementation of HttpData, so a subclass overrides only the callbacks it needs;
 * onError passes the throwable to Preconditions.checkParameterIsNotNull and otherwise does
 * nothing.
 */
package com.evrenix.sdkdemo.interfaces;

import com.bytedance.bdtracker.Preconditions;
import io.reactivex.disposables.Disposable;

public abstract class RequestCall<V> implements HttpData<V> {

    @Override
    public void onStart(Disposable disposable) {

    }

    @Override
    public void onNext(V o) {

    }

    @Override
    public void onError(Throwable throwable) {
        Preconditions.checkParameterIsNotNull(throwable, "t");

    }

    @Override
    public void onAction() {

    }
}
