/*
 * Adapts a resource holding a Bitmap into one that yields BitmapDrawable objects built with the
 * given Resources, so the drawable takes its density from them. Size and recycling are passed
 * through to the wrapped bitmap resource, so this wrapper holds no memory of its own.
 */
package com.bytedance.bdtracker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Recyclable {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        } else {
            return new BitmapDrawableResource(resources, bitmapResource);
        }
    }

    private BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Assertions.checkNotNull(resources);
        this.bitmapResource = Assertions.checkNotNull(bitmapResource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call creates a new BitmapDrawable around the same Bitmap, so drawables from
        // separate calls share its pixels.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void recycleIfPossible() {
        if (this.bitmapResource instanceof Recyclable) {
            ((Recyclable)this.bitmapResource).recycleIfPossible();
        }

    }
}
