package unnamed;

/**
 * The SDK's client settings: the id this client reports under.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager get() {
        return INSTANCE;
    }

    /** The device's Android id. */
    public String getClientId() {
        return AppBootstrap.getDeviceIdOrDefault(AppBootstrap.getContext());
    }
}
