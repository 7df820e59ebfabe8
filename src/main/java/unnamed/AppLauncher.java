/*
 * Issues the splash flow's backend requests through a single LaunchManager that getManager creates
 * on first use. Each request method sends ApiClient a request to its fixed path, with the network
 * id suffix added, and hands back the caller's callback. preInit only forces the manager to exist
 * early. release and prepare both end the pre-init phase.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

/**
 * The launch module: backend requests the splash flow makes on its way to the main screen
 * (server config, user status, agreement switch, ad config, app info report).
 */
public class AppLauncher {
    public static final String SERVER_CONFIG_PATH = "api/launch/config";
    public static final String USER_STATUS_PATH = "api/launch/user-status";
    public static final String AGREEMENT_PATH = "api/launch/agreement";
    public static final String AD_CONFIG_PATH = "api/launch/ad-config";
    public static final String APP_INFO_PATH = "api/launch/app-info";

    private static LaunchManager manager;

    /**
     * Synchronized so that concurrent first calls still create just one manager.
     */
    public static synchronized LaunchManager getManager() {
        if (manager == null) {
            manager = new LaunchManager();
        }
        return manager;
    }

    /** Creates the manager before the first screen needs it. */
    public static void preInit() {
        getManager();
    }

    /** Ends the pre-init phase; the manager stays for the rest of the launch. */
    public static void release() {
        // Same effect as LaunchManager.prepare; nothing sets the flag back to true.
        getManager().preInitPhase = false;
    }

    public static class LaunchManager {
        /**
         * A new manager starts in the pre-init phase.
         */
        public boolean preInitPhase = true;
        public Application application;

        public void init(Application app) {
            application = app;
        }

        public void prepare() {
            preInitPhase = false;
        }

        public void fetchServerConfig(IResponse<JSONObject> callback) {
            ApiClient.request(RequestParamBuilder.suffixWithNetworkId(SERVER_CONFIG_PATH)).enqueue(callback);
        }

        public void queryUserStatus(Context context, IResponse<Boolean> callback) {
            ApiClient.request(RequestParamBuilder.suffixWithNetworkId(USER_STATUS_PATH)).enqueue(callback);
        }

        public void queryAgreement(IResponse<Boolean> callback) {
            ApiClient.request(RequestParamBuilder.suffixWithNetworkId(AGREEMENT_PATH)).enqueue(callback);
        }

        public void requestAdConfig(Context context, boolean refresh, String account, boolean adShown, IResponse<Object> callback) {
            // Only the path and the callback go into the request.
            ApiClient.request(RequestParamBuilder.suffixWithNetworkId(AD_CONFIG_PATH)).enqueue(callback);
        }

        public void reportAppInfo(Context context) {
            // Fire and forget: both callbacks are empty, so the result of the report is not
            // surfaced.
            ApiClient.request(RequestParamBuilder.suffixWithNetworkId(APP_INFO_PATH)).enqueue(new IResponse<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }
    }
}
