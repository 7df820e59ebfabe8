/*
 * Asks the backend for the install-report config at CONFIG_PATH, with the network id suffix added,
 * and stores the returned JSON text under KEY_CONFIG. Each success overwrites the previous entry,
 * while a null body or a failure leaves the stored one unchanged.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

/**
 * Fetches the install-report config once a launch and keeps the last one that came.
 */
public class AppInstallReporter {
    public static final String CONFIG_PATH = "api/install/config";
    private static final String KEY_CONFIG = "install_report_config";

    public static void fetchConfig(Context context) {
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(CONFIG_PATH)).enqueue(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    PreferenceStore.putString(KEY_CONFIG, data.toJSONString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
