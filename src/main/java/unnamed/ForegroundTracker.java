package unnamed;

/**
 * Whether one of the app's activities is in the foreground.
 */
public class ForegroundTracker {
    public static volatile boolean foreground;

    public static void setForeground(boolean value) {
        foreground = value;
    }
}
