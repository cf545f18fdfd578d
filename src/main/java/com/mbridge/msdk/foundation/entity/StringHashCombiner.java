package com.mbridge.msdk.foundation.entity;

/**
 * The models' outlined hash step for a String field.
 */
public final class StringHashCombiner {
    public static int combine(String value, int hash, int multiplier) {
        // Throws on a null value, and overflow wraps. Example: hash 1, "a" (97), multiplier 31
        // gives 3038.
        return (hash + value.hashCode()) * multiplier;
    }
}
