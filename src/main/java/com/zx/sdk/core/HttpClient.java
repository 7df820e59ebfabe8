/*
 * Client settings are built up in a Builder, which starts with defaults, and the constructor
 * copies each value into a final field. The interceptor list is copied into a new list. The
 * dispatcher and TLS objects are copied as references.
 */
package com.zx.sdk.core;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/** The SDK's HTTP client: its own interceptors, timeouts and TLS settings. */
public class HttpClient {
    public final List<Interceptor> interceptors;
    public final Dispatcher dispatcher;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean retryOnFailure;
    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;

    public HttpClient(Builder builder) {
        // A new list, so interceptors added to the builder afterwards do not reach this client.
        interceptors = new ArrayList<>(builder.interceptors);
        // Copied by reference, so clients built from the same Builder share one Dispatcher and its
        // running calls.
        dispatcher = builder.dispatcher;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        retryOnFailure = builder.retryOnFailure;
        sslSocketFactory = builder.sslSocketFactory;
        hostnameVerifier = builder.hostnameVerifier;
    }

    /**
     * Defaults: a fresh Dispatcher, both timeouts at 10_000, retry on failure, and no socket
     * factory or hostname verifier.
     */
    public static class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public Dispatcher dispatcher = new Dispatcher();
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public boolean retryOnFailure = true;
        /**
         * Null unless set before the client is built.
         */
        public SSLSocketFactory sslSocketFactory;
        public HostnameVerifier hostnameVerifier;
    }
}
