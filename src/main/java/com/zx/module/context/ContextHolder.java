package com.zx.module.context;

/** Hands a module the context it runs in. */
public class ContextHolder {
    private final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }

    public Object getContext() {
        return context;
    }
}
