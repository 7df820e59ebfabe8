package unnamed;

/**
 * The ad views' hidden-string decoder. The hidden texts are not in this source: each call hands
 * back what it is given, decoding nothing.
 */
public final class ReflectDecoder {
    private ReflectDecoder() {
    }

    public static String enDecode(String value) {
        return value;
    }
}
