/*
 * Static helpers for symmetric ciphers, hex digests and HMAC-based key derivation, sharing one
 * SecureRandom. The CBC methods are thin wrappers around a caller-chosen algorithm, key and IV.
 * encryptGcm and decryptGcm share one layout: a 12-byte IV followed by the cipher output, with a
 * 128-bit tag and AAD that must match on both sides. Both derivation methods compute an HMAC keyed
 * by the password over the salt; deriveKey keeps only the first 16 bytes. Both return null on
 * failure.
 */
package com.zx.sdk.core;

import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public class CryptoUtils {

    public static final SecureRandom random = new SecureRandom();

    public static byte[] decryptCbc(String algo, SecretKey key, IvParameterSpec spec, byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(algo);
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        return cipher.doFinal(data);
    }

    public static byte[] encryptCbc(String algo, SecretKey key, IvParameterSpec spec, byte[] data)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(algo);
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        return cipher.doFinal(data);
    }

    public static String digest(String alg, byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(alg);
        digest.update(data);
        // Returns the digest as lowercase hex, as built by toHex.
        return toHex(digest.digest());
    }

    public static SecretKey deriveHmacKey(byte[] salt, String pwd) {
        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));
            SecretKeySpec spec = new SecretKeySpec(pwd.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));
            mac.init(spec);
            // Uses the whole MAC output as the key, so the key length equals the MAC length.
            byte[] keyBytes = mac.doFinal(salt); // 使用 salt 作为输入派生 key
            return new SecretKeySpec(keyBytes, StringDecoder.decode(""));
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    public static String hashString(String input, String algorithm) {
        // Null or empty input gives "". An unknown algorithm is logged and also gives "".
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String result = "";
        try {
            result = digest(algorithm, input.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            Logger.error(e);
        }
        return result;
    }


    public static byte[] encryptGcm(String text, SecretKey secret, String aad) throws Exception {
        byte[] iv = new byte[12];
        // A fresh 12-byte IV per call keeps the same key from reusing an IV. The IV travels in
        // front of the result.
        random.nextBytes(iv); // 每次生成新的 IV
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        GCMParameterSpec p = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, secret, p);

        // 明确使用 UTF-8 编码
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

        // Layout is IV then ciphertext with the tag. For a 5-byte text this is 12 + 5 + 16 = 33
        // bytes.
        ByteBuffer bb = ByteBuffer.allocate(iv.length + encrypted.length);
        bb.put(iv);
        bb.put(encrypted);
        return bb.array();
    }

    public static String decryptGcm(byte[] encrypted, SecretKey key, String aad) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        // Reads the IV from the first 12 bytes, matching encryptGcm. Input shorter than 12 bytes
        // gives a negative length and fails in doFinal.
        GCMParameterSpec p = new GCMParameterSpec(128, encrypted, 0, 12);
        cipher.init(Cipher.DECRYPT_MODE, key, p);
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] ct = cipher.doFinal(encrypted, 12, encrypted.length - 12);
        return new String(ct, StandardCharsets.UTF_8);
    }

    public static SecretKey deriveKey(byte[] salt, String pwd) {
        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));
            SecretKeySpec spec = new SecretKeySpec(pwd.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));
            mac.init(spec);
            byte[] keyBytes = mac.doFinal(salt); // 使用 salt 作为输入派生 key

            // Keeps the first 16 bytes, e.g. a 32-byte MAC output yields a 128-bit key. An output
            // under 16 bytes makes arraycopy throw, and the method returns null.
            byte[] truncatedKey = new byte[16];
            System.arraycopy(keyBytes, 0, truncatedKey, 0, 16);
            return new SecretKeySpec(truncatedKey, StringDecoder.decode(""));
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    public static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, len = b.length; i < len; i++) {
            // Maps the signed byte to 0..255, e.g. -1 becomes 255 and prints as "ff".
            int d = b[i] < 0 ? 256 + b[i] : b[i];
            // Integer.toHexString gives one digit below 16, e.g. 10 gives "a", so a decoded prefix
            // is appended first.
            if (d < 16) {
                sb.append(StringDecoder.decode(""));
            }
            sb.append(Integer.toHexString(d));
        }
        return sb.toString();
    }

    @Java2C.Method2C
    public native static String a(String source, boolean toLowerCase) throws NoSuchAlgorithmException;
}
