/*
 * Sends the ad SDK config request as a JSON body with the scene, SDK version, build code, ad space
 * id and package name, and reports the result through the given Volley listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 广告 SDK 的配置请求
 */
public class NetworkClient extends BaseRequest {

    public NetworkClient(Context context) {
        super(context);
    }

    public void requestSdkConfig(int scene, String sdkVersion, String sdkBuildCode, String adSpaceId, String packageName,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), scene);
            body.put(StringDecoder.decode(""), sdkVersion);
            body.put(StringDecoder.decode(""), sdkBuildCode);
            body.put(StringDecoder.decode(""), adSpaceId);
            body.put(StringDecoder.decode(""), packageName);
            // setMethod(1) is Volley's POST method code.
            newRequest().setUrl(url).setParams(body).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().execute();
        } catch (Exception e) {
            // A failure while building the body or request is only printed, and this code calls
            // neither listener then.
            e.printStackTrace();
        }
    }
}
