package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes a source into a resource, if it can take that source.
 */
public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
