/*
 * Decrypts Base64 RSA cipher text with a Base64 PKCS#8 private key and PKCS#1 padding, one block
 * at a time, and returns the joined plain bytes as UTF-8 text. Any failure, including bad Base64,
 * a bad key or bad padding, comes out as IllegalArgumentException.
 */
package com.cyridor.yun.encode;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption with a PKCS#8 private key; key and cipher text are Base64.
 */
public class RSAUtils {
    /**
     * One cipher-text block of a 1024-bit key is 128 bytes; keys of another size give blocks of
     * another length.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static String decryptByPrivate(String encrypted, String privateKey) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Example: 256 bytes of input decrypt as two slices of 128 bytes, at offsets 0 and
            // 128; Math.min trims a shorter last slice.
            for (int offset = 0; offset < data.length; offset += MAX_DECRYPT_BLOCK) {
                // doFinal resets the cipher after each block, so one instance serves the whole
                // loop and the outputs are appended in order.
                out.write(cipher.doFinal(data, offset, Math.min(MAX_DECRYPT_BLOCK, data.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Wraps the checked key, padding and decoding exceptions in one unchecked type and
            // keeps the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
