package unnamed;

import android.app.Application;

/**
 * The launch's account values: the account id the launch found and the session token; and the installed SDK options.
 */
public class ConfigProvider2 {
    private static volatile SdkOptions options;

    /** Installs the SDK options the app was started with. */
    public static void install(Application application, SdkOptions sdkOptions) {
        options = sdkOptions;
    }

    public static SdkOptions currentConfig() {
        return options;
    }

    public static String getAccountId() {
        return ConfigPrefs.getAccount();
    }

    public static Session getSession() {
        return new Session(AppBootstrap.getToken());
    }

    public static class Session {
        private final String accessToken;

        public Session(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
