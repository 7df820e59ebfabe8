package unnamed;

/** Another name of the hidden-string decoder: hands back what it is given, decoding nothing. */
public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String getLabel(String value) {
        return value;
    }
}
