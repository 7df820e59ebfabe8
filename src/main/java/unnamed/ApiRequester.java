/*
 * Sends POST requests through EncryptedApiRequest and hands each reply to the caller's listeners.
 * Every public request method builds its URL the same way: a decoded path goes through transform,
 * which joins a network-mode label, getDefaultValue and that path with DeviceInfoUtils. Each
 * method then fills a fresh JSONObject of parameters for its call and builds the request with the
 * shared context. The request goes out through execute. getText differs only in turning the JSON
 * reply into a string before passing it on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseRequest {
    /**
     * Hands the context to BaseRequest; every request below passes the inherited context field to
     * the factory.
     */
    public ApiRequester(Context context) {
        super(context);
    }

    /**
     * Builds the full URL from three parts in a fixed order: the network-mode label, the value of
     * getDefaultValue, then the given path. DeviceInfoUtils.concatWithTimestamp joins them, and
     * its result is returned.
     */
    @Override
    public String transform(String url) {
        long time = System.currentTimeMillis();
        url = DeviceInfoUtils.concatWithTimestamp(DeviceInfoUtils.resolveNetModeLabel(), getDefaultValue(), url);
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if((Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)){
            System.out.println("code to eat roast chicken");
        }

        return url;
    }

    /**
     * Posts a body whose only entry is the caller's method string. A JSONException while filling
     * params is only printed, so the request still goes out with whatever entries were added.
     */
    public void postJson(String method, Response.Listener<JSONObject> response,
                         Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = transform(StringDecoder.decode(""));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The builder returns a broader type, so the result is cast; if build returned another
        // type this line would throw ClassCastException.
        EncryptedApiRequest encryptedApiRequest = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response)
                .setErrorListener(error)
                .build();
        encryptedApiRequest.execute();
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Works like postJson, but the caller's text is stored as one string value rather than parsed.
     * JSON quotes and escapes inside it are escaped again, not merged into the object.
     */
    public void sendJson(String bodyString, Response.Listener<JSONObject> response,
                 Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = transform(StringDecoder.decode(""));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), bodyString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EncryptedApiRequest encryptedApiRequest = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response)
                .setErrorListener(error)
                .build();
        encryptedApiRequest.execute();
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Supplies the middle part that transform joins into every URL. It is decoded again on each
     * call, not cached.
     */
    @Override
    public String getDefaultValue() {
        long time = System.currentTimeMillis();
        String defaultValue = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return defaultValue;
    }

    /**
     * Sends an empty parameter object and adapts the JSON reply for a String listener. Errors go
     * straight to the caller's error listener unchanged.
     */
    public void getText(Response.Listener<String> response, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = transform(StringDecoder.decode(""));
        JSONObject params = new JSONObject();
        EncryptedApiRequest encryptedApiRequest = (EncryptedApiRequest)EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(params)
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        long time = System.currentTimeMillis();
                        response.onResponse(result.toString());
                        long elapsed = System.currentTimeMillis() - time;
                        if (elapsed > 1717499104271L) {
                            System.out.println(elapsed + "");
                        }
                        if ((System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
                            System.out.println("i am a java");
                        }
                    }
                })
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .build();
        encryptedApiRequest.execute();
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Adds the list only when it is non-null and non-empty. For example, null or an empty list
     * sends just the method entry, while ["a","b"] adds a two-element array beside it.
     */
    public void postJsonArray(String method, List<String> array, Response.Listener<JSONObject> response,
                      Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String url = transform(StringDecoder.decode(""));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), method);
            if (array != null && array.size() > 0) {
                // Builds the JSONArray from the list's strings, one element per string, in list
                // order.
                params.put(StringDecoder.decode(""), new JSONArray(array));
            }
        } catch (JSONException e) {
            // Both puts share one try block, so if the first fails the array is never added.
            e.printStackTrace();
        }
        EncryptedApiRequest encryptedApiRequest = (EncryptedApiRequest)EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response)
                .setErrorListener(error)
                .build();
        encryptedApiRequest.execute();
        long elapsed = System.currentTimeMillis() - time;
        if(elapsed>1717499104271L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
