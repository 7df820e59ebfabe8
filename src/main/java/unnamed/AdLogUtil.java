/*
 * Static helpers that build ad-related log text from fixed CrashHandler.decode fragments mixed
 * with caller data: event ids, SDK source keys and errors, ad responses, result codes, config
 * flags, device ids and loader statistics. Every method first checks AppBootstrap.isLoggedIn() and
 * returns at once when it is false, so nothing is built or scheduled for a logged-out session. The
 * only state shared across calls is the sourceTypes set, which registerSource creates lazily and
 * uses to handle each source type once. processAdConfig also posts two delayed checks to the main
 * thread, one at 5 seconds and one at 60 seconds.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * Description: 广告日志工具类
 * <p>
 * 各方法中的耗时判断和打印条件恒不成立，不会产生输出
 */
public class AdLogUtil {

    /**
     * 事件埋点
     *
     * @param eventId  事件id
     * @param eventMsg 事件信息
     */
    public static void logEvent(int eventId, String eventMsg, boolean isSDKInit, boolean isError) {
        long currentTimeMillis = System.currentTimeMillis();
        // This login gate comes before any message is built; every method in the class starts with
        // the same check.
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String whereMsg = "";
        // Only ids 5, 6, 7, 10, 10029 and 10030 get a location fragment. Any other id, for example
        // 42, leaves whereMsg as "", so the id runs straight into the next fragment.
        if (5 == eventId) {
            whereMsg = CrashHandler.decode("");
        } else if (6 == eventId) {
            whereMsg = CrashHandler.decode("");
        } else if (7 == eventId) {
            whereMsg = CrashHandler.decode("");
        } else if (10 == eventId) {
            whereMsg = CrashHandler.decode("");
        }
        else if (10029 == eventId) {
            whereMsg = CrashHandler.decode("");
        }
        else if (10030 == eventId) {
            whereMsg = CrashHandler.decode("");
        }
        String logMsg;
        // isSDKInit is checked first, so a call with both flags true takes the SDK-init branch;
        // isError only chooses between the other two branches when isSDKInit is false.
        if (isSDKInit) {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("") + eventId + whereMsg + CrashHandler.decode("") + eventMsg + CrashHandler.decode("");
        } else {
            if (isError) {
                CrashHandler.decode("");
                logMsg = CrashHandler.decode("") + eventId + whereMsg + CrashHandler.decode("") + eventMsg + CrashHandler.decode("");
            } else {
                CrashHandler.decode("");
                logMsg = CrashHandler.decode("") + eventId + whereMsg + CrashHandler.decode("") + eventMsg + CrashHandler.decode("");
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 聚合SDK广告转化链路日志
     */
    public static void appendSourceLog(String sourceKey, AdError2 error) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        CrashHandler.decode("");
        // A null error adds "" after the source-key fragment, so the text ends there. A non-null
        // error adds its code and message, each behind its own fragment.
        String logMsg = CrashHandler.decode("") + sourceKey + CrashHandler.decode("") +
                (error == null ? "" : (CrashHandler.decode("") + error.getCode() + CrashHandler.decode("")
                        + error.getMessage()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 拼接广告转化链路日志
     *
     * @param response 广告数据
     * @param log      状态
     */
    public static void appendAdInfo(ApiResponse response, String log) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        String logMsg;
        // TextUtils.isEmpty treats null and "" alike, so either one skips the log-only message.
        if (!TextUtils.isEmpty(log)) {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("") + log;
        }
        // This runs after the log branch and assigns logMsg again, so when log is non-empty and
        // response is non-null, the response text (code, message, data, extra) replaces the log
        // text.
        if (response != null) {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("") + response.code + CrashHandler.decode("") + response.message + CrashHandler.decode("") + response.data + CrashHandler.decode("") + response.extra;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    public static void reportFlag(boolean isRealAd) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        String logMsg;
        // A real ad adds the id from AppBootstrap.getHelper().getCdid() to the fragment; otherwise
        // the message is one fixed fragment and the helper is not called.
        if (isRealAd) {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("") + AppBootstrap.getHelper().getCdid();
        } else {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("");
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void buildCodeMessage(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        String typeMsg = "";
        // Only 183002 and 183004 add a suffix. There is no default, so any other code keeps
        // typeMsg as "" and the message is just code plus message.
        switch (code) {
            case 183002:
                typeMsg = CrashHandler.decode("");
                // The session is read only for code 183002. Type 1 picks one middle fragment and
                // every other type, such as 0 or 2, picks the other; both are wrapped by the
                // opening and closing fragments.
                int type = AppBootstrap.getSession().getType();
                if (type == 1) {
                    typeMsg += CrashHandler.decode("");
                } else {
                    typeMsg += CrashHandler.decode("");
                }
                typeMsg += CrashHandler.decode("");
                break;
            case 183004:
                typeMsg = CrashHandler.decode("");
                break;
        }
        CrashHandler.decode("");
        String logMsg = CrashHandler.decode("") + code + CrashHandler.decode("") + message + typeMsg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void processAdConfig(AdConfig6 config) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // A null config returns after the login gate, so neither delayed check below is scheduled.
        if (config == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        CrashHandler.decode("");
        CrashHandler.decode("");
        // item1 combines two choices, each between two decoded fragments: one depends on whether
        // the type equals 1 and the other on whether skipping is enabled.
        String item1 = CrashHandler.decode("") + CrashHandler.decode(config.getType() == 1 ? "" : "")
                + CrashHandler.decode(config.isSkipEnabled() ? "" : "");
        // Only type 1 with skip disabled takes the first branch. Type 1 with skip enabled, or type
        // 2 with either setting, builds skipMsg from item1.
        if (config.getType() == 1 && !config.isSkipEnabled()) {
            CrashHandler.decode("");
        } else {
            CrashHandler.decode("");
            String skipMsg = item1 + CrashHandler.decode("");
        }
        String appId = AppBootstrap.getAppId();
        CrashHandler.decode("");
        // The decoded fragment is the receiver of equals and appId is only its argument. The
        // trailing note is "" when they match and a decoded fragment otherwise.
        String item2 = CrashHandler.decode("") + config.getName() + CrashHandler.decode("") + appId + (CrashHandler.decode("").equals(appId) ?
                "" : CrashHandler.decode(""));
        CrashHandler.decode("");
        // item3 reflects config.isNeedShow() by choosing one of two decoded fragments.
        String item3 = CrashHandler.decode("") + CrashHandler.decode(config.isNeedShow() ? "" : "");
        // The id from AppBootstrap.getDeviceIdOrDefault and the id from DeviceInfo3.getAndroidId
        // are compared. androidIdFromNet is dereferenced by equals, so it must be non-null here.
        String androidIdFromNet = AppBootstrap.getDeviceIdOrDefault(AppBootstrap.getContext());
        String androidId = DeviceInfo3.getAndroidId(AppBootstrap.getContext());
        String item4;
        // When the two ids differ, both go into item4 between fragments; when they match, only the
        // first is recorded.
        if (!androidIdFromNet.equals(androidId)) {
            CrashHandler.decode("");
            item4 = CrashHandler.decode("") + androidIdFromNet + CrashHandler.decode("") + androidId + CrashHandler.decode("");
        } else {
            CrashHandler.decode("");
            item4 = CrashHandler.decode("") + androidIdFromNet;
        }
        // After 5000 ms on the main thread, this checks policy item 0. The lambda does not repeat
        // the login gate, so it runs even if the session ends in the meantime.
        ThreadUtils2.postMainDelayed(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            if (!CheckPolicyManager.isItemChecked(0)) {
                CrashHandler.decode("");
                CrashHandler.decode("");
            }
            long elapsed1 = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed1 > 1717499104263L) {
                System.out.println(elapsed1 + "");
            }
        }, 5000L);
        // After 60000 ms, this checks whether the AdPreloadManager4 singleton has started. Each
        // processAdConfig call that passes the gate and the null check posts a fresh pair of these
        // tasks, so three calls give three pairs.
        ThreadUtils2.postMainDelayed(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            if (!AdPreloadManager4.getInstance().isStarted()) {
                CrashHandler.decode("");
                CrashHandler.decode("");
            }
            long elapsed1 = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed1 > 1717499104263L) {
                System.out.println(elapsed1 + "");
            }
        }, 60000L);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The set stays null until the first logged-in call to registerSource. Entries are only added
     * there and never removed, so a source type is logged once for the life of the process unless
     * other code replaces or clears this public field.
     */
    public static HashSet<String> sourceTypes;

    /**
     * 注册聚合SDK，同一来源类型只记录一次
     */
    public static void registerSource(AdParams params) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The set is created after the login gate, so calls made while logged out never allocate
        // it.
        if (sourceTypes == null) {
            sourceTypes = new HashSet<>();
        }
        // A null params skips registration and logging and goes straight to the common exit.
        if (params != null) {
            // On a repeated source type the method returns early. For example, a first call with
            // type "x" adds it and logs it, and a second call with "x" returns here.
            if (sourceTypes.contains(params.getSourceType())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104263L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            sourceTypes.add(params.getSourceType());
            // The version name comes from parsing the source type. Only when VersionUtil.parse
            // returns null does it fall back to params.getVersionName().
            VersionUtil.VersionInfo info = VersionUtil.parse(params.getSourceType());
            String versionName;
            if (info != null)
                versionName = info.getName();
            else
                versionName = params.getVersionName();
            CrashHandler.decode("");
            String logMsg = CrashHandler.decode("") + params.getSourceType() + CrashHandler.decode("") + versionName;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Once past the login gate, only fixed fragments are decoded here; no caller data is involved.
     */
    public static void logStartup() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        CrashHandler.decode("");
        CrashHandler.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 可变字符的转化链路日志
     */
    public static void logMessage(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        CrashHandler.decode("");
        String logMsg = CrashHandler.decode("") + message + CrashHandler.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Uses the same wrapping pattern as logMessage, with different decoded fragments.
     */
    public static void logDetail(String text) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        CrashHandler.decode("");
        String logMsg = CrashHandler.decode("") + text + CrashHandler.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void handleCheck(boolean itemChecked) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String logMsg;
        // Because of short-circuit evaluation, AccountManager is consulted only when itemChecked
        // is false. Either condition being true selects the first fragment.
        if (itemChecked || AccountManager.getInstance().isLoggedIn()) {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("");
        } else {
            CrashHandler.decode("");
            logMsg = CrashHandler.decode("");
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    public static void logLoaderStats(String msg, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // The base text is the message wrapped in fragments. Statistics are appended only when
        // both the loader and its statistics bean are non-null.
        String logMsg = CrashHandler.decode("") + msg + CrashHandler.decode("");
        if (loader != null) {
            // getStatisticsAdBean() is called twice, once for the null check and once to read
            // getStatistics().
            if (loader.getStatisticsAdBean() != null) {
                logMsg += CrashHandler.decode("") + loader.getStatisticsAdBean().getStatistics();
            }
        }
        CrashHandler.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logKeyValue(String positionKey, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104263L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String logMsg = CrashHandler.decode("") + positionKey + CrashHandler.decode("");
        // The position config is looked up in AdPositionCache by the same key. Its stgId is
        // appended only when a config is found; otherwise the text goes straight to the value.
        PositionConfigBean bean = AdPositionCache.findPositionConfig(positionKey);
        if (bean != null) {
            logMsg += CrashHandler.decode("") + bean.getStgId();
        }
        logMsg += CrashHandler.decode("") + value;
        // value is dereferenced by contains, so it must not be null. The checks run in order and
        // the first match adds one classification fragment; at most one is added, and a value
        // matching none of them gets no suffix.
        if (value.contains(CrashHandler.decode(""))) {
            logMsg += CrashHandler.decode("");
        } else if (value.contains(CrashHandler.decode("")) || value.contains(CrashHandler.decode("")) || value.contains(CrashHandler.decode(""))) {
            logMsg += CrashHandler.decode("");
        } else if (value.contains(CrashHandler.decode(""))
                || value.contains(CrashHandler.decode(""))) {
            logMsg += CrashHandler.decode("");
        } else if (value.contains(CrashHandler.decode(""))) {
            logMsg += CrashHandler.decode("");
        }
        CrashHandler.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104263L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
