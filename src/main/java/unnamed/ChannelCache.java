package unnamed;

/**
 * Values a tester keeps in the app's store: a channel, which wins over the APK's channel in debug
 * mode, and a backend address and address prefix, which win over the config provider's when set.
 */
public class ChannelCache {
    public static final String KEY_CHANNEL = "cached_channel";

    public static String getCachedChannel() {
        return PreferenceStore.getString(KEY_CHANNEL, "");
    }

    public static final String KEY_VALUE = "cached_network_value";
    public static final String KEY_PREFIX = "cached_network_prefix";

    public static String getCachedValue() {
        return PreferenceStore.getString(KEY_VALUE, "");
    }

    public static String getCachedPrefix() {
        return PreferenceStore.getString(KEY_PREFIX, "");
    }
}
