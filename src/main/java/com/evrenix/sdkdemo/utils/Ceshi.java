/*
 * Supplies an RxJava ObservableTransformer, for use with compose(), that runs the upstream
 * subscription on the io scheduler and hands each emission to the Android main thread.
 */
package com.evrenix.sdkdemo.utils;

import androidx.annotation.RequiresApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class Ceshi {

    @RequiresApi(api = 24)
    public ObservableTransformer buildSchedulerTransformer() {
        // Subscribe on a background scheduler, observe on the main scheduler
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
