package com.bytedance.bdtracker;

/**
 * A cache key that is its object: equal when the objects are equal.
 */
public final class ObjectKey implements CacheKey {
    private final Object object;

    public ObjectKey(Object object) {
        this.object = Assertions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
