/*
 * XORs a byte array in place with a repeating string key and returns that same array.
 */
package unnamed;

//异或算法
public final class XorUtils {
    public static byte[] xor(byte[] bytes, String key) {
        int bLens = bytes.length;
        int kLens = key.length();
        for(int i = 0, j = 0; i < bLens; i++, j++) {
            if (j >= kLens) {
                j = 0;
            }
            // Only the low 8 bits of each key char change the byte, and j wraps, so key "ab"
            // covers bytes 0, 1, 2 with a, b, a.
            bytes[i] ^= key.charAt(j);
        }
        return bytes;
    }
}
