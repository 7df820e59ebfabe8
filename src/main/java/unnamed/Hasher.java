package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * The request signature hash: MD5 as lower-case hex.
 */
public class Hasher {
    public static String hash(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
