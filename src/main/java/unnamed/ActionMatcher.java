package unnamed;

/** Compares an expected broadcast action with the received one; null equals only null. */
public final class ActionMatcher {
    private ActionMatcher() {
    }

    public static boolean matches(String expected, String action) {
        return expected == null ? action == null : expected.equals(action);
    }
}
