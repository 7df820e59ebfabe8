package com.zx.sdk.core;

import java.nio.charset.Charset;
import java.util.Locale;

/** A content type such as "text/plain; charset=utf-8". */
public final class MediaType {
    public final String mediaType;
    private final String charsetName;

    private MediaType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /** The parsed type, or null when the text is no "type/subtype". */
    public static MediaType parseOrNull(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(";");
        if (!parts[0].trim().matches("[^/\\s]+/[^/\\s]+")) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                charset = param.substring("charset=".length()).replace("\"", "");
            }
        }
        return new MediaType(text.trim(), charset);
    }

    /** The charset the type names, or null when it names none (or one this JVM lacks). */
    public Charset charset() {
        try {
            return charsetName == null ? null : Charset.forName(charsetName);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
