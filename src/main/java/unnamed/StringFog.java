package unnamed;

/**
 * Hidden-string decoder. The hidden texts are not in this source: each call hands back what it is
 * given, decoding nothing.
 */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
