package unnamed;

/** Another name of the hidden-string decoder: hands back what it is given, decoding nothing. */
public final class ComParsUtil {
    private ComParsUtil() {
    }

    public static String format(String value) {
        return value;
    }
}
