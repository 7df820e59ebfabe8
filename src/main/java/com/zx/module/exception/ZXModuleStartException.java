package com.zx.module.exception;

/** Thrown when a module's Start step fails. */
public class ZXModuleStartException extends Exception {
    public ZXModuleStartException(String message) {
        super(message);
    }

    public ZXModuleStartException(String message, Throwable cause) {
        super(message, cause);
    }
}
