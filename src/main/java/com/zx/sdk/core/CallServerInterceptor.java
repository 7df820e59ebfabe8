/*
 * Performs the network exchange at the end of the interceptor chain. It writes the request's byte
 * body to the connection the chain carries, then reads the status, headers, message and content
 * type and wraps them in an HttpResponse whose body streams from that connection. GzipInterceptor
 * opens the connection and hands it to proceed, so this step adds no headers of its own.
 */
package com.zx.sdk.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class CallServerInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        InterceptorChain sourceChain = chain;
        RequestConfig request = sourceChain.request;
        HttpURLConnection connection = sourceChain.connection;
        // The body is sent only when output is enabled on the connection and a body exists. The
        // parser is cast to ByteBody, so any other body type fails here with ClassCastException.
        if (connection.getDoOutput() && request.parser != null) {
            OutputStream out = connection.getOutputStream();
            ByteBody bodyParser = (ByteBody) request.parser;
            byte[] buffer = bodyParser.content;
            int start = bodyParser.offset;
            int len = bodyParser.contentLength;
            // Writes contentLength bytes starting at offset; for example, offset 4 and length 10
            // sends buffer[4] through buffer[13]. Closing the stream afterwards finishes the
            // upload before the status is read.
            out.write(buffer, start, len);
            CollectionUtil.closeQuietly(out);
        }

        // getResponseCode blocks until the server answers, so every read below sees a completed
        // exchange.
        int responseCode = connection.getResponseCode();
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        // The decoded default media type stands only when the server sends no content type.
        MediaType responseType = MediaType.parseOrNull(StringDecoder.decode(""));
        if (connection.getContentType() != null) {
            responseType = MediaType.parseOrNull(connection.getContentType());
        }
        String responseMessage = connection.getResponseMessage();

        HttpResponse.Builder builder = new HttpResponse.Builder();
        builder.code = responseCode;
        // The map is copied so later edits by other interceptors do not touch the connection's own
        // map, which can hold a null key for the status line.
        builder.headers = new HashMap<String, List<String>>(headerFields);
        builder.message = responseMessage;
        // Codes of 400 and above are read from the error stream, because HttpURLConnection throws
        // from getInputStream for those.
        InputStream stream = (responseCode < 400) ? connection.getInputStream() : connection.getErrorStream();
        ResponseBody responseBody = ResponseBody.create(responseType, connection.getContentLength(), stream);
        builder.body = responseBody;
        builder.request = request;

        return builder.build();

    }
}
