/*
 * Closes a Closeable while ignoring null and any Exception from close.
 */
package com.zx.sdk.core;

import java.io.Closeable;

/** Closes streams without caring whether closing fails. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only Exceptions are swallowed; an Error still propagates.
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
