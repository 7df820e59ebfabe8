package com.zx.sdk.core;

/** Records an error the SDK caught, with what it was doing. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t, StringBuilder where) {
        Logger.error(where.append(t).toString(), t);
    }
}
