package com.zx.module.exception;

/** Thrown when a module's OnCreate step fails. */
public class ZXModuleOnCreateException extends Exception {
    public ZXModuleOnCreateException(String message) {
        super(message);
    }

    public ZXModuleOnCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
