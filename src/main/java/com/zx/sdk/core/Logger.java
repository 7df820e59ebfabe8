/*
 * Sends the SDK's log lines to logcat under one tag: verbose lines go through the singleton's
 * LogWriter, while warnings and errors call Log directly.
 */
package com.zx.sdk.core;

import android.util.Log;

/** The SDK's log: verbose, warning and error lines to logcat. */
public final class Logger {
    private static final String TAG = "ZXSdk";

    public final LogWriter logEngine = message -> Log.v(TAG, message);

    public static final class Holder {
        public static final Logger instance = new Logger();
    }

    public static void verbose(String message) {
        Holder.instance.logEngine.log(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * String.valueOf turns a throwable without a message into the text "null".
     */
    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
