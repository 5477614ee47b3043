package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

/**
 * Turns a model (a string, a Uri...) into the data a decoder reads, through a fetcher.
 */
public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);

    /**
     * The key the loaded data is cached under and the fetcher that gets it.
     */
    class LoadData<Data> {
        public final CacheKey sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
