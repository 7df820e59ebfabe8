package unnamed;

/**
 * The app's hidden-string decoder. The hidden texts are not in this source: each call hands back
 * what it is given, decoding nothing.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }

    public static String resolve(String value) {
        return value;
    }
}
