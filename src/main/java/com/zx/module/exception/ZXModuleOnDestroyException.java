package com.zx.module.exception;

/** Thrown when a module's OnDestroy step fails. */
public class ZXModuleOnDestroyException extends Exception {
    public ZXModuleOnDestroyException(String message) {
        super(message);
    }

    public ZXModuleOnDestroyException(String message, Throwable cause) {
        super(message, cause);
    }
}
