/*
 * Prepares a request before it reaches the network. It copies the request, opens a connection for
 * its URL, fills framing headers from the body and adds default headers the caller left out, then
 * passes the copy and the connection down the chain. When it added the compression header itself,
 * it unzips a matching response body and strips headers that no longer fit. The returned response
 * points back at the caller's original request, not the copy.
 */
package com.zx.sdk.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import unnamed.StringDecoder;

public class GzipInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        InterceptorChain sourceChain = chain;
        RequestConfig request = sourceChain.request;

        // Headers are edited on this copy only. The presence checks below read the caller's
        // original request.headers.
        RequestConfig.Builder builders = new RequestConfig.Builder(request);

        HttpURLConnection conn = (HttpURLConnection) request.url.openConnection();
        boolean transparentGzip = false;
        if (request.parser != null) {
            ByteBody bodyParam = (ByteBody) request.parser;
            MediaType contentType = bodyParam.contentType;
            if (contentType != null) {
                String agreement = contentType.mediaType;
                builders.headers.put(StringDecoder.decode(""), agreement);
            }

            long contentLength = bodyParam.contentLength;
            // A known length (anything but -1) is sent as its decimal string, for example 512
            // becomes "512", and the alternative framing header is removed. An unknown length sets
            // that alternative header to a fixed value instead.
            if (contentLength != -1) {
                String value = Long.toString(contentLength);
                builders.headers.put(StringDecoder.decode(""), value);
                builders.headers.remove(StringDecoder.decode(""));
            } else {
                builders.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                builders.headers.remove(StringDecoder.decode(""));
            }

        }
        // Each default is added only when the caller has not set that header, so caller values
        // always win.
        if (request.headers.get(StringDecoder.decode("")) == null) {
            String host = request.url.getHost();
            builders.headers.put(StringDecoder.decode(""), host);
        }
        if (request.headers.get(StringDecoder.decode("")) == null) {
            builders.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // transparentGzip is set only when the caller supplied neither of the two headers, so a
        // caller who asks for an encoding receives the raw bytes.
        if (request.headers.get(StringDecoder.decode("")) == null && request.headers.get(StringDecoder.decode("")) == null) {
            transparentGzip = true;
            builders.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        RequestConfig _request = new RequestConfig(builders);
        HttpResponse response = sourceChain.proceed(_request, conn);

        HttpResponse.Builder responseBuilder = new HttpResponse.Builder(response);
        responseBuilder.request = request;

        if (transparentGzip) {
            String contentEncoding = response.getHeaderValue(StringDecoder.decode(""));
            // equalsIgnoreCase returns false for null, so a response without this header passes
            // through unchanged.
            if (StringDecoder.decode("").equalsIgnoreCase(contentEncoding)) {
                if (response.body != null) {
                    // The length becomes -1 because the decompressed size differs from the
                    // transferred size, and -1 also makes ResponseBody.bytes skip its length
                    // check. GZIPInputStream reads the gzip header when it is built, so a
                    // malformed body fails here with IOException.
                    responseBuilder.body = ResponseBody.create(response.body.contentType(),
                            -1, new GZIPInputStream(response.body.byteStream()));
                    responseBuilder.headers.remove(StringDecoder.decode(""));
                    responseBuilder.headers.remove(StringDecoder.decode(""));
                }
            }
        }

        return responseBuilder.build();
    }
}
