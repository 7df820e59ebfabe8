/*
 * A Volley JSON request that adds a JSON-encoded header, sets a default retry policy and turns
 * responses without a success flag into CommonServerError deliveries. The constructor keeps the
 * url and body for use when a response arrives. getHeaders merges the object from
 * RequestParamBuilder.buildAltRequestParams with the caller's params and sends the result as one
 * header value; if that object is null, it reports an error and cancels the request instead.
 * deliverResponse hands the response to the normal listener only when the flag is set, and
 * otherwise builds a CommonServerError and routes it through deliverError.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.volley.CommonServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamJsonRequest extends JsonObjectRequest {
    /**
     * Caller-supplied pairs merged into the header JSON; it may be null, in which case no pairs
     * are added.
     */
    public final HashMap<String, String> params;
    public String url;
    public JSONObject requestBody;

    public ParamJsonRequest(int method, String url, JSONObject jsonRequest, HashMap<String, String> param, RetryPolicy retryPolicy, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.params = param;
        this.url = url;
        this.requestBody = jsonRequest;
        // The fallback is a 10000 ms initial timeout, 0 retries and a 0.0 backoff multiplier, so a
        // timed-out request fails once with no retry.
        if (retryPolicy == null) {
            retryPolicy = new DefaultRetryPolicy(10000, 0, 0.0f);
        }
        setRetryPolicy(retryPolicy);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        super.deliverError(volleyError);
        String.format(StringDecoder.decode(""), new Object[]{this.url, this.params, volleyError.toString()});
        StringDecoder.decode("");
    }

    @Override
    public Map<String, String> getHeaders() {
        // Rebuilt on every getHeaders call, so each request gets fresh values and not a cached
        // copy.
        JSONObject jsonObject = RequestParamBuilder.buildAltRequestParams(Utils.getApp());
        if (jsonObject == null) {
            // Without the base object there is no header to send, so the failure goes to the error
            // listener, the request is marked cancelled, and an empty map is returned in place of
            // null.
            deliverError(new VolleyError(StringDecoder.decode("")));
            cancel();
            return new HashMap();
        }
        if (this.params != null) {
            for (String str : this.params.keySet()) {
                try {
                    // put replaces an existing key, so a caller's entry overrides a built value
                    // with the same name; a failing put is only printed, and the remaining entries
                    // are still added.
                    jsonObject.put(str, this.params.get(str));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Map hashMap = new HashMap();
        String jSONObject = jsonObject.toString();
        StringDecoder.decode("");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(jSONObject);
        // The returned map holds exactly one entry, whose value is the whole merged object
        // serialized as a JSON string.
        hashMap.put(StringDecoder.decode(""), jSONObject);
        return hashMap;
    }

    @Override
    public void deliverResponse(JSONObject jSONObject) {
        StringDecoder.decode("");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.url);
        if (this.requestBody != null) {
            StringDecoder.decode("");
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(StringDecoder.decode(""));
            stringBuilder2.append(this.requestBody.toString());
        }
        StringDecoder.decode("");
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(StringDecoder.decode(""));
        stringBuilder3.append(jSONObject.toString());
        // optBoolean gives false when the key is missing, so a response without the flag is
        // treated as a failure.
        if (jSONObject.optBoolean(StringDecoder.decode(""))) {
            super.deliverResponse(jSONObject);
            return;
        }
        // optInt and optString give 0 and an empty string for missing keys. The error code prefers
        // the second int unless it is 0: first 500 and second 1002 give code 500 and error code
        // 1002, while first 500 and second 0 give 500 for both.
        int optInt = jSONObject.optInt(StringDecoder.decode(""));
        int optInt2 = jSONObject.optInt(StringDecoder.decode(""));
        String optString = jSONObject.optString(StringDecoder.decode(""));
        CommonServerError commonServerError = new CommonServerError(jSONObject.toString());
        commonServerError.setCode(optInt);
        if (optInt2 != 0) {
            optInt = optInt2;
        }
        commonServerError.setErrorCode(optInt);
        commonServerError.setToastMsg(optString);
        // Goes through this class's deliverError, which passes the error to super.deliverError and
        // so to the error listener.
        deliverError(commonServerError);
    }
}
