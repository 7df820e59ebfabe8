/*
 * Helper behind one shared instance. encrypt runs AES over UTF-8 text and returns Base64 without
 * line breaks. buildSignature hashes its parts, joined in a fixed order.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request fields (AES with the given key, Base64) and signs device ids.
 */
public class CryptoHelper {
    private static final CryptoHelper INSTANCE = new CryptoHelper();

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes long, or
        // init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Null text is encrypted as an empty string. That gives one 16-byte padding block and a
        // 24-character Base64 result.
        byte[] encrypted = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String buildSignature(String deviceId, String salt, String prefix, String suffix) {
        // The order is prefix, device id, salt, suffix; changing it changes every signature.
        return Hasher.hash(prefix + deviceId + salt + suffix);
    }
}
