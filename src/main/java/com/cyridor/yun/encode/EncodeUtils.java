package com.cyridor.yun.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Request signing (a digest of the sorted parameters) and the AES body encoding of the API.
 */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    /** SHA-256 hex of the parameters as "key=value" pairs sorted by key and joined with '&'. */
    public static String generateSign(JSONObject params) {
        return digest("SHA-256", joinSorted(params));
    }

    /** The open API's sign: MD5 hex of the same sorted pairs. */
    public static String generateOpenSign(JSONObject params) {
        return digest("MD5", joinSorted(params));
    }

    public static String encryptAesBody(String body) {
        return AESUtils.encrypt(body);
    }

    /** The body's plain text; null if it isn't an AES body. */
    public static String decryptAesBody(String body) {
        return AESUtils.decrypt(body);
    }

    /** AES in URL-safe Base64, for values that travel in web addresses. */
    public static String encryptAesWeb(String text) {
        return AESUtils.encrypt(text, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    static String joinSorted(JSONObject params) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(key).append('=').append(params.opt(key));
        }
        return out.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
