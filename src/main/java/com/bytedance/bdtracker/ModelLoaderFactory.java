package com.bytedance.bdtracker;

/**
 * Builds a model loader, taking any loaders it delegates to from the registry.
 */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(ModelLoaderRegistry registry);
}
