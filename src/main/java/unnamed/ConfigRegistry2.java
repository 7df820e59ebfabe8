package unnamed;

/**
 * The keys of the config types.
 */
public final class ConfigRegistry2 {
    public static final ConfigProvider3<AudioAttributeConfig> AUDIO_ATTRIBUTE_CONFIG =
            new ConfigProvider3<AudioAttributeConfig>() {
            };

    private ConfigRegistry2() {
    }
}
