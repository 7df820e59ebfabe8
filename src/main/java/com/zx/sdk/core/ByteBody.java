/*
 * A RequestBody that writes a slice of a byte array.
 */
package com.zx.sdk.core;

import java.io.IOException;
import java.io.OutputStream;

/** A request body held in a byte array. */
public class ByteBody extends RequestBody {
    public final MediaType contentType;
    public final byte[] content;
    public final int offset;
    /**
     * Counts the bytes written from offset onward, not the array's length.
     */
    public final int contentLength;

    public ByteBody(MediaType contentType, byte[] content, int offset, int contentLength) {
        this.contentType = contentType;
        this.content = content;
        this.offset = offset;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType getMediaType() {
        return contentType;
    }

    @Override
    public long getLength() {
        return contentLength;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Writes content[offset] through content[offset + contentLength - 1]. Example: offset 2
        // and length 3 writes bytes 2, 3 and 4. A range past the array's end throws
        // IndexOutOfBoundsException.
        out.write(content, offset, contentLength);
    }
}
