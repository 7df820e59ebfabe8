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
    private boolean author;
    private boolean pageSize;
    private boolean ready;
    /** The ad platforms' access keys the app passes in, by getter name. */
    private final java.util.Map<String, String> keys = new java.util.HashMap<>();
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

    /** Whether the ad config and product map load at the start. */
    public boolean getAuthor() {
        return author;
    }

    /** Whether that load waits for scheduleRefresh. */
    public boolean getPageSize() {
        return pageSize;
    }

    /** Which of the two config addresses the ad requests use. */
    public boolean isReady() {
        return ready;
    }

    public String getAppVersion() {
        return keys.get("getAppVersion");
    }

    public String getAdMode() {
        return keys.get("getAdMode");
    }

    public String getPendingKey() {
        return keys.get("getPendingKey");
    }

    public String getRegion() {
        return keys.get("getRegion");
    }

    public String getLocale() {
        return keys.get("getLocale");
    }

    public String getNetworkType() {
        return keys.get("getNetworkType");
    }

    public String getCarrier() {
        return keys.get("getCarrier");
    }

    public String getOsVersion() {
        return keys.get("getOsVersion");
    }

    public String isOfflineMode() {
        return keys.get("isOfflineMode");
    }

    public String getScreenWidth() {
        return keys.get("getScreenWidth");
    }

    public String getScreenHeight() {
        return keys.get("getScreenHeight");
    }

    public String getDensity() {
        return keys.get("getDensity");
    }

    public String getUserToken() {
        return keys.get("getUserToken");
    }

    public String getPlacement() {
        return keys.get("getPlacement");
    }

    public String getExtra() {
        return keys.get("getExtra");
    }

    public String getEventName() {
        return keys.get("getEventName");
    }

    public String getEventParams() {
        return keys.get("getEventParams");
    }

    public String getSessionToken() {
        return keys.get("getSessionToken");
    }

    public String getBuildTag() {
        return keys.get("getBuildTag");
    }

    public String getProcessName() {
        return keys.get("getProcessName");
    }

    public String getReportUrl() {
        return keys.get("getReportUrl");
    }

    public String getSignKey() {
        return keys.get("getSignKey");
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

        public Builder setAuthor(boolean author) {
            config.author = author;
            return this;
        }

        public Builder setPageSize(boolean pageSize) {
            config.pageSize = pageSize;
            return this;
        }

        public Builder setReady(boolean ready) {
            config.ready = ready;
            return this;
        }

        public Builder setKey(String getterName, String value) {
            config.keys.put(getterName, value);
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
