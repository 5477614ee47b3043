/*
 * Loads a String model by turning it into a Uri and delegating to a Uri loader for the same data
 * type. Each nested factory asks the registry for the matching Uri loader and wraps it. handles
 * accepts every string, so rejection happens in buildLoadData, which returns null when the string
 * cannot be turned into a Uri or the Uri loader declines it.
 */
package com.bytedance.bdtracker;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    private final ModelLoader<Uri, Data> uriLoader;

    /**
     * Builds a String loader that yields AssetFileDescriptor by wrapping the registry's Uri loader
     * for that type.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull ModelLoaderRegistry registry) {
            return new StringUriLoader<AssetFileDescriptor>(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new StringUriLoader<ParcelFileDescriptor>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        @NonNull
        public ModelLoader<String, InputStream> build(
                @NonNull ModelLoaderRegistry multiFactory) {
            return new StringUriLoader<InputStream>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                        @NonNull Options options) {
        // Delegation needs both a parsed Uri and a Uri loader that handles it; otherwise the
        // result is null.
        Uri uri = parseUri(model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Nullable
    private static Uri parseUri(String model) {
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            uri = Uri.parse(model);
            final String scheme = uri.getScheme();
            if (scheme == null) {
                uri = toFileUri(model);
            }
        }
        return uri;
    }

    private static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Accepts every string; models that cannot be used are filtered later when buildLoadData
        // returns null.
        return true;
    }
}
