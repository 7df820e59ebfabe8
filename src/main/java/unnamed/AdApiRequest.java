/*
 * Sends POST requests to endpoints built from one base host and a per-endpoint key constant, and
 * delivers JSON responses to the caller's Volley listeners. Each public request method passes its
 * key to buildUrl, which combines DeviceInfoUtils.resolveNetModeId(), getBaseUrl() and the key
 * through DeviceInfoUtils.concatWithTimestamp. It then configures a builder from
 * BaseRequest.newRequest() and executes it. The methods differ only in payload: a JSONObject of
 * four fields, no params, or a JSONArray body of key/value objects. No state is kept between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdApiRequest extends BaseRequest {

    /**
     * Endpoint keys passed to buildUrl: this one by postFourParams, KEY_IMAGE_URL by
     * requestUserInfo, KEY_SOURCE by postMap and KEY_LIST by requestData. The names do not change
     * what is sent; each only selects the URL.
     */
    public static final String KEY_DESCRIPTION = StringDecoder.decode("");

    public static final String KEY_IMAGE_URL = StringDecoder.decode("");

    public static final String KEY_SOURCE = StringDecoder.decode("");

    public static final String KEY_LIST = StringDecoder.decode("");

    public AdApiRequest(Context context) {
        super(context);
    }


    /**
     * Puts the four arguments, in order, under four fixed decoded field names and sends them as
     * params. A JSONException from put is only printed, so the request still goes out with
     * whatever fields were added before the failure.
     */
    public void postFourParams(String key1, String key2,String key3,String key4, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long time = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {

            params.put(StringDecoder.decode(""), key1);
            params.put(StringDecoder.decode(""), key2);
            params.put(StringDecoder.decode(""), key3);
            params.put(StringDecoder.decode(""), key4);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Method code 1 equals Volley's Request.Method.POST value, and every request method in
        // this class uses it.
        newRequest().setUrl(buildUrl(KEY_DESCRIPTION))
                .setParams(params)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Sends null params, so only the URL built from KEY_IMAGE_URL distinguishes this call.
     */
    public void requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long time = System.currentTimeMillis();
        newRequest().setUrl(buildUrl(KEY_IMAGE_URL))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * Turns each map entry into its own two-field object (the key, then the value) and sends the
     * array as the raw body rather than as params. An empty map sends an empty array, and a null
     * map throws NullPointerException at entrySet(). Array order follows the map's iteration
     * order: a LinkedHashMap {a=1, b=2} gives the object for a, then the one for b.
     */
    public void postMap(Map<String, String> data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long time = System.currentTimeMillis();
        JSONArray paramsList = new JSONArray();
        for (Map.Entry<String, String> item : data.entrySet()) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(""), item.getKey());
                params.put(StringDecoder.decode(""), item.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            paramsList.put(params);
        }
        newRequest().setUrl(buildUrl(KEY_SOURCE))
                .setBody(paramsList)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Identical to requestUserInfo except that it targets KEY_LIST.
     */
    public void requestData(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long time = System.currentTimeMillis();
        newRequest()
                .setUrl(buildUrl(KEY_LIST))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        for (int m = 0; m < 10; m++) {

        }
    }


    /**
     * Replaces the BaseRequest host with a decoded constant, decoded afresh on each call because
     * buildUrl calls this for every request.
     */
    @Override
    public String getBaseUrl() {
        long time = System.currentTimeMillis();
        String apiHost = StringDecoder.decode("");
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return apiHost;
    }

    /**
     * Recomputes the net mode id and the host on every call, so a change in either shows up in the
     * next URL. The pieces go to concatWithTimestamp in the order netModeId, host, key.
     */
    public String buildUrl(String key) {
        long time = System.currentTimeMillis();
        String netModeId = DeviceInfoUtils.resolveNetModeId();
        String apiHost = getBaseUrl();

        String concat =  DeviceInfoUtils.concatWithTimestamp(netModeId, apiHost, key);
        time = System.currentTimeMillis() - time;
        if (time > 1717499104162l) {
            System.out.println(time+"");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return concat;
    }
}
