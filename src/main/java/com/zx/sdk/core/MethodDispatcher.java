package com.zx.sdk.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The module's callable methods, registered by the hash of their name. None is registered in this
 * build, so every call answers with the "no such method" result.
 */
public class MethodDispatcher {
    public static final Set<String> methodIds = new HashSet<>();

    public EventSink sink;

    public String errorResult(String message, int code) {
        return ResultMessage.create(code, message);
    }
}
