package unnamed;

/**
 * Debug switches: off in this build, so debug-only logging and checks stay quiet.
 */
public class DebugConfig {
    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isEnabled() {
        return debug;
    }
}
