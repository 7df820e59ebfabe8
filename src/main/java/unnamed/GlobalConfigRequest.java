/*
 * Two Volley POST requests: one for the global ad config and one for the ad pool display stats.
 * Both go through a shared helper that sends an empty JSON body and parses the response with
 * fastjson into the requested class. A parse failure reaches the same error listener as a network
 * failure, so a caller handles both in one place.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 全局广告配置请求（Volley）：来源列表配置及广告池展示统计
 */
public class GlobalConfigRequest extends BaseRequest {

    public GlobalConfigRequest(Context context) {
        super(context);
    }

    /** 拉取全局广告配置 */
    public void requestConfig(Response.Listener<AdConfig5> success, Response.ErrorListener error) {
        // The request path comes from the string decoder and is joined to the base address by
        // buildUrl.
        post(StringDecoder.decode(""), success, error, AdConfig5.class);
    }

    /** 拉取广告池展示统计 */
    public void requestPoolStats(Response.Listener<AdPoolHolder> success, Response.ErrorListener error) {
        post(StringDecoder.decode(""), success, error, AdPoolHolder.class);
    }

    private <T> void post(String path, Response.Listener<T> success, Response.ErrorListener error, Class<T> type) {
        newRequest().setUrl(buildUrl(path))
                .setParams(new JSONObject())
                .setSuccessListener(response -> {
                    T result;
                    try {
                        // The response is turned to text and parsed again into the target class,
                        // so any field the class does not declare is dropped.
                        result = JSON.parseObject(response.toString(), type);
                    } catch (Exception e) {
                        error.onErrorResponse(new VolleyError(e));
                        // Returning here keeps the success listener from running after the error
                        // listener has already been called.
                        return;
                    }
                    success.onResponse(result);
                })
                .setErrorListener(error)
                .build()
                .execute();
    }
}
