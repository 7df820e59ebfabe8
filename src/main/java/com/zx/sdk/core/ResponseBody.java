/*
 * Abstract HTTP response body exposing its media type, declared length and a single stream, with
 * helpers that read the whole stream into bytes or a UTF-8 string. create wraps an existing
 * stream. Reading consumes and closes that stream, so a second read finds it already closed.
 */
package com.zx.sdk.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder;

public abstract class ResponseBody implements Closeable {

    public abstract MediaType contentType();
    public abstract long contentLength();
    public abstract InputStream byteStream();

    public final String string() throws IOException {
        byte[] bodyBytes = bytes();
        // Decodes as UTF-8 regardless of any charset in the media type.
        return new String(bodyBytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        CollectionUtil.closeQuietly(byteStream());
    }

    public static ResponseBody create(final MediaType mediaType, final long contentLength, final InputStream content) {
        // A null stream is rejected at creation, so later reads never fail on null.
        if (content == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return new ResponseBody() {

            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public InputStream byteStream() {
                return content;
            }
        };
    }
    public final byte[] bytes() throws IOException {
        long contentLength = contentLength();
        // A length above Integer.MAX_VALUE cannot fit in a byte array, so it is refused before any
        // read.
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException(StringDecoder.decode("")
                    + contentLength);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream source = byteStream();
        byte[] cache = new byte[1024];
        int readSize = 0;
        try {
            while ((readSize = source.read(cache)) != -1) {
                bos.write(cache, 0, readSize);
            }
        } finally {
            // The stream is closed even when a read throws, so the connection is released on both
            // paths.
            CollectionUtil.closeQuietly(source);
        }

        byte[] bytes = bos.toByteArray();
        // -1 means an unknown length and skips this check. Otherwise a mismatch, for example 10
        // declared but 8 bytes read, throws IOException.
        if (contentLength != -1 && contentLength != bytes.length) {
            throw new IOException(StringDecoder.decode("")
                    + contentLength
                    + StringDecoder.decode("")
                    + bytes.length
                    + StringDecoder.decode(""));
        }
        return bytes;
    }

}
