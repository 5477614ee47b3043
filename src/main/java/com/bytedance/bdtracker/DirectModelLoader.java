/*
 * Passes a model straight through as its own data, for models that need no fetching or decoding
 * step. buildLoadData keys the load by an ObjectKey of the model and pairs it with a fetcher that
 * hands the same object back. The loader and its factory are both reached through shared
 * instances, and the factory's build ignores the registry and returns the loader instance.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One untyped instance serves every model type, and getInstance casts it; the loader keeps no
     * per-type state.
     */
    private static final DirectModelLoader<?> instance = new DirectModelLoader();

    @Deprecated
    public DirectModelLoader() {
    }

    public static <T> DirectModelLoader<T> getInstance() {
        return (DirectModelLoader) instance;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        return new LoadData(new ObjectKey(model), new DirectModelLoader.DirectDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts any model, including ones other loaders could also handle.
        return true;
    }

    public static class DirectModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        private static final DirectModelLoader.DirectModelLoaderFactory<?> instance = new DirectModelLoader.DirectModelLoaderFactory();

        @Deprecated
        public DirectModelLoaderFactory() {
        }

        public static <T> DirectModelLoader.DirectModelLoaderFactory<T> getInstance() {
            return (DirectModelLoader.DirectModelLoaderFactory) instance;
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(ModelLoaderRegistry registry) {
            return DirectModelLoader.getInstance();
        }

    }

    private static class DirectDataFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread, so cleanup and cancel have
            // nothing to undo.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a subclass instance reports the
            // subclass.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public FetchSource getDataSource() {
            return FetchSource.LOCAL;
        }
    }
}
