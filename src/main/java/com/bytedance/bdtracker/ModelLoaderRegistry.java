/*
 * Keeps one factory per exact pair of model and data class, and builds a loader by calling that
 * factory with the registry itself, so the loader can build those it delegates to.
 */
package com.bytedance.bdtracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The model loader factories by model and data class.
 */
public class ModelLoaderRegistry {
    /**
     * Keys are two-element lists, and list equality compares elements, so a new list of the same
     * classes finds the entry and registering a pair again replaces its factory.
     */
    private final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();

    public <Model, Data> void register(Class<Model> modelClass, Class<Data> dataClass,
                                       ModelLoaderFactory<Model, Data> factory) {
        factories.put(Arrays.<Class<?>>asList(modelClass, dataClass), factory);
    }

    @SuppressWarnings("unchecked")
    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        ModelLoaderFactory<Model, Data> factory =
                (ModelLoaderFactory<Model, Data>) factories.get(Arrays.<Class<?>>asList(modelClass, dataClass));
        // Matching is by exact class, so a subclass of a registered model finds nothing.
        if (factory == null) {
            throw new IllegalArgumentException("No model loader for " + modelClass + " to " + dataClass);
        }
        return factory.build(this);
    }
}
