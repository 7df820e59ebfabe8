package com.zx.module.exception;

/** Thrown when a module's Invoke step fails. */
public class ZXModuleInvokeException extends Exception {
    public ZXModuleInvokeException(String message) {
        super(message);
    }

    public ZXModuleInvokeException(String message, Throwable cause) {
        super(message, cause);
    }
}
