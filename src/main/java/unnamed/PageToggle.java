package unnamed;

/** Page switch the web page turns on. */
public class PageToggle {
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
