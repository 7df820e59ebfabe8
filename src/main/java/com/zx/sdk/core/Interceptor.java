package com.zx.sdk.core;

import java.io.IOException;

/** One step of a call: it may change the request, hands it on through the chain, and may change the response. */
public interface Interceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}
