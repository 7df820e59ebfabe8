/*
 * Holds one flat configuration record of about eighty public fields, filled once through a
 * positional constructor, normally by calling builder(), chaining the fluent setters of the nested
 * Builder and ending with build(). build() keeps every value the caller supplied and, for sixteen
 * fields tracked by a matching boolean flag, substitutes a value from a chain of static default
 * methods whenever that flag is false. Most instance getters return one field, sometimes a field
 * under another name. The credential getters pass one field to getAppCredential, which may replace
 * it at call time with a non-empty appId, appKey or appSecret from the AdSourceIDConfig map held
 * by the AdConfigHolder singleton. The headers map is the only collection the record changes
 * itself, through putTags, and getMappedList reads it back.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.log.LogConfigE;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field is public and not final, so any holder of an instance can change values after
 * build(); only four fields also have instance setters.
 */
public class SyncConfig {

    /**
     * Written by Builder.setCacheSize and read by getAdSlotId; build() stores 1 here when the
     * builder's adSlotIdSet flag is false, via getRetryCount and getPlatformType.
     */
    public int adSlotId;
    /**
     * Written by Builder.setTestFlag and returned by getSecureFlag; it has no default method, so a
     * builder that never sets it yields false.
     */
    public boolean cacheEnabled;
    /**
     * No setter or getter in this class touches appName; it is passed straight through from the
     * Builder field of the same name.
     */
    public String appName;
    /**
     * Written by Builder.setAppKey and passed to getAppCredential by getAppIdCredential as the
     * fallback for index 0.
     */
    public String appId;
    /**
     * Written by Builder.setVideoAdId and passed to getAppCredential by getAppKeyCredential as the
     * fallback for index 0.
     */
    public String appKey;
    /**
     * Used only as the index 0 fallback of getAuthCredential; the Builder has no setter for it, so
     * a caller must assign the public Builder field.
     */
    public String videoAdId;
    /**
     * Written by Builder.setBannerAdId and used as the index 0 fallback of getLoginCredential.
     */
    public String splashAdId;
    /**
     * Written by Builder.setRewardAdId and returned unchanged by getBannerAdId.
     */
    public String bannerAdId;
    /**
     * Written by Builder.setInterstitialAdId and returned by getRewardId.
     */
    public String rewardAdId;
    /**
     * Written by Builder.setNativeAdId and returned by getPlatformName.
     */
    public String interstitialAdId;
    /**
     * Written by Builder.setChannelNameValue and returned by getNativeAdValue.
     */
    public String nativeAdId;
    /**
     * Written by Builder.setSdkVersion, replaced later through setChannelName and returned by
     * getSecret, so all three names refer to this one field.
     */
    public String channelName;
    /**
     * Written by Builder.setPackageName and returned by getPushUrl.
     */
    public String sdkVersion;
    public String packageName;
    /**
     * Written by Builder.setVersionName; no getter in this class returns it.
     */
    public String appTitle;
    /**
     * Despite being an int, it is filled by Builder.setRetryCount; no getter in this class returns
     * it.
     */
    public int versionName;
    /**
     * Returned by getRetryLimit; the Builder has no setter for it, so it stays 0 unless the public
     * Builder field is assigned.
     */
    public int retryCount;
    /**
     * Written by Builder.setAgreementUrl and returned by getLanguage.
     */
    public String language;
    /**
     * Returned by getAgreementUrl; the Builder can only fill it by direct field assignment.
     */
    public String userAgreementUrl;
    /**
     * Written by Builder.setAdSourceKey and returned by getAdSourceKey; the reference is stored as
     * given.
     */
    public AdManager.AdSourceKey sourceKey;
    public ChannelInfo channelInfo;
    /**
     * Written by Builder.setDebugLogPath and used as the index 0 fallback of getPrivacyCredential.
     */
    public String debugLogPath;
    /**
     * Written by Builder.setExtraParams and used as the index 1 fallback of getLogoutCredential.
     */
    public String extraParams;
    /**
     * Written by Builder.setChannelCode and used as the index 0 fallback of getCredentialFor.
     */
    public String channelCode;
    /**
     * Used as the index 0 fallback of getChannelCredential.
     */
    public String logoUrl;
    /**
     * Written by Builder.setCacheDir and used as the index 1 fallback of getLogoCredential.
     */
    public String cacheDir;
    public String deviceId;
    /**
     * Written by Builder.setUserId and used as the index 0 fallback of getCacheKey; fetchUserId
     * does not read it.
     */
    public String userId;
    /**
     * Used as the index 1 fallback of getUserCredential.
     */
    public String requestHeader;
    /**
     * Returned by getHelperTag.
     */
    public String serverUrl;
    /**
     * Written by Builder.setCallbackUrl and used as the index 0 fallback of getServerCredential.
     */
    public String callbackUrl;
    /**
     * Written by Builder.setTokenUrl and used as the index 1 fallback of getLoginStatus.
     */
    public String tokenUrl;
    /**
     * Used as the index 0 fallback of getPendingCredential.
     */
    public String credential;
    /**
     * Used as the index 0 fallback of getCredentialRef; getSecret returns channelName, not this
     * field.
     */
    public String secret;
    /**
     * Used as the index 1 fallback of getSessionCredential.
     */
    public String platformName;
    /**
     * Used as the index 1 fallback of getPlatformCredential; getPushUrl returns sdkVersion
     * instead.
     */
    public String pushUrl;
    /**
     * Used as the index 0 fallback of getPushCredential.
     */
    public String analyticsId;
    /**
     * Written by Builder.setLoginEnabled, which also marks verboseSet; without that, build()
     * stores true here through isLanguageSet and isLogEnabled.
     */
    public boolean verbose;
    /**
     * When the Builder's adapterNameSet flag is false, build() fills this from getChannelName,
     * which returns the getVersionName result.
     */
    public String adapterName;
    /**
     * When the Builder's loginUrlSet flag is false, build() fills this from getLogoUrl, which
     * returns the getAppTitle result.
     */
    public String loginUrl;
    /**
     * Written by Builder.setProxyList; the list reference is stored as given, so later changes to
     * that list show through here.
     */
    public List<String> tags;
    public List<String> whitelist;
    public boolean skipSplash;
    public boolean autoRetry;
    public String proxyUrl;
    public String authUrl;
    public String refreshUrl;
    /**
     * Used as the index 0 fallback of getRootCredential.
     */
    public String rootDir;
    public String reportUrl;
    /**
     * Written by Builder.setFallbackName and used as the index 0 fallback of getResolvedAppId.
     */
    public String appVersion;
    public boolean reportEnabled;
    public String launchUrl;
    /**
     * Returned by getPendingKeyValue.
     */
    public String pendingKey;
    /**
     * Written by Builder.setReportCode and read by getFallbackNameOrDefault, which swaps a null or
     * empty value for a decoded default.
     */
    public String fallbackName;
    public String cacheKey;
    /**
     * Written by Builder.setReportFlag and returned by isBootstrapped.
     */
    public boolean bootstrapped;
    /**
     * When the Builder's hasErrorSet flag is false, build() stores false here through
     * isCacheEnabled and isDebugMode; hasErrorFlag reads it.
     */
    public boolean hasError;
    /**
     * When the Builder's reportLevelSet flag is false, build() stores -1 here through getDeviceId
     * and getAdTimeout.
     */
    public int reportLevel;
    /**
     * Written by Builder.setUserIdFlag and returned by isPushAllowed; without platformFlagSet it
     * defaults to false through isUserIdValid and isPackageValid.
     */
    public boolean platformFlag;
    /**
     * Returned by isLogVerbose; without reportFlagSet, build() stores false here through
     * hasRequestHeader and isSplashEnabled.
     */
    public boolean reportFlag;
    /**
     * Returned by getLastErrorMessage.
     */
    public String credentialSeed;
    /**
     * When platformActiveSet is false, build() stores false here through isServerReachable and
     * isSecure; no getter returns it.
     */
    public boolean platformActive;
    public int versionCode;
    /**
     * Returned by getListenerClass; it holds a Class object, not an instance.
     */
    public Class<? extends BaseListener> listenerClass;
    public Class<? extends LogoutTask> logoutTask;
    public Holder<String> holder;
    /**
     * Returned by getBooleanCallback; the Builder can fill it only by direct field assignment.
     */
    public ResultCallback<Boolean> booleanCallback;
    /**
     * Replaceable after construction through setResultCallback and read by getResultCallback.
     */
    public ResultCallback4 resultCallback;
    /**
     * Replaceable after construction through setActionListener and read by getActionListener.
     */
    public ActionListener actionListener;
    public Class<? extends Activity> activityClass;
    public Class<? extends TaskQueue<Runnable>> taskQueueClass;
    public AdStyle adStyle;
    /**
     * Returned by getDebugTag.
     */
    public String placeholder;
    public String displayName;
    /**
     * When logConfigsSet is false, build() stores null here through getLogFilters and
     * getLogConfigs; getReportConfigs hands out this same array, so callers must handle null and
     * share any element changes.
     */
    public LogConfigE[] logConfigs;
    public boolean placementEnabled;
    /**
     * Written by Builder.setSessionCode, which also marks timeoutValueSet; otherwise build()
     * stores 0 here through getPlatformCode and getChannelCode.
     */
    public int timeoutValue;
    /**
     * Returned by getTagList, which hands out this same list.
     */
    public List<String> extraTags;
    /**
     * When placementCountSet is false, build() stores 0 here through getSourceIndex and
     * getNativeAdCode.
     */
    public int placementCount;
    public AdType adType;
    /**
     * When adSupportedSet is false, build() stores true here through hasAppKey and isAppKeyValid.
     */
    public boolean adSupported;
    /**
     * Written by Builder.setUserFlag, changed later by setHidden, read by isHidden; without
     * hiddenSet the default is false through isFirstLaunch and isTestMode.
     */
    public boolean hidden;
    /**
     * When loggedInSet is false, build() stores false here through isPersonalizedAd and
     * isCacheDisabled; isLoggedInFlag reads it.
     */
    public boolean loggedIn;
    /**
     * Backing store for putTags and getMappedList, both of which dereference it, so it must be
     * non-null for them to work; build() supplies a fresh empty HashMap when headersSet is false.
     */
    public Map<String, List<String>> headers;

    /**
     * Copies each argument into the field of the same name, in declaration order, with no checks,
     * so null, empty and zero values are all accepted. Lists, maps and the array are stored by
     * reference rather than copied, so whoever built them can still change what this object sees.
     */
    public SyncConfig(int adSlotId, boolean cacheEnabled, String appName, String appId, String appKey,
            String videoAdId, String splashAdId, String bannerAdId, String rewardAdId, String interstitialAdId,
            String nativeAdId, String channelName, String sdkVersion, String packageName, String appTitle,
            int versionName, int retryCount, String language, String userAgreementUrl,
            AdManager.AdSourceKey sourceKey, ChannelInfo channelInfo, String debugLogPath, String extraParams,
            String channelCode, String logoUrl, String cacheDir, String deviceId, String userId,
            String requestHeader, String serverUrl, String callbackUrl, String tokenUrl, String credential,
            String secret, String platformName, String pushUrl, String analyticsId, boolean verbose,
            String adapterName, String loginUrl, List<String> tags, List<String> whitelist, boolean skipSplash,
            boolean autoRetry, String proxyUrl, String authUrl, String refreshUrl, String rootDir,
            String reportUrl, String appVersion, boolean reportEnabled, String launchUrl, String pendingKey,
            String fallbackName, String cacheKey, boolean bootstrapped, boolean hasError, int reportLevel,
            boolean platformFlag, boolean reportFlag, String credentialSeed, boolean platformActive,
            int versionCode, Class<? extends BaseListener> listenerClass, Class<? extends LogoutTask> logoutTask,
            Holder<String> holder, ResultCallback<Boolean> booleanCallback, ResultCallback4 resultCallback,
            ActionListener actionListener, Class<? extends Activity> activityClass,
            Class<? extends TaskQueue<Runnable>> taskQueueClass, AdStyle adStyle, String placeholder,
            String displayName, LogConfigE[] logConfigs, boolean placementEnabled, int timeoutValue,
            List<String> extraTags, int placementCount, AdType adType, boolean adSupported, boolean hidden,
            boolean loggedIn, Map<String, List<String>> headers) {
        this.adSlotId = adSlotId;
        this.cacheEnabled = cacheEnabled;
        this.appName = appName;
        this.appId = appId;
        this.appKey = appKey;
        this.videoAdId = videoAdId;
        this.splashAdId = splashAdId;
        this.bannerAdId = bannerAdId;
        this.rewardAdId = rewardAdId;
        this.interstitialAdId = interstitialAdId;
        this.nativeAdId = nativeAdId;
        this.channelName = channelName;
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
        this.appTitle = appTitle;
        this.versionName = versionName;
        this.retryCount = retryCount;
        this.language = language;
        this.userAgreementUrl = userAgreementUrl;
        this.sourceKey = sourceKey;
        this.channelInfo = channelInfo;
        this.debugLogPath = debugLogPath;
        this.extraParams = extraParams;
        this.channelCode = channelCode;
        this.logoUrl = logoUrl;
        this.cacheDir = cacheDir;
        this.deviceId = deviceId;
        this.userId = userId;
        this.requestHeader = requestHeader;
        this.serverUrl = serverUrl;
        this.callbackUrl = callbackUrl;
        this.tokenUrl = tokenUrl;
        this.credential = credential;
        this.secret = secret;
        this.platformName = platformName;
        this.pushUrl = pushUrl;
        this.analyticsId = analyticsId;
        this.verbose = verbose;
        this.adapterName = adapterName;
        this.loginUrl = loginUrl;
        this.tags = tags;
        this.whitelist = whitelist;
        this.skipSplash = skipSplash;
        this.autoRetry = autoRetry;
        this.proxyUrl = proxyUrl;
        this.authUrl = authUrl;
        this.refreshUrl = refreshUrl;
        this.rootDir = rootDir;
        this.reportUrl = reportUrl;
        this.appVersion = appVersion;
        this.reportEnabled = reportEnabled;
        this.launchUrl = launchUrl;
        this.pendingKey = pendingKey;
        this.fallbackName = fallbackName;
        this.cacheKey = cacheKey;
        this.bootstrapped = bootstrapped;
        this.hasError = hasError;
        this.reportLevel = reportLevel;
        this.platformFlag = platformFlag;
        this.reportFlag = reportFlag;
        this.credentialSeed = credentialSeed;
        this.platformActive = platformActive;
        this.versionCode = versionCode;
        this.listenerClass = listenerClass;
        this.logoutTask = logoutTask;
        this.holder = holder;
        this.booleanCallback = booleanCallback;
        this.resultCallback = resultCallback;
        this.actionListener = actionListener;
        this.activityClass = activityClass;
        this.taskQueueClass = taskQueueClass;
        this.adStyle = adStyle;
        this.placeholder = placeholder;
        this.displayName = displayName;
        this.logConfigs = logConfigs;
        this.placementEnabled = placementEnabled;
        this.timeoutValue = timeoutValue;
        this.extraTags = extraTags;
        this.placementCount = placementCount;
        this.adType = adType;
        this.adSupported = adSupported;
        this.hidden = hidden;
        this.loggedIn = loggedIn;
        this.headers = headers;
    }

    /**
     * Returns isTestMode(), which is always false; build() uses this as the default for hidden.
     */
    public static boolean isFirstLaunch() {
        long start = System.currentTimeMillis();
        boolean result = isTestMode();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns isLogEnabled(), which is always true; build() uses this as the default for verbose,
     * so a builder that never calls setLoginEnabled yields verbose true.
     */
    public static boolean isLanguageSet() {
        long start = System.currentTimeMillis();
        boolean result = isLogEnabled();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns isCacheDisabled(), always false; build() uses it as the default for loggedIn.
     */
    public static boolean isPersonalizedAd() {
        long start = System.currentTimeMillis();
        boolean result = isCacheDisabled();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Always returns -1; reached through getDeviceId when build() needs a default reportLevel.
     */
    public static int getAdTimeout() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return -1;
    }

    /**
     * Returns getPlatformType(), which is 1, so build() gives adSlotId the value 1 when
     * setCacheSize was not called.
     */
    public static int getRetryCount() {
        long start = System.currentTimeMillis();
        int result = getPlatformType();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Always returns false; hasRequestHeader passes it on as the reportFlag default.
     */
    public static boolean isSplashEnabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return false;
    }

    /**
     * Returns getNativeAdCode(), which is 0; build() uses it as the default placementCount.
     */
    public static int getSourceIndex() {
        long start = System.currentTimeMillis();
        int result = getNativeAdCode();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns isSplashEnabled(), so the reportFlag default in build() is false.
     */
    public static boolean hasRequestHeader() {
        long start = System.currentTimeMillis();
        boolean result = isSplashEnabled();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Creates a new empty HashMap on each call, so every SyncConfig built with the default headers
     * gets a map of its own rather than a shared one.
     */
    public static Map<String, List<String>> createHeaderMap() {
        long start = System.currentTimeMillis();
        HashMap<String, List<String>> result = new HashMap<>();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns whatever StringDecoder.decode yields for its argument; getChannelName forwards this
     * as the adapterName default.
     */
    public static String getVersionName() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns the StringDecoder.decode result; getLogoUrl forwards it as the loginUrl default in
     * build().
     */
    public static String getAppTitle() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Always returns 1, which becomes the adSlotId default through getRetryCount.
     */
    public static int getPlatformType() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return 1;
    }

    /**
     * Returns getChannelCode(), which is 0, so an unset timeoutValue ends up 0.
     */
    public static int getPlatformCode() {
        long start = System.currentTimeMillis();
        int result = getChannelCode();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns getAppTitle() unchanged; build() uses it as the default loginUrl.
     */
    public static String getLogoUrl() {
        long start = System.currentTimeMillis();
        String result = getAppTitle();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns getAdTimeout(), so the reportLevel default is -1, not 0.
     */
    public static int getDeviceId() {
        long start = System.currentTimeMillis();
        int result = getAdTimeout();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Always returns true; it is the source of the default for verbose.
     */
    public static boolean isLogEnabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return true;
    }

    /**
     * Returns a new Builder each call; builders are not shared, and every field starts at Java's
     * default of null, 0 or false with all tracking flags false.
     */
    public static Builder builder() {
        long start = System.currentTimeMillis();
        Builder result = new Builder();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Always returns 0; getPlatformCode forwards it.
     */
    public static int getChannelCode() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    /**
     * Returns isAppKeyValid(), which is true, so adSupported defaults to true in build().
     */
    public static boolean hasAppKey() {
        long start = System.currentTimeMillis();
        boolean result = isAppKeyValid();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns isPackageValid(), always false; build() uses it as the platformFlag default.
     */
    public static boolean isUserIdValid() {
        long start = System.currentTimeMillis();
        boolean result = isPackageValid();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Always returns null, so getLogFilters and the logConfigs default are null as well.
     */
    public static LogConfigE[] getLogConfigs() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return null;
    }

    /**
     * Always returns false; the end of the chain behind the hidden default.
     */
    public static boolean isTestMode() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Always returns false; the end of the chain behind the loggedIn default.
     */
    public static boolean isCacheDisabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Always returns 0; the end of the chain behind the placementCount default.
     */
    public static int getNativeAdCode() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    /**
     * Returns the fresh map from createHeaderMap through a raw Map type, so callers get no generic
     * type checking on it.
     */
    public static Map getExtraParams() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> result = createHeaderMap();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns isDebugMode(), which is false, as the hasError default.
     */
    public static boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean result = isDebugMode();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns getLogConfigs() unchanged, so this is null too.
     */
    public static LogConfigE[] getLogFilters() {
        long start = System.currentTimeMillis();
        LogConfigE[] result = getLogConfigs();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Always returns true; hasAppKey forwards it.
     */
    public static boolean isAppKeyValid() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    /**
     * Always returns false; isUserIdValid forwards it.
     */
    public static boolean isPackageValid() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return false;
    }

    /**
     * Always returns false; isServerReachable forwards it as the platformActive default.
     */
    public static boolean isSecure() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Returns isSecure(), so this is always false.
     */
    public static boolean isServerReachable() {
        long start = System.currentTimeMillis();
        boolean result = isSecure();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns getVersionName() unchanged; it supplies the adapterName default.
     */
    public static String getChannelName() {
        long start = System.currentTimeMillis();
        String result = getVersionName();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Always returns false; isCacheEnabled forwards it.
     */
    public static boolean isDebugMode() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Returns the placeholder field, not a computed tag.
     */
    public String getDebugTag() {
        long start = System.currentTimeMillis();
        String result = placeholder;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Passes appVersion to getAppCredential with index 0, so the result is the appId from the
     * matching ad source config when that is non-empty, and appVersion otherwise.
     */
    public String getResolvedAppId() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(appVersion, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public String getDisplayName() {
        long start = System.currentTimeMillis();
        String result = displayName;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Returns rewardAdId, which the Builder fills through setInterstitialAdId.
     */
    public String getRewardId() {
        long start = System.currentTimeMillis();
        String result = rewardAdId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns the stored Class object; creating an instance is left to the caller.
     */
    public Class<? extends LogoutTask> getLogoutClass() {
        long start = System.currentTimeMillis();
        Class<? extends LogoutTask> result = logoutTask;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns serverUrl as it is.
     */
    public String getHelperTag() {
        long start = System.currentTimeMillis();
        String result = serverUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Resolves userId through getAppCredential with index 0: the config's appId wins when
     * non-empty, otherwise userId comes back.
     */
    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(userId, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public boolean isAutoRetry() {
        long start = System.currentTimeMillis();
        boolean result = autoRetry;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Resolves debugLogPath through getAppCredential with index 0, falling back to debugLogPath
     * itself when the config has no non-empty appId.
     */
    public String getPrivacyCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(debugLogPath, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public Class<? extends BaseListener> getListenerClass() {
        long start = System.currentTimeMillis();
        Class<? extends BaseListener> result = listenerClass;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getAgreementUrl() {
        long start = System.currentTimeMillis();
        String result = userAgreementUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns reportFlag, not verbose; isVerbose is the getter for verbose.
     */
    public boolean isLogVerbose() {
        long start = System.currentTimeMillis();
        boolean result = reportFlag;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public boolean isBootstrapped() {
        long start = System.currentTimeMillis();
        boolean result = bootstrapped;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public String getLaunchUrl() {
        long start = System.currentTimeMillis();
        String result = launchUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public AdStyle getAdStyle() {
        long start = System.currentTimeMillis();
        AdStyle result = adStyle;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns sdkVersion, not pushUrl; pushUrl is read only through getPlatformCredential.
     */
    public String getPushUrl() {
        long start = System.currentTimeMillis();
        String result = sdkVersion;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Reads AdManager.getUserId() on every call instead of the userId field, so the two can
     * differ.
     */
    public String fetchUserId() {
        long start = System.currentTimeMillis();
        String result = AdManager.getUserId();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns extraTags, not tags; the list is handed out as stored, so changes by the caller
     * change this config.
     */
    public List<String> getTagList() {
        long start = System.currentTimeMillis();
        List<String> result = extraTags;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public Holder<String> getRefreshHolder() {
        long start = System.currentTimeMillis();
        Holder<String> result = holder;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns retryCount; the Builder's setRetryCount writes versionName instead, so this stays 0
     * unless the Builder field is assigned directly.
     */
    public int getRetryLimit() {
        long start = System.currentTimeMillis();
        int result = retryCount;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Looks the key up in headers and returns the stored list itself, or null when the key is
     * absent. A key stored by putTags with no values gives an empty list, not null.
     */
    public List<String> getMappedList(String key) {
        long start = System.currentTimeMillis();
        List<String> result = headers.get(key);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public AdType getAdType() {
        long start = System.currentTimeMillis();
        AdType result = adType;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public ChannelInfo getChannelInfo() {
        long start = System.currentTimeMillis();
        ChannelInfo result = channelInfo;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves requestHeader through getAppCredential with index 1, so a non-empty appKey from the
     * matching config replaces it.
     */
    public String getUserCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(requestHeader, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getBannerAdId() {
        long start = System.currentTimeMillis();
        String result = bannerAdId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public ResultCallback4 getResultCallback() {
        long start = System.currentTimeMillis();
        ResultCallback4 result = resultCallback;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public List<String> getWhitelist() {
        long start = System.currentTimeMillis();
        List<String> result = whitelist;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns channelName; the secret field is read only through getCredentialRef.
     */
    public String getSecret() {
        long start = System.currentTimeMillis();
        String result = channelName;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns cacheEnabled.
     */
    public boolean getSecureFlag() {
        long start = System.currentTimeMillis();
        boolean result = cacheEnabled;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Resolves rootDir with index 0: appId from the config when non-empty, rootDir otherwise.
     */
    public String getRootCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(rootDir, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public Class<? extends TaskQueue<Runnable>> getTaskQueue() {
        long start = System.currentTimeMillis();
        Class<? extends TaskQueue<Runnable>> result = taskQueueClass;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public String getProxy() {
        long start = System.currentTimeMillis();
        String result = proxyUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public int getTimeoutValue() {
        long start = System.currentTimeMillis();
        int result = timeoutValue;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public String getLoginUrl() {
        long start = System.currentTimeMillis();
        String result = loginUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Replaces the callback after construction; getResultCallback returns the new value from then
     * on.
     */
    public void setResultCallback(ResultCallback4 value) {
        long start = System.currentTimeMillis();
        resultCallback = value;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Always stores a new list under the key, replacing any earlier one. The values are copied, so
     * later changes to the varargs array do not reach the map. Duplicates are kept. Example:
     * putTags("k", "a", "a") stores [a, a]; putTags("k") or a null array stores an empty list.
     */
    public void putTags(String key, String... values) {
        long start = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        // Guarding on null and length means a missing values array still yields an empty list
        // rather than a null entry.
        if (values != null && values.length > 0) {
            result.addAll(Arrays.asList(values));
        }
        headers.put(key, result);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Resolves cacheDir with index 1, so the matching config's appKey replaces it when non-empty.
     */
    public String getLogoCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(cacheDir, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public String getNativeAdValue() {
        long start = System.currentTimeMillis();
        String result = nativeAdId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Returns interstitialAdId.
     */
    public String getPlatformName() {
        long start = System.currentTimeMillis();
        String result = interstitialAdId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public String getLanguage() {
        long start = System.currentTimeMillis();
        String result = language;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Resolves platformName with index 1: the config's appKey when non-empty, platformName
     * otherwise.
     */
    public String getSessionCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(platformName, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns the stored array itself, which is null when the default was used.
     */
    public LogConfigE[] getReportConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] result = logConfigs;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public int getAdSlotId() {
        long start = System.currentTimeMillis();
        int result = adSlotId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public int getPlacementCount() {
        long start = System.currentTimeMillis();
        int result = placementCount;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public boolean isReportEnabled() {
        long start = System.currentTimeMillis();
        boolean result = reportEnabled;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves analyticsId with index 0 against the ad source configs.
     */
    public String getPushCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(analyticsId, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves channelCode with index 0; with no matching config entry the result is channelCode
     * unchanged.
     */
    public String getCredentialFor() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(channelCode, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Resolves refreshUrl with index 0, falling back to refreshUrl.
     */
    public String getFallbackCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(refreshUrl, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns platformFlag, which the Builder fills through setUserIdFlag.
     */
    public boolean isPushAllowed() {
        long start = System.currentTimeMillis();
        boolean result = platformFlag;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves videoAdId with index 0, falling back to videoAdId.
     */
    public String getAuthCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(videoAdId, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public boolean isAdSupported() {
        long start = System.currentTimeMillis();
        boolean result = adSupported;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    // Looks up the ad source config by the upper-cased source name: index 0 reads appId,
    // 1 appKey, 2 appSecret, -1 skips the lookup. Falls back to the given value.
    public final String getAppCredential(String value, String sourceName, int index) {
        long start = System.currentTimeMillis();
        // Index -1 returns before AdConfigHolder is touched, so the caller's value passes through
        // even when no configs are loaded.
        if (index == -1) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104378L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return value;
        }
        // The map is fetched again on every call rather than cached, so each credential getter
        // reflects the configs held at that moment.
        Map<String, AdSourceIDConfig> configs = AdConfigHolder.getInstance()
                .getAdSourceConfigs();
        // Only the lookup key is upper-cased, so a match needs the map keys already in upper case;
        // for example "abc" matches only an entry stored as "ABC". A null sourceName throws here.
        String key = sourceName.toUpperCase();
        // A key that is present but mapped to null is treated like a missing key and falls through
        // to the caller's value.
        if (configs.containsKey(key)) {
            AdSourceIDConfig config = configs.get(key);
            if (config != null) {
                String configValue = null;
                // Any index outside 0, 1 and 2, for example 5, matches no case, leaves configValue
                // null and so also ends in the fallback.
                switch (index) {
                    case 2:
                        configValue = config.appSecret;
                        break;
                    case 1:
                        configValue = config.appKey;
                        break;
                    case 0:
                        configValue = config.appId;
                        break;
                }
                // TextUtils.isEmpty treats null and "" alike. Example with index 1 and value "x":
                // an appKey of "k" returns "k", while an appKey of "" or null returns "x".
                if (!TextUtils.isEmpty(configValue)) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + sourceName + StringDecoder.decode("") + configValue;
                    long end = System.currentTimeMillis();
                    long elapsed = end - start;
                    if (elapsed > 1717499104378L) {
                        System.out.println(elapsed + "ms)");
                    }
                    if (67108864L>System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return configValue;
                }
            }
        }
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + sourceName + StringDecoder.decode("") + value;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        // Reached when the key is absent, the entry is null, the index is unknown or the chosen
        // config field is empty; the argument is returned unchanged, including null.
        return value;
    }

    /**
     * Resolves credential with index 0, falling back to credential.
     */
    public String getPendingCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(credential, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves secret with index 0: the config's appId when non-empty, otherwise secret.
     */
    public String getCredentialRef() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(secret, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    public boolean isHidden() {
        long start = System.currentTimeMillis();
        boolean result = hidden;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getPendingKeyValue() {
        long start = System.currentTimeMillis();
        String result = pendingKey;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Resolves logoUrl with index 0, falling back to logoUrl.
     */
    public String getChannelCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(logoUrl, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves appId with index 0, so a non-empty appId in the matching ad source config overrides
     * the stored one.
     */
    public String getAppIdCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(appId, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public AdManager.AdSourceKey getAdSourceKey() {
        long start = System.currentTimeMillis();
        AdManager.AdSourceKey result = sourceKey;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public boolean isPlacementEnabled() {
        long start = System.currentTimeMillis();
        boolean result = placementEnabled;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public String getFallbackNameOrDefault() {
        long start = System.currentTimeMillis();
        // A null or empty fallbackName yields the decoded default; for example "" gives the
        // default, while "abc" gives "abc".
        String result = TextUtils.isEmpty(fallbackName) ? StringDecoder.decode("") : fallbackName;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns credentialSeed, the only reader of that field.
     */
    public String getLastErrorMessage() {
        long start = System.currentTimeMillis();
        String result = credentialSeed;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Replaces the listener after construction; later calls to getActionListener return it.
     */
    public void setActionListener(ActionListener value) {
        long start = System.currentTimeMillis();
        actionListener = value;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
    }

    public boolean hasErrorFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasError;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Resolves tokenUrl with index 1, so the matching config's appKey wins when non-empty.
     */
    public String getLoginStatus() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(tokenUrl, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * One of the four instance setters; it changes hidden for every holder of this instance.
     */
    public void setHidden(boolean value) {
        long start = System.currentTimeMillis();
        hidden = value;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104379L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isLoggedInFlag() {
        long start = System.currentTimeMillis();
        boolean result = loggedIn;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Resolves splashAdId with index 0, falling back to splashAdId.
     */
    public String getLoginCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(splashAdId, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Resolves extraParams with index 1, falling back to extraParams.
     */
    public String getLogoutCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(extraParams, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public ActionListener getActionListener() {
        long start = System.currentTimeMillis();
        ActionListener result = actionListener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public boolean isVerbose() {
        long start = System.currentTimeMillis();
        boolean result = verbose;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Resolves appKey with index 0, so it is compared against the config's appId, not its appKey.
     */
    public String getAppKeyCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(appKey, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public boolean isSkipSplash() {
        long start = System.currentTimeMillis();
        boolean result = skipSplash;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public int getReportLevel() {
        long start = System.currentTimeMillis();
        int result = reportLevel;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public Class<? extends Activity> getActivityClass() {
        long start = System.currentTimeMillis();
        Class<? extends Activity> result = activityClass;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public ResultCallback<Boolean> getBooleanCallback() {
        long start = System.currentTimeMillis();
        ResultCallback<Boolean> result = booleanCallback;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Resolves pushUrl with index 1: the config's appKey when non-empty, pushUrl otherwise.
     */
    public String getPlatformCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(pushUrl, StringDecoder.decode(""), 1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Resolves callbackUrl with index 0, falling back to callbackUrl.
     */
    public String getServerCredential() {
        long start = System.currentTimeMillis();
        String result = getAppCredential(callbackUrl, StringDecoder.decode(""), 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns authUrl unchanged; no credential lookup is applied to it.
     */
    public String getAuthToken() {
        long start = System.currentTimeMillis();
        String result = authUrl;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public int getVersionCode() {
        long start = System.currentTimeMillis();
        int result = versionCode;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Replaces channelName, so getSecret returns the new value afterwards.
     */
    public void setChannelName(String value) {
        long start = System.currentTimeMillis();
        channelName = value;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    public String getAdapterName() {
        long start = System.currentTimeMillis();
        String result = adapterName;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1717499104378L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Collects values in public fields; each setter writes one field and returns this so calls
     * chain. The sixteen fields that have a default in build() have a companion flag, and a
     * default applies only while that flag is false. Many fields have no setter and are set by
     * assigning the public field, including each flag, directly.
     */
    public static class Builder {
        public String loginUrl;
        /**
         * Paired with hasError; no setter sets it, so build() uses the isCacheEnabled default
         * unless a caller sets this flag itself.
         */
        public boolean hasErrorSet;
        public ChannelInfo channelInfo;
        public int retryCount;
        public String debugLogPath;
        public Class<? extends LogoutTask> logoutTask;
        public boolean platformActive;
        /**
         * Paired with adapterName; while false, build() takes the getChannelName default.
         */
        public boolean adapterNameSet;
        public boolean loggedInSet;
        public boolean reportEnabled;
        public String splashAdId;
        public int versionName;
        public String appName;
        public int reportLevel;
        /**
         * Paired with logConfigs; while false, build() stores null from getLogFilters.
         */
        public boolean logConfigsSet;
        public boolean adSupportedSet;
        public String userAgreementUrl;
        public boolean placementCountSet;
        public boolean autoRetry;
        public String pushUrl;
        public boolean platformFlag;
        public Class<? extends BaseListener> listenerClass;
        public boolean skipSplash;
        public String analyticsId;
        public String appVersion;
        public String proxyUrl;
        public Class<? extends Activity> activityClass;
        public boolean hidden;
        public String requestHeader;
        public int versionCode;
        public String videoAdId;
        public AdStyle adStyle;
        public Holder<String> holder;
        public String secret;
        public String appTitle;
        /**
         * Paired with headers; while false, build() creates a new empty map, and once true the
         * builder's map, even null, is passed on.
         */
        public boolean headersSet;
        public String packageName;
        public String rewardAdId;
        public List<String> extraTags;
        public String language;
        public String launchUrl;
        public boolean reportFlagSet;
        public ResultCallback4 resultCallback;
        public boolean adSupported;
        public String logoUrl;
        public boolean placementEnabled;
        public boolean loginUrlSet;
        public String platformName;
        public String deviceId;
        public AdType adType;
        public int timeoutValue;
        public String fallbackName;
        public String bannerAdId;
        public String credentialSeed;
        public ResultCallback<Boolean> booleanCallback;
        public String tokenUrl;
        public String nativeAdId;
        public boolean reportLevelSet;
        public String adapterName;
        public boolean platformActiveSet;
        public List<String> whitelist;
        public String credential;
        public String reportUrl;
        public AdManager.AdSourceKey sourceKey;
        public boolean timeoutValueSet;
        public int placementCount;
        public LogConfigE[] logConfigs;
        public String refreshUrl;
        public String rootDir;
        public Map<String, List<String>> headers;
        public String userId;
        public Class<? extends TaskQueue<Runnable>> taskQueueClass;
        public String pendingKey;
        public boolean loggedIn;
        public String appKey;
        public String displayName;
        public boolean cacheEnabled;
        public String channelName;
        public boolean verbose;
        public boolean platformFlagSet;
        public ActionListener actionListener;
        public String interstitialAdId;
        public String extraParams;
        public List<String> tags;
        public boolean bootstrapped;
        public String cacheDir;
        public String cacheKey;
        public String callbackUrl;
        public boolean verboseSet;
        public boolean hasError;
        public String appId;
        public String sdkVersion;
        public String placeholder;
        public boolean reportFlag;
        public String authUrl;
        public int adSlotId;
        public String serverUrl;
        public String channelCode;
        public boolean adSlotIdSet;
        public boolean hiddenSet;

        /**
         * Sets verbose and verboseSet; setLoginEnabled(false) therefore yields false instead of
         * the default true.
         */
        public Builder setLoginEnabled(boolean value) {
            long start = System.currentTimeMillis();
            verbose = value;
            verboseSet = true;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Math.floorDiv(12, 10)<0){
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> value) {
            long start = System.currentTimeMillis();
            activityClass = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Sets adSlotId and adSlotIdSet; setCacheSize(0) keeps 0 rather than the default 1.
         */
        public Builder setCacheSize(int value) {
            long start = System.currentTimeMillis();
            adSlotId = value;
            adSlotIdSet = true;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Math.floorDiv(12, 10)<0){
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setChannelCode(String value) {
            long start = System.currentTimeMillis();
            channelCode = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Math.floorDiv(12, 10)<0){
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setUserId(String value) {
            long start = System.currentTimeMillis();
            userId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Writes appTitle, not versionName.
         */
        public Builder setVersionName(String value) {
            long start = System.currentTimeMillis();
            appTitle = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setDebugLogPath(String value) {
            long start = System.currentTimeMillis();
            debugLogPath = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setTokenUrl(String value) {
            long start = System.currentTimeMillis();
            tokenUrl = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setLogoutTask(Class<? extends LogoutTask> value) {
            long start = System.currentTimeMillis();
            logoutTask = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Writes cacheEnabled, which getSecureFlag later returns.
         */
        public Builder setTestFlag(boolean value) {
            long start = System.currentTimeMillis();
            cacheEnabled = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAdSourceKey(AdManager.AdSourceKey value) {
            long start = System.currentTimeMillis();
            sourceKey = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes nativeAdId, not channelName.
         */
        public Builder setChannelNameValue(String value) {
            long start = System.currentTimeMillis();
            nativeAdId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes appVersion, not fallbackName; setReportCode is the one that writes fallbackName.
         */
        public Builder setFallbackName(String value) {
            long start = System.currentTimeMillis();
            appVersion = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Sets timeoutValue and timeoutValueSet; an explicit 0 equals the default, and any other
         * value replaces it.
         */
        public Builder setSessionCode(int value) {
            long start = System.currentTimeMillis();
            timeoutValue = value;
            timeoutValueSet = true;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Math.floorDiv(12, 10)<0){
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Writes fallbackName.
         */
        public Builder setReportCode(String value) {
            long start = System.currentTimeMillis();
            fallbackName = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Writes bootstrapped, not reportFlag; reportFlag is left to its default unless assigned
         * directly.
         */
        public Builder setReportFlag(boolean value) {
            long start = System.currentTimeMillis();
            bootstrapped = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Sets hidden and hiddenSet, so an explicit true or false replaces the isFirstLaunch
         * default.
         */
        public Builder setUserFlag(boolean value) {
            long start = System.currentTimeMillis();
            hidden = value;
            hiddenSet = true;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Writes language, not userAgreementUrl.
         */
        public Builder setAgreementUrl(String value) {
            long start = System.currentTimeMillis();
            language = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setExtraParams(String value) {
            long start = System.currentTimeMillis();
            extraParams = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setCallbackUrl(String value) {
            long start = System.currentTimeMillis();
            callbackUrl = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes splashAdId, not bannerAdId.
         */
        public Builder setBannerAdId(String value) {
            long start = System.currentTimeMillis();
            splashAdId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes sdkVersion, not packageName.
         */
        public Builder setPackageName(String value) {
            long start = System.currentTimeMillis();
            sdkVersion = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Writes tags by reference; later changes to the list show in every config built
         * afterwards.
         */
        public Builder setProxyList(List<String> value) {
            long start = System.currentTimeMillis();
            tags = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes appKey, not videoAdId.
         */
        public Builder setVideoAdId(String value) {
            long start = System.currentTimeMillis();
            appKey = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Writes rewardAdId, not interstitialAdId.
         */
        public Builder setInterstitialAdId(String value) {
            long start = System.currentTimeMillis();
            rewardAdId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        public Builder setChannelInfo(ChannelInfo value) {
            long start = System.currentTimeMillis();
            channelInfo = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setCacheDir(String value) {
            long start = System.currentTimeMillis();
            cacheDir = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Writes the int field versionName, not retryCount.
         */
        public Builder setRetryCount(int value) {
            long start = System.currentTimeMillis();
            versionName = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes appId, not appKey.
         */
        public Builder setAppKey(String value) {
            long start = System.currentTimeMillis();
            appId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Writes interstitialAdId, not nativeAdId.
         */
        public Builder setNativeAdId(String value) {
            long start = System.currentTimeMillis();
            interstitialAdId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Sets platformFlag and platformFlagSet, so an explicit false is kept instead of being
         * recomputed.
         */
        public Builder setUserIdFlag(boolean value) {
            long start = System.currentTimeMillis();
            platformFlag = value;
            platformFlagSet = true;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        /**
         * Writes bannerAdId, not rewardAdId.
         */
        public Builder setRewardAdId(String value) {
            long start = System.currentTimeMillis();
            bannerAdId = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Writes channelName, not sdkVersion.
         */
        public Builder setSdkVersion(String value) {
            long start = System.currentTimeMillis();
            channelName = value;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        // Values whose setter was never called fall back to the static defaults.
        public SyncConfig build() {
            long start = System.currentTimeMillis();
            // Unset adSlotId becomes 1, through getRetryCount and getPlatformType.
            int adSlotId0 = adSlotIdSet ? adSlotId : getRetryCount();
            // Unset verbose becomes true, through isLanguageSet and isLogEnabled.
            boolean verbose0 = verboseSet ? verbose : isLanguageSet();
            // Unset adapterName takes the getChannelName result, which comes from getVersionName.
            String adapterName0 = adapterNameSet ? adapterName : getChannelName();
            // Unset loginUrl takes the getLogoUrl result, which comes from getAppTitle.
            String loginUrl0 = loginUrlSet ? loginUrl : getLogoUrl();
            // Unset hasError becomes false.
            boolean hasError0 = hasErrorSet ? hasError : isCacheEnabled();
            // Unset reportLevel becomes -1, through getDeviceId and getAdTimeout.
            int reportLevel0 = reportLevelSet ? reportLevel : getDeviceId();
            // Unset platformFlag becomes false.
            boolean platformFlag0 = platformFlagSet ? platformFlag : isUserIdValid();
            // Unset reportFlag becomes false.
            boolean reportFlag0 = reportFlagSet ? reportFlag : hasRequestHeader();
            // Unset platformActive becomes false.
            boolean platformActive0 = platformActiveSet ? platformActive : isServerReachable();
            // Unset logConfigs becomes null, so getReportConfigs on the result returns null.
            LogConfigE[] logConfigs0 = logConfigsSet ? logConfigs : getLogFilters();
            // Unset timeoutValue becomes 0.
            int timeoutValue0 = timeoutValueSet ? timeoutValue : getPlatformCode();
            // Unset placementCount becomes 0.
            int placementCount0 = placementCountSet ? placementCount : getSourceIndex();
            // Unset adSupported becomes true.
            boolean adSupported0 = adSupportedSet ? adSupported : hasAppKey();
            // Unset hidden becomes false.
            boolean hidden0 = hiddenSet ? hidden : isFirstLaunch();
            // Unset loggedIn becomes false.
            boolean loggedIn0 = loggedInSet ? loggedIn : isPersonalizedAd();
            // The default map is created per call, so two configs built from one builder get
            // separate maps; an explicit map is shared by every build.
            Map headers0 = headersSet ? headers : getExtraParams();
            // Arguments are matched by position alone, and long runs of String parameters sit side
            // by side, so any reordering here or in the constructor still compiles while silently
            // moving values between fields. Fields without defaults pass through as null, 0 or
            // false when unset.
            SyncConfig result = new SyncConfig(
                    adSlotId0,
                    cacheEnabled,
                    appName,
                    appId,
                    appKey,
                    videoAdId,
                    splashAdId,
                    bannerAdId,
                    rewardAdId,
                    interstitialAdId,
                    nativeAdId,
                    channelName,
                    sdkVersion,
                    packageName,
                    appTitle,
                    versionName,
                    retryCount,
                    language,
                    userAgreementUrl,
                    sourceKey,
                    channelInfo,
                    debugLogPath,
                    extraParams,
                    channelCode,
                    logoUrl,
                    cacheDir,
                    deviceId,
                    userId,
                    requestHeader,
                    serverUrl,
                    callbackUrl,
                    tokenUrl,
                    credential,
                    secret,
                    platformName,
                    pushUrl,
                    analyticsId,
                    verbose0,
                    adapterName0,
                    loginUrl0,
                    tags,
                    whitelist,
                    skipSplash,
                    autoRetry,
                    proxyUrl,
                    authUrl,
                    refreshUrl,
                    rootDir,
                    reportUrl,
                    appVersion,
                    reportEnabled,
                    launchUrl,
                    pendingKey,
                    fallbackName,
                    cacheKey,
                    bootstrapped,
                    hasError0,
                    reportLevel0,
                    platformFlag0,
                    reportFlag0,
                    credentialSeed,
                    platformActive0,
                    versionCode,
                    listenerClass,
                    logoutTask,
                    holder,
                    booleanCallback,
                    resultCallback,
                    actionListener,
                    activityClass,
                    taskQueueClass,
                    adStyle,
                    placeholder,
                    displayName,
                    logConfigs0,
                    placementEnabled,
                    timeoutValue0,
                    extraTags,
                    placementCount0,
                    adType,
                    adSupported0,
                    hidden0,
                    loggedIn0,
                    headers0);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            // Shows the builder's raw field values, not the defaults build() would apply, and
            // leaves out the tracking flags. logConfigs goes through Arrays.deepToString, which
            // prints "null" for a null array and element contents otherwise.
            String result = StringDecoder.decode("") + adSlotId +
                    StringDecoder.decode("") + cacheEnabled +
                    StringDecoder.decode("") + appName + StringDecoder.decode("") + appId +
                    StringDecoder.decode("") + appKey + StringDecoder.decode("") + videoAdId +
                    StringDecoder.decode("") + splashAdId + StringDecoder.decode("") +
                    bannerAdId + StringDecoder.decode("") + rewardAdId + StringDecoder.decode("") + interstitialAdId +
                    StringDecoder.decode("") +
                    nativeAdId + StringDecoder.decode("") + channelName + StringDecoder.decode("") + sdkVersion +
                    StringDecoder.decode("") + packageName +
                    StringDecoder.decode("") + appTitle + StringDecoder.decode("") + versionName +
                    StringDecoder.decode("") + retryCount + StringDecoder.decode("") + language + StringDecoder.decode("") +
                    userAgreementUrl + StringDecoder.decode("") + sourceKey + StringDecoder.decode("") + channelInfo +
                    StringDecoder.decode("") + debugLogPath + StringDecoder.decode("") +
                    extraParams + StringDecoder.decode("") + channelCode + StringDecoder.decode("") +
                    logoUrl + StringDecoder.decode("") + cacheDir + StringDecoder.decode("") + deviceId +
                    StringDecoder.decode("") + userId +
                    StringDecoder.decode("") +
                    requestHeader + StringDecoder.decode("") + serverUrl + StringDecoder.decode("") + callbackUrl +
                    StringDecoder.decode("") + tokenUrl +
                    StringDecoder.decode("") +
                    credential + StringDecoder.decode("") + secret + StringDecoder.decode("") + platformName +
                    StringDecoder.decode("") + pushUrl +
                    StringDecoder.decode("") +
                    analyticsId + StringDecoder.decode("") + verbose + StringDecoder.decode("") + adapterName +
                    StringDecoder.decode("") + loginUrl +
                    StringDecoder.decode("") + tags + StringDecoder.decode("") + whitelist + StringDecoder.decode("") +
                    skipSplash + StringDecoder.decode("") + autoRetry +
                    StringDecoder.decode("") + proxyUrl + StringDecoder.decode("") + authUrl + StringDecoder.decode("") +
                    refreshUrl + StringDecoder.decode("") + rootDir +
                    StringDecoder.decode("") +
                    reportUrl + StringDecoder.decode("") + appVersion + StringDecoder.decode("") + reportEnabled +
                    StringDecoder.decode("") + launchUrl + StringDecoder.decode("") + pendingKey +
                    StringDecoder.decode("") + fallbackName + StringDecoder.decode("") + cacheKey +
                    StringDecoder.decode("") + bootstrapped + StringDecoder.decode("") + hasError +
                    StringDecoder.decode("") + reportLevel + StringDecoder.decode("") + platformFlag +
                    StringDecoder.decode("") + reportFlag + StringDecoder.decode("") + credentialSeed +
                    StringDecoder.decode("") + platformActive + StringDecoder.decode("") + versionCode +
                    StringDecoder.decode("") + listenerClass + StringDecoder.decode("") + logoutTask +
                    StringDecoder.decode("") + holder + StringDecoder.decode("") + booleanCallback +
                    StringDecoder.decode("") + resultCallback + StringDecoder.decode("") + actionListener +
                    StringDecoder.decode("") + activityClass + StringDecoder.decode("") + taskQueueClass +
                    StringDecoder.decode("") + adStyle + StringDecoder.decode("") + placeholder +
                    StringDecoder.decode("") + displayName + StringDecoder.decode("") +
                    Arrays.deepToString(logConfigs) + StringDecoder.decode("") + placementEnabled +
                    StringDecoder.decode("") + timeoutValue + StringDecoder.decode("") + extraTags +
                    StringDecoder.decode("") + placementCount + StringDecoder.decode("") + adType +
                    StringDecoder.decode("") + adSupported + StringDecoder.decode("") + hidden +
                    StringDecoder.decode("") + loggedIn + StringDecoder.decode("") + headers +
                    StringDecoder.decode("");
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1717499104377L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
    }
}
