/*
 * Assembles an options object from a caller-supplied SdkConfig and hands it to ConfigProvider2,
 * alongside thin static pass-throughs to channel, lifecycle, debug and initialization helpers. The
 * main path is initSdk, which calls buildConfig to copy each SdkConfig field into an
 * SdkOptions.Builder, adds fixed flags and derived values, and then installs the result against
 * the Application. No state is held here: the delegated objects hold it, and loadConfig,
 * isInitialized and getChannelName read it back from them. SdkConfig is a plain value holder whose
 * equality, hash and text form cover all twenty fields.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.zx.sdk.core.SdkInitializer

import kotlin.jvm.JvmStatic

/**
 * Bootstrap entry point that builds and installs the SDK options.
 */
object SdkBootstrap {

    /* ---------------------------------------------------------- */
    /* Static helpers                                             */
    /* ---------------------------------------------------------- */

    /**
     * Hands the channel id over to [RequestParamBuilder].
     */
    @JvmStatic
    fun setChannelId(channelId: String) {
        // Passes the id unchanged to RequestParamBuilder.setSharedValue, with no check for an
        // empty id here.
        RequestParamBuilder.setSharedValue(channelId)
    }

    /**
     * Registers a listener with [ActivityLifecycleDispatcher].
     */
    @JvmStatic
    fun registerListener(listener: ActivityLifecycleDispatcher.ActivityLifecycleListener) {
        // Only forwards the listener. Whether duplicates are kept is left to
        // ActivityLifecycleDispatcher.addListener.
        ActivityLifecycleDispatcher.addListener(listener)
    }

    /**
     * Builds the SDK options from [SdkConfig].
     */
    @JvmStatic
    fun buildConfig(
        context: Context,
        config: SdkConfig,
        callback: ConfigCallback
    ): SdkOptions {
        // Most setters copy the SdkConfig field with the same name, with three exceptions. First,
        // productId also feeds the app id and the product tag, which is a decoded prefix, then the
        // id, then an underscore, so id abc gives prefix + abc_. Second, the log level is 0 when
        // config.debug is true and 1 otherwise, independent of isDebugMode. Third, need-report is
        // true only when the channel read from the context equals a decoded constant. Analytics,
        // crash reporting and init are forced on, and the minimum version is fixed at 49
        // regardless of config.
        return SdkOptions.Builder()
            .setProductId(config.productId)
            .setDebugMode(config.isDebugMode)
            .setDefaultChannel(config.defaultChannel)
            .setBuglyAppId(config.buglyAppId)
            .setUmengAppKey(config.umengAppKey)
            .setProductTag(StringDecoder.decode("") + config.productId + "_")
            .setAppId(config.productId)
            .setSaServerUrl(config.saServerUrl)
            .setSaServerUrlTest(config.saServerUrlTest)
            .setXmAppId(config.xmAppId)
            .setXmAppKey(config.xmAppKey)
            .setAppIconId(config.appIconId)
            .setWxAppId(config.wxAppId)
            .setWxAppSecret(config.wxAppSecret)
            .setOppoAppKey(config.oppoAppKey)
            .setOppoAppSecret(config.oppoAppSecret)
            .setMeizuAppId(config.meizuAppId)
            .setMeizuAppKey(config.meizuAppKey)
            .setAnalyticsEnabled(true)
            .setCrashReportEnabled(true)
            .setLogLevel(if (config.debug) 0 else 1)
            .setHwAppId(config.hwAppId)
            .setPrefix(StringDecoder.decode(""))
            .setSuffix(StringDecoder.decode(""))
            .setOriginalLaunchCls(config.originalLaunchCls)
            .setNewLaunchCls(config.newLaunchCls)
            .setNeedReport(
                ChannelReader.getChannel(context) == StringDecoder.decode("")
            )
            .setMinVersion(49)
            .setKeyPrefix(StringDecoder.decode(""))
            .setInitEnabled(true)
            .setCallback(callback)
            .build()
    }

    /* ---------------------------------------------------------- */
    /* Configuration entry flows                                  */
    /* ---------------------------------------------------------- */

    @JvmStatic
    fun initCore(context: Context) {
        // Starts the core initializer with the context only. No options are passed, and initSdk
        // does not call this.
        SdkInitializer.start(context)
    }

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        // Forwards the flag to ChannelUtil. It is separate from SdkConfig.isDebugMode, which goes
        // into the built options instead.
        ChannelUtil.setDebugMode(debug)
    }

    /**
     * Readiness comes from AppConfigKeys.isLoaded, since this object keeps no flag of its own.
     */
    @JvmStatic
    fun isInitialized(): Boolean = AppConfigKeys.isLoaded()

    /**
     * Returns whatever ConfigProvider2 currently holds and does not build options from an
     * SdkConfig.
     */
    @JvmStatic
    fun loadConfig(): SdkOptions = ConfigProvider2.currentConfig()

    @JvmStatic
    fun initSdk(application: Application, config: SdkConfig, callback: ConfigCallback) {
        // Options must be built first, because install takes the finished SdkOptions. The
        // Application doubles as the Context that buildConfig uses to read the channel.
        val option = buildConfig(application, config, callback)
        ConfigProvider2.install(application, option)
    }

    /**
     * Reads the name from AppConfigKeys, not from the id given to setChannelId or from
     * SdkConfig.defaultChannel.
     */
    @JvmStatic
    fun getChannelName(): String = AppConfigKeys.channelName()

    /* ---------------------------------------------------------- */
    /* Value objects and callbacks                                */
    /* ---------------------------------------------------------- */

    interface ConfigCallback : BaseCallback

    /**
     * Holds every value buildConfig copies into the builder. All properties are read-only and
     * non-null, and the two booleans isDebugMode and debug drive different builder settings.
     */
    class SdkConfig(
        val productId: String,
        val isDebugMode: Boolean,
        val defaultChannel: String,
        val buglyAppId: String,
        val umengAppKey: String,
        val saServerUrl: String,
        val saServerUrlTest: String,
        val xmAppId: String,
        val xmAppKey: String,
        val appIconId: Int,
        val wxAppId: String,
        val wxAppSecret: String,
        val oppoAppKey: String,
        val oppoAppSecret: String,
        val meizuAppId: String,
        val meizuAppKey: String,
        val debug: Boolean,
        val hwAppId: String,
        val originalLaunchCls: Class<*>,
        val newLaunchCls: Class<*>
    ) {

        override fun equals(other: Any?): Boolean {
            // The identity check returns early, before any of the twenty field comparisons.
            if (this === other) {
                return true
            }
            // Rejects null and any other type. Because the class is final, only SdkConfig
            // instances pass.
            if (other !is SdkConfig) {
                return false
            }
            // Compares every constructor property, the same set hashCode uses, so equal objects
            // hash equally. The Class fields compare through Class.equals.
            return productId == other.productId &&
                isDebugMode == other.isDebugMode &&
                defaultChannel == other.defaultChannel &&
                buglyAppId == other.buglyAppId &&
                umengAppKey == other.umengAppKey &&
                saServerUrl == other.saServerUrl &&
                saServerUrlTest == other.saServerUrlTest &&
                xmAppId == other.xmAppId &&
                xmAppKey == other.xmAppKey &&
                appIconId == other.appIconId &&
                wxAppId == other.wxAppId &&
                wxAppSecret == other.wxAppSecret &&
                oppoAppKey == other.oppoAppKey &&
                oppoAppSecret == other.oppoAppSecret &&
                meizuAppId == other.meizuAppId &&
                meizuAppKey == other.meizuAppKey &&
                debug == other.debug &&
                hwAppId == other.hwAppId &&
                originalLaunchCls == other.originalLaunchCls &&
                newLaunchCls == other.newLaunchCls
        }

        override fun hashCode(): Int {
            // Folds the fields in declaration order with a multiplier of 31, and Int overflow
            // simply wraps. For example, a productId hash of 10 with isDebugMode true gives
            // 31*10+1 = 311 before defaultChannel is mixed in.
            var result = productId.hashCode()
            result = 31 * result + if (isDebugMode) 1 else 0
            result = 31 * result + defaultChannel.hashCode()
            result = 31 * result + buglyAppId.hashCode()
            result = 31 * result + umengAppKey.hashCode()
            result = 31 * result + saServerUrl.hashCode()
            result = 31 * result + saServerUrlTest.hashCode()
            result = 31 * result + xmAppId.hashCode()
            result = 31 * result + xmAppKey.hashCode()
            // The icon id is already an Int, so it is added directly rather than through hashCode.
            result = 31 * result + appIconId
            result = 31 * result + wxAppId.hashCode()
            result = 31 * result + wxAppSecret.hashCode()
            result = 31 * result + oppoAppKey.hashCode()
            result = 31 * result + oppoAppSecret.hashCode()
            result = 31 * result + meizuAppId.hashCode()
            result = 31 * result + meizuAppKey.hashCode()
            // Booleans contribute 1 or 0, matching how isDebugMode was folded in above.
            result = 31 * result + if (debug) 1 else 0
            result = 31 * result + hwAppId.hashCode()
            result = 31 * result + originalLaunchCls.hashCode()
            result = 31 * result + newLaunchCls.hashCode()
            return result
        }

        override fun toString(): String {
            // Places a decoded label before each field in declaration order and closes with a
            // parenthesis, so all twenty values appear in the text.
            return StringDecoder.decode("") + productId +
                StringDecoder.decode("") + isDebugMode +
                StringDecoder.decode("") + defaultChannel +
                StringDecoder.decode("") + buglyAppId +
                StringDecoder.decode("") + umengAppKey +
                StringDecoder.decode("") + saServerUrl +
                StringDecoder.decode("") + saServerUrlTest +
                StringDecoder.decode("") + xmAppId +
                StringDecoder.decode("") + xmAppKey +
                StringDecoder.decode("") + appIconId +
                StringDecoder.decode("") + wxAppId +
                StringDecoder.decode("") + wxAppSecret +
                StringDecoder.decode("") + oppoAppKey +
                StringDecoder.decode("") + oppoAppSecret +
                StringDecoder.decode("") + meizuAppId +
                StringDecoder.decode("") + meizuAppKey +
                StringDecoder.decode("") + debug +
                StringDecoder.decode("") + hwAppId +
                StringDecoder.decode("") + originalLaunchCls +
                StringDecoder.decode("") + newLaunchCls +
                ")"
        }
    }
}
