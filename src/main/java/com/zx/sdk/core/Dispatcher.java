/*
 * Holds the running calls in a deque; finished removes a call under the dispatcher's lock.
 */
package com.zx.sdk.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the calls that are running. */
public class Dispatcher {
    public final Deque<RealCall> runningCalls = new ArrayDeque<>();

    public synchronized void finished(Deque<RealCall> calls, RealCall call, boolean promoteCalls) {
        // Removing a call the deque does not hold throws AssertionError.
        if (!calls.remove(call)) {
            throw new AssertionError("call was not running");
        }
    }
}
