package unnamed;

import android.app.Application;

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
        requestSettings = request;
        AdConfigManager.getInstance().init();
        callback.onResult(AppBootstrap.isReady(), AppBootstrap.getAppId(), null);
    }
}
