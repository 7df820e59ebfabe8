package unnamed;

/**
 * Whether the app talks to the test environment: the config provider's net mode 0.
 */
public class EnvironmentFlags {
    public static boolean isTestEnvironment() {
        return ProviderRegistry.getInstance().getThirdProvider().getNetMode() == 0;
    }
}
