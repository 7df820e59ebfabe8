/*
 * Wraps the Sensors Analytics SDK for the app. init starts the SDK with a server URL chosen by
 * environment, identifies the device when collection is on, registers app-wide super properties,
 * and installs an event callback and a listener that schedule flushes for particular events. Two
 * pieces of shared state, the data-collection flag and the event-name list, live in static fields
 * mirrored to PreferenceStore so they survive restarts. The other methods track single events,
 * register one super property, attach a WebView or swap SDK proxy instances by reflection; the
 * tracking methods reach the SDK that init starts through SensorsDataAPI.sharedInstance().
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTrackHelper {

    /**
     * Preference key of the first-run flag: init reads it with default true and stores false after
     * the one-time profile set.
     */
    public static final String FIRST_RUN_FLAG_KEY =
            StringDecoder.decode("");
    public static final String PREFS_NAME =
            StringDecoder.decode("");

    public static final String TAG = SensorsTrackHelper.class.getSimpleName();

    public static List<?> pendingEvents = new ArrayList<>();

    /**
     * Compiled once at class load; matching ignores letter case.
     */
    public static final Pattern ID_PATTERN =
            Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);
    // 是否开启用户数据采集
    public static boolean dataCollectEnabled = true;

    /**
     * In-memory cache of event names; getEventNames refills it from preferences when it is null or
     * empty, and saveEventNames replaces and persists it.
     */
    public static List<String> eventNames = new ArrayList<>();

    /**
     * 初始化神策
     */
    public static void init(Application app, boolean dataCollectEnabled, boolean logEnabled) {
        // The collection URL comes from the fifth provider: its test URL in a test environment,
        // otherwise its production URL.
        SAConfigOptions options = new SAConfigOptions(EnvironmentFlags.isTestEnvironment()
                ? ProviderRegistry.getInstance().getFifthProvider().getTestServerUrl()
                : ProviderRegistry.getInstance().getFifthProvider().getServerUrl());
        options.enableHeatMap(true);
        options.enableLog(logEnabled);
        // With collection off, the SDK starts disabled and identifyUser is skipped, since
        // identifyUser would switch collection back on.
        if (!dataCollectEnabled) {
            options.disableDataCollect();
        }
        // 初始化SDK
        SensorsDataAPI.startWithConfigOptions(app, options);
        if (dataCollectEnabled) {
            identifyUser(app);
        }
        // 注册公共属性
        String channel = ChannelUtil.readChannel(app);
        // Any exception while building or registering these properties is swallowed, so init still
        // goes on to install the callback and listener below.
        try {
            // 第一次启动APP
            JSONObject firstRunProperties = new JSONObject();
            firstRunProperties.put(StringDecoder.decode(""),
                    ProviderRegistry.getInstance().getFifthProvider().getAppKey());
            firstRunProperties.put(StringDecoder.decode(""), channel);
            firstRunProperties.put(StringDecoder.decode(""), AppUtils.getAppName());
            // The flag defaults to true, so on a fresh install the profile properties are set once
            // and the flag is stored as false; later launches skip this block.
            boolean isFirstRun =
                    PreferenceStore.getBoolean(FIRST_RUN_FLAG_KEY, true);
            if (isFirstRun) {
                SensorsDataAPI.sharedInstance().profileSetOnce(firstRunProperties);
                PreferenceStore.putBoolean(FIRST_RUN_FLAG_KEY, false);
            }

            // Registered as super properties, which the SDK attaches to each later event; one
            // value is true only when RequestParamBuilder's shared value is non-empty, and the
            // version code appears both as a string and as a number.
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""),
                    ProviderRegistry.getInstance().getFifthProvider().getAppKey());
            properties.put(StringDecoder.decode(""), channel);
            properties.put(StringDecoder.decode(""),
                    TextUtils.isEmpty(RequestParamBuilder.getSharedValue()) ? false : true);
            properties.put(StringDecoder.decode(""),
                    ProviderRegistry.getInstance().getThirdProvider().getPrdId());
            properties.put(StringDecoder.decode(""),
                    AppConfigKeys.getPlatformKey());
            properties.put(StringDecoder.decode(""),
                    String.valueOf(AppUtils.getAppVersionCode()));
            properties.put(StringDecoder.decode(""), channel);
            properties.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            properties.put(StringDecoder.decode(""),
                    ProviderRegistry.getInstance().getThirdProvider().getChannel());
            properties.put(StringDecoder.decode(""),
                    ProviderRegistry.getInstance().getThirdProvider().getEnvironment());
            properties.put(StringDecoder.decode(""), ExtraInfo.get());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {

        }
        // 对这两个事件每天只处理一次：计数并延迟上报
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(
                new SensorsDataTrackEventCallBack() {
                    @Override
                    public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
                        // For the two matched event names the work runs at most once per day: the
                        // stored day-of-year is compared with today's, and on a mismatch the
                        // counter is incremented, a flush is scheduled 300 ms later and today is
                        // stored. Example: stored 41, today 42 triggers once and stores 42; later
                        // matches that day see 42 and skip.
                        if (eventName.equals(StringDecoder.decode(""))
                                || eventName.equals(StringDecoder.decode(""))) {
                            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                                    != PreferenceStore.getInt(StringDecoder.decode(""), 0)) {
                                ReportCounter.getInstance(app).increment();
                                ThreadUtils2.postMainDelayed(() -> {
                                    SensorsDataAPI.sharedInstance().flush();
                                }, 300L);
                                PreferenceStore.putInt(StringDecoder.decode(""),
                                        Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                            }
                        }
                        // Returning true lets every event, matched or not, be recorded by the SDK.
                        return true;
                    }
                });
        // 监听神策事件，匹配时延迟发送数据到后台
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventInfo) {
                try {
                    // The event's name field is compared with one fixed name; a match schedules a
                    // flush one second later. A missing field makes getString throw JSONException,
                    // which is only printed.
                    if (eventInfo.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                        ThreadUtils2.postMainDelayed(() -> {
                            SensorsDataAPI.sharedInstance().flush();
                        }, 1000L);
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            // The remaining listener callbacks are left empty; only trackEvent reacts.
            @Override
            public void login() {

            }

            @Override
            public void logout() {

            }

            @Override
            public void identify() {

            }

            @Override
            public void resetAnonymousId() {

            }
        });
        // Logging is set again on the started shared instance so it follows the logEnabled passed
        // to init.
        SensorsDataAPI.sharedInstance().enableLog(logEnabled);
        enableAutoTrack2();
        trackInstallation2();
        replaceProxyInstances();
        replaceProxyInstances();
    }

    public static void saveEventNames(List<String> list) {
        // Updates the cache and persists the list as a JSON array string so getEventNames can
        // rebuild it after a restart.
        eventNames = list;
        PreferenceStore.putString( StringDecoder.decode(""),
                JSON.toJSONString(list));
    }

    public static List<String> getEventNames() {
        // A non-empty cache is returned as is; otherwise the list is parsed from the stored JSON
        // and cached.
        if (CollectionUtils.isNotEmpty(eventNames)) {
            return eventNames;
        }
        eventNames =
                JSON.parseArray(PreferenceStore.getString(StringDecoder.decode("")),
                                String.class);
        return eventNames;
    }

    public static void identifyUser(Context context) {
        // The device id becomes the SDK's user id, and collection is then switched on explicitly,
        // so calling this after starting with collection off enables collection.
        SensorsDataAPI.sharedInstance().identify(DeviceInfoUtils.getDeviceId(context));
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }

    /**
     * 神策自动采集，自动跟踪
     */
    public static void enableAutoTrack2() {
        try {
            // Only app start, app end and screen-view events are auto-tracked, and fragment screen
            // views are added; any SDK exception is printed and ignored.
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用安装上报
     */
    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(""));
    }

    /**
     * 事件埋点上报，事件名为空时忽略
     */
    public static void trackEvent2(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // A null properties object is replaced by an empty one so track always gets a JSON object;
        // an empty or null name has already returned above.
        properties = properties == null ? new JSONObject() : properties;

        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * 神策web View埋点
     */
    public static void showWebView(WebView webView) {
        // A null WebView is ignored; otherwise the SDK is connected to this WebView through its X5
        // call.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
        }
    }

    /**
     * 注册超级属性
     */
    public static void registerSuperProperty(String key) {
        try {
            // The value goes under one fixed property name, so each call replaces the previous
            // value for that name.
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), key);
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 通过反射把静态 Map 中的每个值替换为 SensorsAnalyticsProxy
     */
    public static void replaceProxyInstances() {
        // Steps: load a class by name, make one of its (String, JSONObject) methods accessible,
        // call a static no-argument method for an instance, then read a static map field of
        // another class. Any reflective failure is caught at the end.
        try {
            Class<?> proxyClass = Class.forName(StringDecoder.decode(""));

            proxyClass.getDeclaredMethod(StringDecoder.decode(""), String.class, JSONObject.class)
                    .setAccessible(true);

            // invoke(null) targets a static method; the result is cast to SensorsDataAPI inside
            // the loop, so a different type throws ClassCastException there and is caught below.
            Object result = proxyClass.getDeclaredMethod(StringDecoder.decode(""))
                    .invoke(null);

            Field proxyInstancesField = Class.forName(StringDecoder.decode(""))
                    .getDeclaredField(StringDecoder.decode(""));
            proxyInstancesField.setAccessible(true);

            Object proxyInstances = proxyInstancesField.get(null);

            if (proxyInstances instanceof Map) {
                Map proxyInstancesMap = (Map) proxyInstances;

                // Each key keeps its place while its value becomes a new SensorsAnalyticsProxy
                // wrapping the same instance; replacing values of existing keys is not a
                // structural change, so the keySet iteration continues.
                for (Object key : proxyInstancesMap.keySet()) {
                    proxyInstancesMap.put(key, new SensorsAnalyticsProxy((SensorsDataAPI) result));
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                // The same map object is written back to the static field; for a static field set
                // ignores its first argument.
                proxyInstancesField.set(proxyInstances, proxyInstancesMap);
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        } catch (Exception e) {
            StringDecoder.decode("");
            String errorMessage = StringDecoder.decode("") + e;
        }
    }

    public static void setDataCollectEnabled(boolean enabled) {
        // The flag is kept in memory and in preferences under one key, which isDataCollectEnabled
        // reads back.
        dataCollectEnabled = enabled;
        PreferenceStore.putBoolean(StringDecoder.decode(""), enabled);
    }

    public static boolean isDataCollectEnabled() {
        // Each call rereads the stored value, defaulting to true, and overwrites the field, so it
        // reflects a setting saved in an earlier run.
        dataCollectEnabled =
                PreferenceStore.getBoolean(StringDecoder.decode(""), true);
        return dataCollectEnabled;
    }
}
