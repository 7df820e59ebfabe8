/*
 * Sends JSON requests through the request builder inherited from BaseRequest. Each request method
 * resolves its endpoint path and body key names through StringDecoder, then joins the path onto
 * the base with buildUrl. It fills a JSONObject and chains newRequest() through URL, body, success
 * and error listeners and a numeric method code, then calls build().execute(). Results reach the
 * caller only through the two listeners. getBaseUrl overrides the base address with another
 * resolved string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequestClient extends BaseRequest{

    public final String TAG = JsonRequestClient.class.getSimpleName();

    public JsonRequestClient(Context context) {
        super(context);
    }

    /**
     * Puts id and text, plus count only when count is positive, and passes method code 1 to the
     * builder. For example, count 0 leaves the count key out of the body entirely.
     */
    public void requestSearch(int id, int count, String text, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.resolve(""));
        // Any exception from filling the body or building the request is printed and swallowed.
        // Neither listener is then invoked here, so the caller gets no callback at all.
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.resolve(""), id);
            if (count > 0) {
                body.put(StringDecoder.resolve(""), count);
            }
            body.put(StringDecoder.resolve(""), text);
            newRequest().setUrl(url).setParams(body).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499104163L) {
            System.out.println(t1 - t0 + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns the resolved string as the base address, with no extra processing.
     */
    @Override
    public String getBaseUrl() {
        long t0 = System.currentTimeMillis();
        String key = StringDecoder.resolve("");
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499104163L) {
            System.out.println(t1 - t0 + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return key;
    }

    /**
     * Takes no parameters from the caller. It sends an empty JSON body with method code 0.
     */
    public void requestDefault(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.resolve(""));
        try {
            JSONObject body = new JSONObject();
            newRequest().setUrl(url).setParams(body).setSuccessListener(listener).setErrorListener(errorListener).setMethod(0).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499104163L) {
            System.out.println(t1 - t0 + "");
        }
        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Unlike requestSearch, count is always put, even when it is zero or negative, and method code
     * 2 is used. Like the others, failures are printed and no listener is called.
     */
    public void requestFiltered(int id, int count, String text, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.resolve(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.resolve(""), id);
            body.put(StringDecoder.resolve(""), count);
            body.put(StringDecoder.resolve(""), text);
            newRequest().setUrl(url).setParams(body).setSuccessListener(listener).setErrorListener(errorListener).setMethod(2).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499104163L) {
            System.out.println(t1 - t0 + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
