package unnamed;

import android.app.Application;
import android.content.Context;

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
        return positions != null && adPosition != null && containsId(positions, adPosition);
    }

    private static boolean containsId(String list, String id) {
        int i = list.indexOf(id);
        while (i >= 0) {
            int end = i + id.length();
            boolean startOk = i == 0 || !isIdChar(list.charAt(i - 1));
            boolean endOk = end == list.length() || !isIdChar(list.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            i = list.indexOf(id, i + 1);
        }
        return false;
    }

    private static boolean isIdChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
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
