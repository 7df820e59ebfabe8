package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's API requests (as ApiRequest2): the signed device parameters travel beside the
 * body (the params object, or the array when one is set), the subclass makes the Volley request,
 * and execute() puts it on the queue.
 *
 * @param <R> the request class
 * @param <P> what the success listener gets
 */
public abstract class AbstractRequestBuilder<R extends AbstractRequestBuilder<R, P>, P> {
    public final Context context;
    public final RequestQueue queue;
    public final String url;
    public final int method;
    public final JSONObject fallbackJson;
    public final JSONArray body;
    public final Response.Listener<P> successListener;
    public final Response.ErrorListener errorListener;
    public final DefaultRetryPolicy retryPolicy;
    public int successCode;
    public int retryCount;
    public boolean encrypted = true;

    public AbstractRequestBuilder(BaseBuilder<R, P> builder) {
        context = builder.context;
        queue = builder.queue;
        url = builder.url;
        method = builder.method;
        fallbackJson = builder.params;
        body = builder.body;
        successListener = builder.successListener;
        errorListener = builder.errorListener;
        retryPolicy = builder.retryPolicy;
    }

    /** The Volley request for the signed parameters and the body. */
    public abstract Request<?> createRequest(String signedParams, JSONObject body);

    public void execute() {
        try {
            JSONObject params = DeviceInfoUtils.buildDeviceInfo(context);
            params.put(StringDecoder.decode(""), System.currentTimeMillis());
            params.put(StringDecoder.decode(""), EncodeUtils.generateSign(params));
            ParamsEnricher.enrich(params);
            JSONObject requestBody = body != null && body.length() > 0
                    ? DeviceInfoUtils.wrapJsonArray(body) : DeviceInfoUtils.wrapJsonObject(fallbackJson);
            queue.add(createRequest(params.toString(), requestBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Collects what the request is made of; the subclass's builder makes it. */
    public abstract static class BaseBuilder<R extends AbstractRequestBuilder<R, P>, P> {
        public final Context context;
        public final RequestQueue queue;
        public String url;
        public int method = Request.Method.POST;
        public JSONObject params;
        public JSONArray body;
        public Response.Listener<P> successListener;
        public Response.ErrorListener errorListener;
        public DefaultRetryPolicy retryPolicy;

        public BaseBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public BaseBuilder<R, P> setUrl(String url) {
            this.url = url;
            return this;
        }

        public BaseBuilder<R, P> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public BaseBuilder<R, P> setBody(JSONArray body) {
            this.body = body;
            return this;
        }

        public BaseBuilder<R, P> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseBuilder<R, P> setSuccessListener(Response.Listener<P> successListener) {
            this.successListener = successListener;
            return this;
        }

        public BaseBuilder<R, P> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public BaseBuilder<R, P> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public AbstractRequestBuilder build() {
            return createRequestHelper();
        }

        /** The request made of what was set. */
        public abstract AbstractRequestBuilder createRequestHelper();
    }
}
