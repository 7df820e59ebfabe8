package unnamed;

/** Switch the web page turns on. */
public class FeatureToggle {
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
