package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.regex.Pattern;

/**
 * Starts the ad SDK from the app's module start: the SDK session with its start config, then the ad config.
 */
public final class AppStartupHelper {
    /** The request settings the SDK was started with. */
    public static volatile RequestBuilder requestSettings;

    public interface InitCallback {
        void onResult(boolean success, String taskId, String message);
    }

    private AppStartupHelper() {
    }

    /** Starts the SDK on the calling thread and reports whether it is ready, with the id of the app it started for. */
    public static void initSync(Application application, AdConfig6 config, RequestBuilder request, InitCallback callback) {
        AppBootstrap.init(application, config);
        AdSourceManager.getOrCreateInstance(config);
        requestSettings = request;
        AdConfigManager.getInstance().init();
        callback.onResult(AppBootstrap.isReady(), AppBootstrap.getAppId(), null);
    }

    /** 广告展示次数限制的开关；不打开时不限制 */
    public static volatile boolean adLimitEnabled;

    public static boolean isAdLimitEnabled() {
        return adLimitEnabled;
    }

    /** 受限的广告位（下发的广告位列表里有它） */
    public static boolean isLimitedPosition(String adPosition) {
        String positions = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""));
        // a whole id of the list: no letter, digit or underscore right before or after it
        return positions != null && adPosition != null && Pattern.compile(
                "(?<![\\p{L}\\p{Nd}_])" + Pattern.quote(adPosition) + "(?![\\p{L}\\p{Nd}_])").matcher(positions).find();
    }

    /** 展示次数的存储键 */
    public static String getShowCountKey() {
        return StringDecoder.decode("");
    }

    /** 下发的广告限制配置（JSON） */
    public static String getConfigJson(Context context) {
        String json = new KeyValueStore(context, StringDecoder.decode("")).getString(StringDecoder.decode(""));
        return json != null && !json.isEmpty() ? json : "{}";
    }
}
