package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

/**
 * Gets the data of one load and hands it to a callback.
 */
public interface DataFetcher<T> {
    void loadData(@NonNull com.bumptech.glide.h priority, @NonNull DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    FetchSource getDataSource();

    interface DataCallback<T> {
        void onDataReady(T data);
    }
}
