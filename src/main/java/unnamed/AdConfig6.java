package unnamed;

/**
 * The config the app starts the SDK with (built with its Builder at the app's start).
 */
public class AdConfig6 {
    private String appId;
    private String userId;
    private String token;
    private boolean debug;
    private boolean enabled;
    private Class<?> launchActivity;

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Whether the SDK writes its report records. */
    public boolean isEnabled() {
        return enabled;
    }

    /** The screen a launch entry opens (the main screen). */
    public Class<?> getLaunchActivity() {
        return launchActivity;
    }

    public static class Builder {
        private final AdConfig6 config = new AdConfig6();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setToken(String token) {
            config.token = token;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder setActivity(Class<?> activity) {
            config.launchActivity = activity;
            return this;
        }

        public AdConfig6 build() {
            return config;
        }
    }
}
