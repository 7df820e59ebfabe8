package unnamed;

/** Hidden-text decoder (text stage): hands back the bytes of what it is given, decoding nothing. */
public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] decode(String value, int flags) {
        return value.getBytes();
    }
}
