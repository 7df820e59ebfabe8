package com.zx.sdk.core;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

/** Hex digest of a text with the given algorithm. */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String text, String algorithm) throws NoSuchAlgorithmException {
        return CryptoUtils.digest(algorithm, text.getBytes(StandardCharsets.UTF_8));
    }
}
