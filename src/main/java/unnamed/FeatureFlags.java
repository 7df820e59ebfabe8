/*
 * Holds two global switches. setActive stores the flag and, only while debugMode is set, also
 * posts a request through AppBootstrap.
 */
package unnamed;

public class FeatureFlags {
    public static boolean debugMode;
    public static boolean active;

    public static void setActive(boolean active) {
        FeatureFlags.active = active;
        if (debugMode) {
            AppBootstrap.postRequest(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static boolean isEnabled() {
        return active;
    }
}
