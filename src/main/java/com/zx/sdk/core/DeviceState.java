package com.zx.sdk.core;

/** The device state the native reader fills in. */
public class DeviceState {
}
