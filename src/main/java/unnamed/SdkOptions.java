/*
 * Plain holder for SDK start options, filled through the nested Builder. Each setter writes one
 * field of a single SdkOptions that the builder creates up front and returns the builder for
 * chaining; build() hands back that same object. Fields never set keep Java defaults: null for
 * strings, classes and the callback, false for flags, and 0 for ints.
 */
package unnamed;

/**
 * The SDK options the app's SDK start installs (built by SdkBootstrap from its SdkConfig).
 */
public class SdkOptions {
    /**
     * String options are stored as given; nothing here checks them for null or empty values.
     */
    private String productId;
    private boolean debugMode;
    private String defaultChannel;
    private String buglyAppId;
    private String umengAppKey;
    private String productTag;
    private String appId;
    private String saServerUrl;
    private String saServerUrlTest;
    private String xmAppId;
    private String xmAppKey;
    /**
     * Stored as the int passed in; it stays 0 when setAppIconId is not called.
     */
    private int appIconId;
    private String wxAppId;
    /**
     * wxAppSecret and oppoAppSecret are kept as plain strings in memory for as long as this object
     * lives.
     */
    private String wxAppSecret;
    private String oppoAppKey;
    private String oppoAppSecret;
    private String meizuAppId;
    private String meizuAppKey;
    /**
     * These flags read false unless their setters are called with true.
     */
    private boolean analyticsEnabled;
    private boolean crashReportEnabled;
    /**
     * Copied as given, with no range check; it is 0 when unset.
     */
    private int logLevel;
    private String hwAppId;
    private String prefix;
    private String suffix;
    /**
     * Launch classes are held as Class objects rather than names, so they must already be loadable
     * when the builder is filled in.
     */
    private Class<?> originalLaunchCls;
    private Class<?> newLaunchCls;
    private boolean needReport;
    /**
     * An int with no range check; it is 0 when setMinVersion is not called.
     */
    private int minVersion;
    private String keyPrefix;
    private boolean initEnabled;
    /**
     * The callback is held by reference, so this options object keeps it reachable for as long as
     * the object itself is.
     */
    private BaseCallback callback;
    private String platformKey;

    /** The platform key the ad checks compare with; the start config sets none, so it stays unset. */
    public String getPlatformKey() {
        return platformKey;
    }

    public static class Builder {
        /**
         * Created once per Builder; every setter writes into this same instance rather than a
         * copy.
         */
        private final SdkOptions options = new SdkOptions();

        /**
         * Each setter simply overwrites its field, so calling one twice keeps the last value.
         */
        public Builder setProductId(String productId) {
            options.productId = productId;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            options.debugMode = debugMode;
            return this;
        }

        public Builder setDefaultChannel(String defaultChannel) {
            options.defaultChannel = defaultChannel;
            return this;
        }

        public Builder setBuglyAppId(String buglyAppId) {
            options.buglyAppId = buglyAppId;
            return this;
        }

        public Builder setUmengAppKey(String umengAppKey) {
            options.umengAppKey = umengAppKey;
            return this;
        }

        public Builder setProductTag(String productTag) {
            options.productTag = productTag;
            return this;
        }

        public Builder setAppId(String appId) {
            options.appId = appId;
            return this;
        }

        public Builder setSaServerUrl(String saServerUrl) {
            options.saServerUrl = saServerUrl;
            return this;
        }

        public Builder setSaServerUrlTest(String saServerUrlTest) {
            options.saServerUrlTest = saServerUrlTest;
            return this;
        }

        public Builder setXmAppId(String xmAppId) {
            options.xmAppId = xmAppId;
            return this;
        }

        public Builder setXmAppKey(String xmAppKey) {
            options.xmAppKey = xmAppKey;
            return this;
        }

        public Builder setAppIconId(int appIconId) {
            options.appIconId = appIconId;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            options.wxAppId = wxAppId;
            return this;
        }

        public Builder setWxAppSecret(String wxAppSecret) {
            options.wxAppSecret = wxAppSecret;
            return this;
        }

        public Builder setOppoAppKey(String oppoAppKey) {
            options.oppoAppKey = oppoAppKey;
            return this;
        }

        public Builder setOppoAppSecret(String oppoAppSecret) {
            options.oppoAppSecret = oppoAppSecret;
            return this;
        }

        public Builder setMeizuAppId(String meizuAppId) {
            options.meizuAppId = meizuAppId;
            return this;
        }

        public Builder setMeizuAppKey(String meizuAppKey) {
            options.meizuAppKey = meizuAppKey;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            options.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder setCrashReportEnabled(boolean crashReportEnabled) {
            options.crashReportEnabled = crashReportEnabled;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            options.logLevel = logLevel;
            return this;
        }

        public Builder setHwAppId(String hwAppId) {
            options.hwAppId = hwAppId;
            return this;
        }

        public Builder setPrefix(String prefix) {
            options.prefix = prefix;
            return this;
        }

        public Builder setSuffix(String suffix) {
            options.suffix = suffix;
            return this;
        }

        /**
         * Takes the Class itself, not a class name.
         */
        public Builder setOriginalLaunchCls(Class<?> originalLaunchCls) {
            options.originalLaunchCls = originalLaunchCls;
            return this;
        }

        public Builder setNewLaunchCls(Class<?> newLaunchCls) {
            options.newLaunchCls = newLaunchCls;
            return this;
        }

        public Builder setNeedReport(boolean needReport) {
            options.needReport = needReport;
            return this;
        }

        public Builder setMinVersion(int minVersion) {
            options.minVersion = minVersion;
            return this;
        }

        public Builder setKeyPrefix(String keyPrefix) {
            options.keyPrefix = keyPrefix;
            return this;
        }

        public Builder setInitEnabled(boolean initEnabled) {
            options.initEnabled = initEnabled;
            return this;
        }

        public Builder setCallback(BaseCallback callback) {
            options.callback = callback;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy. Two build() calls give the same object,
         * and setters called afterwards still change it.
         */
        public SdkOptions build() {
            return options;
        }
    }
}
