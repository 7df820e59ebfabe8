/*
 * Holds the settings the app starts the SDK with, assembled through the nested Builder. Builder
 * owns one config instance from the start, and each setter writes straight into it. build hands
 * back that same instance. Typed settings live in fields. Text settings go into a map keyed by
 * getter name, and each string getter looks itself up there. queryAds joins this config to the ad
 * pool: it reads the position's cached config and asks the loader selector for that position's
 * ads.
 */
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
    private String appKey;
    /**
     * Supplied through the Builder; the config only hands it back through getResultCallback.
     */
    private ResultCallback4 resultCallback;
    private int type;
    private String name;
    private boolean needShow;
    private boolean skipEnabled;
    private boolean author;
    private boolean pageSize;
    private boolean ready;
    /** The ad platforms' access keys the app passes in, by getter name. */
    private final java.util.Map<String, String> keys = new java.util.HashMap<>();
    private Class<?> launchActivity;
    private Class<?> receiver;
    private int personalized;
    private int appKeyId;
    private int logoResId;
    private boolean firstLaunch;
    private boolean enableLog;
    private java.util.List<String> permissions;
    private java.util.function.Supplier<String> appTitle;
    private java.util.function.Supplier<org.json.JSONObject> requestParamsProvider;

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

    /** The Shuzilm app key. */
    public String getAppKey() {
        return appKey;
    }

    /** The SDK type the start config names (read by the debug log). */
    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    /** Told whether the device id could be fetched. */
    public ResultCallback4 getResultCallback() {
        return resultCallback;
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
        // Filled by Builder.setAppVersion, which writes under "getAppVersion".
        return keys.get("getAppVersion");
    }

    /** The splash ad position the launch screens show. */
    public String getSplashAdId() {
        // Filled by Builder.setSplashAdId under "getSplashAdId"; null if the app never set it.
        return keys.get("getSplashAdId");
    }

    /**
     * No named Builder setter writes "getAdMode"; this returns non-null only after
     * setKey("getAdMode", value).
     */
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

    /**
     * Returns the stored text, not a boolean; null when the key was never set.
     */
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

    /** 自有广告源的应用广告位 */
    public String getSlotId() {
        // Filled only through setKey("getSlotId", value), since no named setter writes this key.
        return keys.get("getSlotId");
    }

    /** 自有广告源的选项 */
    public String getOptions() {
        return keys.get("getOptions");
    }

    public String getSignKey() {
        return keys.get("getSignKey");
    }

    /** The screen a launch entry opens (the main screen). */
    public Class<?> getLaunchActivity() {
        return launchActivity;
    }

    /**
     * Each call makes a fresh Builder with its own new config object.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created with the builder; build returns this same object, not a copy, so setter calls
         * made after build still change the built config.
         */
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

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setResultCallback(ResultCallback4 resultCallback) {
            config.resultCallback = resultCallback;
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

        /**
         * The name must match a getter's lookup string exactly, case included. For example,
         * setKey("getRegion", "cn") makes getRegion() return "cn", while "GetRegion" is never read
         * by any getter here.
         */
        public Builder setKey(String getterName, String value) {
            config.keys.put(getterName, value);
            return this;
        }

        public Builder setActivity(Class<?> activity) {
            config.launchActivity = activity;
            return this;
        }

        // The start config's text values, kept under their getter names.
        public Builder setVersionName(String value) {
            // Stores the value under "getVersionName", following the same getter-name convention
            // as the other text setters.
            return setKey("getVersionName", value);
        }

        public Builder setPlatformType(String value) {
            return setKey("getPlatformType", value);
        }

        public Builder setCredentialKey(String value) {
            return setKey("getCredentialKey", value);
        }

        public Builder setAppName(String value) {
            return setKey("getAppName", value);
        }

        public Builder setChannel(String value) {
            return setKey("getChannel", value);
        }

        public Builder setSecret(String value) {
            return setKey("getSecret", value);
        }

        public Builder setExtraInfo(String value) {
            return setKey("getExtraInfo", value);
        }

        public Builder setNativeAdId(String value) {
            return setKey("getNativeAdId", value);
        }

        public Builder setBundleId(String value) {
            return setKey("getBundleId", value);
        }

        public Builder setChannelName(String value) {
            return setKey("getChannelName", value);
        }

        public Builder setUserAgreementUrl(String value) {
            return setKey("getUserAgreementUrl", value);
        }

        public Builder setRetryConfig(String value) {
            return setKey("getRetryConfig", value);
        }

        public Builder setBannerAdId(String value) {
            return setKey("getBannerAdId", value);
        }

        public Builder setSplashAdId(String value) {
            return setKey("getSplashAdId", value);
        }

        public Builder setRewardAdId(String value) {
            return setKey("getRewardAdId", value);
        }

        public Builder setPrivacyUrl(String value) {
            return setKey("getPrivacyUrl", value);
        }

        public Builder setDeviceId(String value) {
            return setKey("getDeviceId", value);
        }

        public Builder setAppVersion(String value) {
            return setKey("getAppVersion", value);
        }

        public Builder setSplashTitle(String value) {
            return setKey("getSplashTitle", value);
        }

        public Builder setExtraParams(String value) {
            return setKey("getExtraParams", value);
        }

        public Builder setCacheDir(String value) {
            return setKey("getCacheDir", value);
        }

        /**
         * Stored in the receiver field; this class has no getter for it.
         */
        public Builder setReceiver(Class<?> receiver) {
            config.receiver = receiver;
            return this;
        }

        public Builder setPersonalized(int personalized) {
            config.personalized = personalized;
            return this;
        }

        /**
         * This int overload writes appKeyId, not appKey; getAppKey still returns the String given
         * to setAppKey(String).
         */
        public Builder setAppKey(int appKeyId) {
            config.appKeyId = appKeyId;
            return this;
        }

        public Builder setLogoResId(int logoResId) {
            config.logoResId = logoResId;
            return this;
        }

        public Builder setFirstLaunch(boolean firstLaunch) {
            config.firstLaunch = firstLaunch;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        public Builder setPermissions(java.util.List<String> permissions) {
            config.permissions = permissions;
            return this;
        }

        public Builder setAppTitle(java.util.function.Supplier<String> appTitle) {
            config.appTitle = appTitle;
            return this;
        }

        public Builder setRequestParamsProvider(java.util.function.Supplier<org.json.JSONObject> requestParamsProvider) {
            config.requestParamsProvider = requestParamsProvider;
            return this;
        }

        /**
         * Same effect as setDebug.
         */
        public Builder setDebugMode(boolean debugMode) {
            return setDebug(debugMode);
        }

        /**
         * Returns the builder's single instance, so calling build twice gives the same object.
         */
        public AdConfig6 build() {
            return config;
        }
    }

    /** 广告池中某广告位可展示的广告（价高的在前），最多 limit 条 */
    public java.util.List<AdInfo3> queryAds(String positionId, int limit) {
        // A null position config is allowed; the position type then falls back to 0 in the next
        // step.
        com.cyridor.yun.major.adcore.ad.data.PositionConfigBean config = AdPositionCache.loadPositionConfig(positionId);
        java.util.List<AdInfo3> ads = AdLoaderSelector.collectAdSources(positionId, config != null ? config.getAdPositionType() : 0);
        // The list is trimmed only when it is longer than limit: 5 ads with limit 3 give a view of
        // the first 3, 2 ads with limit 3 come back unchanged, and limit 0 with any ads gives an
        // empty view.
        return ads.size() > limit ? ads.subList(0, limit) : ads;
    }
}
