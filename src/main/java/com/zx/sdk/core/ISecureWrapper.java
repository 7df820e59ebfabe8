package com.zx.sdk.core;

/** The SDK's stored switches that its report carries. */
public interface ISecureWrapper {
    int loadLimit();

    int loadPriority();

    int loadCounter();
}
