package unnamed;

/** Another name of the hidden-string decoder: hands back what it is given, decoding nothing. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String value) {
        return value;
    }
}
