/*
 * Holds an HTTP request built from a mutable Builder; the request copies the builder's header map,
 * so later edits to the builder leave a built request unchanged.
 */
package com.zx.sdk.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** An HTTP request: its URL, headers, body, and a tag and description for the log. */
public class RequestConfig {
    public final URL url;
    public final Map<String, String> headers;
    public final RequestBody parser;
    public final String tag;
    public final String content;

    public RequestConfig(Builder builder) {
        this.url = builder.url;
        // The copy is what keeps builder and request apart; a builder whose headers map was set to
        // null would throw here.
        this.headers = new HashMap<>(builder.headers);
        this.parser = builder.parser;
        this.tag = builder.tag;
        this.content = builder.content;
    }

    public static class Builder {
        public URL url;
        public Map<String, String> headers;
        public RequestBody parser;
        public String tag;
        public String content;

        public Builder() {
            headers = new HashMap<>();
        }

        /**
         * Starts a builder from an existing request, copying its headers so a changed copy can be
         * built without touching the original.
         */
        public Builder(RequestConfig request) {
            url = request.url;
            headers = new HashMap<>(request.headers);
            parser = request.parser;
            tag = request.tag;
            content = request.content;
        }

        /**
         * Wraps MalformedURLException as IllegalArgumentException, so a bad URL such as one with
         * no scheme fails unchecked here, before any request exists.
         */
        public Builder setUrl(String url) {
            try {
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
