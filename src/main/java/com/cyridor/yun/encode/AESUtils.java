package com.cyridor.yun.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with the app's own key, as Base64 text: device ids and request bodies
 * are encrypted with it, payment signs decrypted.
 */
public final class AESUtils {
    private static final byte[] KEY = "cyridor.yun.aes1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "cyridor.yun.iv01".getBytes(StandardCharsets.UTF_8);

    private AESUtils() {
    }

    public static String encrypt(String text) {
        return encrypt(text, Base64.NO_WRAP);
    }

    /** The Base64 text of {@code text} encrypted; null if it can't be. */
    static String encrypt(String text, int base64Flags) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, base64Flags);
        } catch (Exception e) {
            return null;
        }
    }

    /** The plain text of a Base64 AES text; null if it isn't one. */
    public static String decrypt(String text) {
        try {
            byte[] in = Base64.decode(text, Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
