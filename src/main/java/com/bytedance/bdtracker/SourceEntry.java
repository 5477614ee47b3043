/*
 * Immutable name, value and trust triple exposed through NamedValue. The fields are set once in
 * the constructor, and each getter returns its field unchanged.
 */
package com.bytedance.bdtracker;

final class SourceEntry implements NamedValue {

    final String name;
    final String value;
    final int trust;

    SourceEntry(String name, String value, int trust) {
        this.name = name;
        this.value = value;
        this.trust = trust;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getTrust() {
        return this.trust;
    }
}
