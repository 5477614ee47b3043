/*
 * Throws at once on a null argument or value, and compares values with null allowed; the two null
 * checks differ only in exception type and message.
 */
package com.bytedance.bdtracker;

/**
 * Null and equality checks used by the Kotlin-style code; a failed check throws at once.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value, String name) {
        // Delegates, so it throws the same IllegalArgumentException naming the parameter.
        checkParameterIsNotNull(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwNullPointer() {
        throwNpe();
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals decides, so areEqual(null, "a") is false
        // and areEqual("a", "a") is true.
        return first == null ? second == null : first.equals(second);
    }
}
