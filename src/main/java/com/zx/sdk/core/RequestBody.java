package com.zx.sdk.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The body of a request. */
public abstract class RequestBody {
    public abstract MediaType getMediaType();

    public abstract long getLength();

    public abstract void writeTo(OutputStream out) throws IOException;

    public static RequestBody create(MediaType type, byte[] content) {
        return new ByteBody(type, content, 0, content.length);
    }

    /** A text body, in the type's charset (UTF-8 when it names none). */
    public static RequestBody fromText(MediaType type, String text) {
        Charset charset = type != null && type.charset() != null ? type.charset() : StandardCharsets.UTF_8;
        return create(type, text.getBytes(charset));
    }
}
