package unnamed;

/** Another name of the hidden-string decoder: hands back what it is given, decoding nothing. */
public final class LogHints {
    private LogHints() {
    }

    public static String getTagIdHint(String value) {
        return value;
    }
}
