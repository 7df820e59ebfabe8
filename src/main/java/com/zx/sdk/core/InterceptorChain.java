package com.zx.sdk.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/** The rest of a call: the request, its connection once opened, and the interceptors still to run. */
public class InterceptorChain {
    public final List<Interceptor> interceptors;
    public final HttpURLConnection connection;
    public final int index;
    public final RequestConfig request;

    public InterceptorChain(List<Interceptor> interceptors, HttpURLConnection connection, int index,
            RequestConfig request) {
        this.interceptors = interceptors;
        this.connection = connection;
        this.index = index;
        this.request = request;
    }

    /** Runs the next interceptor with this request and connection. */
    public HttpResponse proceed(RequestConfig request, HttpURLConnection connection) throws IOException {
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        InterceptorChain next = new InterceptorChain(interceptors, connection, index + 1, request);
        return interceptors.get(index).intercept(next);
    }
}
