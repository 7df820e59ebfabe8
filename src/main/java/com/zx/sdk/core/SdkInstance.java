package com.zx.sdk.core;

import com.zx.sdk.api.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

/** The started SDK: its HTTP client and the requests the app makes through it. */
public class SdkInstance {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final class Holder {
        public static final SdkInstance INSTANCE = new SdkInstance();
    }

    /** Sets up the HTTP client once. */
    public void init() {
        if (!initialized.getAndSet(true)) {
            SdkInfo.initHttpClient();
        }
    }

    /** Sends a GET through the SDK's client and hands the body or the failure to the callback. */
    public void request(String url, Callback callback) throws Exception {
        RequestConfig.Builder builder = new RequestConfig.Builder().setUrl(url);
        HttpResponse response = new RealCall(SdkInfo.httpClient, new RequestConfig(builder)).execute();
        try {
            if (response.code == 200) {
                callback.onSuccess(response.body.string());
            } else {
                callback.onFailed(response.code, response.message);
            }
        } finally {
            response.close();
        }
    }
}
