package unnamed;

/**
 * The app's feature switch; off unless turned on.
 */
public class FeatureSwitch {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
