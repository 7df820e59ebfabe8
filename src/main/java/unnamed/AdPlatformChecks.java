/*
 * Compares the configured platform key against a fixed set of decoded constant strings. The
 * constants are decoded once, when the class is initialized. Each matches method calls
 * SdkBootstrap.loadConfig again on every call and compares with equals, so a null platform key
 * throws NullPointerException.
 */
package unnamed;

public class AdPlatformChecks {

    public static final String KEY_A = StringDecoder.decode("");
    public static final String KEY_B = StringDecoder.decode("");
    public static final String KEY_C = StringDecoder.decode("");
    public static final String KEY_D = StringDecoder.decode("");
    public static final String KEY_E = StringDecoder.decode("");
    public static final String KEY_F = StringDecoder.decode("");
    public static final String KEY_G = StringDecoder.decode("");
    public static final String KEY_H = StringDecoder.decode("");
    public static final String KEY_I = StringDecoder.decode("");
    public static final String KEY_J = StringDecoder.decode("");
    public static final String KEY_K = StringDecoder.decode("");
    public static final String KEY_L = StringDecoder.decode("");
    public static final String KEY_M = StringDecoder.decode("");
    public static final String KEY_N = StringDecoder.decode("");
    public static final String KEY_O = StringDecoder.decode("");

    public static boolean matchesKeyI() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_I);
    }

    public static boolean matchesKeyH() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_H);
    }

    public static boolean matchesKeyC() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_C);
    }

    public static boolean matchesKeyG() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_G);
    }

    public static boolean matchesKeyB() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_B);
    }

    public static boolean matchesKeyK() {
        return SdkBootstrap.loadConfig().getPlatformKey().equals(KEY_K);
    }
}
