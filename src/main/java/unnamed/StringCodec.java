package unnamed;

/** Another name of the hidden-string decoder: hands back what it is given, decoding nothing. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value) {
        return value;
    }
}
