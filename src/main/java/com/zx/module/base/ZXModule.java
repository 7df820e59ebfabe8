/*
 * A module answers invoke with a string directly. invokeAsync takes a Callback for the answer and
 * also returns a string. Messages the module sends on its own go to the Listener given to
 * setMessageListener. onCreate, start, invoke and onDestroy each report failure through their own
 * checked exception.
 */
package com.zx.module.base;

import com.zx.module.context.ContextHolder;
import com.zx.module.exception.ZXModuleInvokeException;
import com.zx.module.exception.ZXModuleOnCreateException;
import com.zx.module.exception.ZXModuleOnDestroyException;
import com.zx.module.exception.ZXModuleStartException;

/** A module of the SDK: created with a context, started, and called by method name. */
public interface ZXModule {
    /**
     * Identifies the module to whoever loads it.
     */
    String getModuleIdentifier();

    String getModuleVersion();

    String invoke(String methodName, String args) throws ZXModuleInvokeException;

    String invokeAsync(String methodName, String args, Callback callback) throws ZXModuleInvokeException;

    void onCreate(ContextHolder contextHolder) throws ZXModuleOnCreateException;

    void setMessageListener(Listener listener);

    void start() throws ZXModuleStartException;

    void onDestroy() throws ZXModuleOnDestroyException;
}
