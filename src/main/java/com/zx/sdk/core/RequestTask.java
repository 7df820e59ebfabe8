/*
 * Sends a request for url, with the given callback, through the SdkInstance returned by
 * SdkInitializer.getConfig().
 */
package com.zx.sdk.core;

import com.zx.sdk.api.Callback;

import unnamed.StringDecoder;

public class RequestTask implements Runnable {

    public final String url;
    public final Callback callback;

    public RequestTask(SdkInitializer initializer, String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SdkInstance initializer = SdkInitializer.getConfig();
            initializer.request(url, callback);
        } catch (Throwable e) {
            // Any Throwable, including one from getConfig, becomes onFailed with code 10000 and
            // the exception message when a callback exists. It is then reported.
            if (callback!=null) {
                callback.onFailed(10000, e.getMessage());
            }
            ErrorReporter.report(e, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
        }
    }
}
