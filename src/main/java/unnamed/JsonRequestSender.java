/*
 * Sends a request through the request builder inherited from BaseRequest. The URL comes from
 * buildUrl applied to a decoded string. The caller's listeners receive a JSONObject on success or
 * the error on failure. getBaseUrl overrides the base class and returns another decoded string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 发送JsonRequest请求
 */
public class JsonRequestSender extends BaseRequest {

    public final String decodedText = StringDecoder.decode("");
    public JsonRequestSender(Context context) {
        super(context);
    }
    /**
     * Passes the listeners straight to the builder and sets method code 1 before building and
     * executing the request.
     */
    public void sendRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        newRequest()
                .setUrl(url)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build().execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104284L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The returned base URL is exactly what StringDecoder.decode produces here.
        String value = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104284L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }
}
