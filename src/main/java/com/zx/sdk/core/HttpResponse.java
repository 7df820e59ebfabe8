/*
 * Immutable result of an HTTP exchange, assembled through Builder. build requires a request, a
 * non-negative code and a message. The copy constructor Builder(HttpResponse) lets an interceptor
 * such as GzipInterceptor derive a changed response. Header maps are copied at each step, so
 * editing a builder's headers never alters an existing response.
 */
package com.zx.sdk.core;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class HttpResponse implements Closeable {

    /**
     * 请求参数.
     */
    public final RequestConfig request;

    /**
     * 返回状态码.
     */
    public final int code;

    /**
     * 返回的message.
     */
    public final String message;

    /**
     * header.
     */
    public final Map<String, List<String>> headers;

    /**
     * body.
     */
    public final ResponseBody body;

    public HttpResponse(Builder builder) {
        request = builder.request;
        code = builder.code;
        message = builder.message;
        // A shallow copy: the map is new, but the value lists are shared with the builder.
        headers = new HashMap<String, List<String>>(builder.headers);
        body = builder.body;
    }

    /**
     * Returns null for an absent header. Otherwise it appends every value followed by a decoded
     * separator and removes the last two characters of the joined text. Keys are matched exactly,
     * including case.
     */
    public String getHeaderValue(String key) {
        List<String> values = headers.get(key);
        if (values == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value).append(StringDecoder.decode(""));
        }
        sb.delete(sb.length() - 2, sb.length());
        return sb.toString();

    }

    @Override
    public void close() {
        // Closing a response that has no body is treated as an error rather than ignored.
        if (body == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        body.close();
    }

    public static class Builder {
        public RequestConfig request;
        public int code;
        public String message;
        public Map<String, List<String>> headers;
        public ResponseBody body;

        public Builder() {
            // -1 marks the code as unset, so build fails until a real status is assigned.
            code = -1;
            headers = new HashMap<String, List<String>>();
        }

        public Builder(HttpResponse response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = new HashMap<String, List<String>>(response.headers);
            this.body = response.body;
        }

        public HttpResponse build() {
            if (request == null) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Only negative codes are rejected here, so zero passes. The message includes the
            // rejected value.
            if (code < 0) {
                throw new IllegalStateException(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(code).toString());
            }
            if (message == null) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            return new HttpResponse(this);
        }
    }
}
