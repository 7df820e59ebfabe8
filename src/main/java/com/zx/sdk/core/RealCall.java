package com.zx.sdk.core;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class RealCall {
    public HttpClient client;
    public boolean executed;
    public RequestConfig request;

    public RealCall(HttpClient httpClient, RequestConfig request) {
        this.client = httpClient;
        this.request = request;
    }

    public HttpResponse execute() throws Exception {
        synchronized (this) {
            if (this.executed) throw new IllegalStateException(StringDecoder.decode(""));
            this.executed = true;
        }
        try {
            Dispatcher dispatcher = this.client.dispatcher;
            synchronized (dispatcher) {
                dispatcher.runningCalls.add(this);
            }
            return proceed();
        } finally {
            Dispatcher dispatcher = this.client.dispatcher;
            dispatcher.finished(dispatcher.runningCalls, this, false);
        }
    }

    public HttpResponse proceed() throws Exception {
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.addAll(this.client.interceptors);
        interceptors.add(new GzipInterceptor());
        interceptors.add(new ConnectionInterceptor(this.client));
        interceptors.add(new CallServerInterceptor());
        if (interceptors.size() <= 0) throw new AssertionError();
        InterceptorChain chain = new InterceptorChain(interceptors, null, 1, this.request);
        Interceptor firstElement = interceptors.get(0);
        HttpResponse response = firstElement.intercept(chain);
        if (response == null) {
            throw new NullPointerException(StringDecoder.decode("") + firstElement + StringDecoder.decode(""));
        } else if (response.body != null) {
            return response;
        } else {
            throw new IllegalStateException(StringDecoder.decode("") + firstElement + StringDecoder.decode(""));
        }
    }
  public final class AsyncCall implements Runnable {
        // Always ends by throwing a NullPointerException
        @Override
        public void run() {
            try {
                throw null;
            } catch (Throwable t) {
                try {
                    new Exception(t.getMessage(), t.getCause());
                    throw null;
                } catch (Throwable t2) {
                    throw null;
                }
            }
        }
    }
}
