package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

/**
 * Gets the data of one load and hands it to a callback.
 */
public interface DataFetcher<T> {
    void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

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
