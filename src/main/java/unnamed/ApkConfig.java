package unnamed;

/**
 * The config written into an APK: its channel value.
 */
public class ApkConfig {
    private final String value;

    public ApkConfig(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
