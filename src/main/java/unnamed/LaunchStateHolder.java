package unnamed;

/**
 * Whether the first activity of the current foreground session has started.
 */
public class LaunchStateHolder {
    public static volatile boolean firstActivityStarted;

    public static void setFirstActivityStarted(boolean value) {
        firstActivityStarted = value;
    }
}
