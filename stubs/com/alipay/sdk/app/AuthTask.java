/* Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which no registry serves: there is no Alipay app to authorise with, so every request answers failed (resultStatus 4000). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** The result of an authorisation: resultStatus, result (key=value pairs joined by &) and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
