/*
 * Assembles and sends one signed JSON request through a Volley RequestQueue. Callers start from
 * newBuilder, which attaches the queue for the context, then set the URL, the parameters or a JSON
 * array, the method, the mode, listeners and a retry policy, and call build() and then send().
 * send() signs a device-info object stamped with the current time and enriches it after signing.
 * It then picks the body from the JSON array or the parameters and hands both to an
 * IdentifiedJsonRequest. That request's callbacks come back through handleResponse and handleError
 * to the caller's listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and stays writable after build(), so send() and the callbacks use whatever
 * values the fields hold at the moment they run, not a snapshot taken at build time.
 */
public class ApiRequest2 {

    public static final String EMPTY_KEY = StringDecoder.decode("");

    /**
     * build() replaces a null value with an empty JSONObject, but code that writes the field
     * afterwards can still set it to null; getBody only reads it when jsonArray is null or empty.
     */
    public JSONObject params;
    public JSONArray jsonArray;
    /**
     * The annotation is not checked at runtime; only Builder.build() enforces a non-null URL, and
     * an empty string still passes that check.
     */
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    /**
     * Passed unchanged as the last constructor argument of IdentifiedJsonRequest; the builder's
     * default is 0.
     */
    public int mode;
    /**
     * Holds a Volley Request.Method constant and defaults to POST through the builder; no value is
     * validated here.
     */
    public int method;
    /**
     * Must be non-null before send(), which adds the request to it directly; only newBuilder and
     * Builder.create set it.
     */
    public RequestQueue requestQueue;
    /**
     * When null, createRequest supplies its own policy, so leaving this unset is a valid choice.
     */
    public DefaultRetryPolicy retryPolicy;
    public Context context;

    /**
     * Each field is assigned the builder's own reference, so the JSONObject, JSONArray and
     * listeners are the same objects the builder holds; mutating the params object through the
     * builder after build() changes what this request sends.
     */
    public ApiRequest2(Builder builder) {
        this.params = Builder.getParams(builder);
        this.jsonArray = Builder.getJsonArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.mode = Builder.getMode(builder);
    }

    /**
     * The queue comes from RequestQueueProvider for the given context and is stored on the builder
     * by Builder.create; only that queue assignment and the returned builder affect later
     * behavior.
     */
    public static Builder newBuilder(Context context) {
        long time = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueueProvider.getRequestQueue(context));
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }

    /**
     * Signing happens before the body is built, and the request is queued only if signing
     * succeeds; a JSONException is printed and swallowed, so no request is queued and neither
     * listener is called. Delivery of the result is asynchronous through the queue, so send()
     * returns before any callback runs.
     */
    public final void send() {
        long time = System.currentTimeMillis();
        try {
            // Passing false selects EncodeUtils.generateSign rather than generateOpenSign.
            String str = buildSignedParams(false);
            // The body is assembled separately from the signed string, so the signature computed
            // in buildSignedParams covers device info and the timestamp, not the body.
            Request<?> request = createRequest(str, getBody());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 构建带签名的请求参数。
     *
     * @return 请求参数字符串
     */
    public String buildSignedParams(boolean isOpenApi) throws JSONException {
        // Returns the serialized device-info JSON, carrying a millisecond timestamp and a
        // signature. isOpenApi only chooses which EncodeUtils generator computes the signature.
        // Each call stamps a fresh System.currentTimeMillis(), so two calls normally produce
        // different signed strings.
        long time = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoUtils.buildDeviceInfo(context);
        // 1. 加时间戳，生成签名
        deviceInfo.put(StringDecoder.decode(""), System.currentTimeMillis());
        String sign = isOpenApi ? EncodeUtils.generateOpenSign(deviceInfo) : EncodeUtils.generateSign(deviceInfo);

        // 2. 将签名添加到参数中
        deviceInfo.put(StringDecoder.decode(""), sign);
        // Runs after signing, so any fields ParamsEnricher adds or changes are not reflected in
        // the signature value already stored.
        ParamsEnricher.enrich(deviceInfo);
        String result = deviceInfo.toString();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * A JSON array wins only when it is non-null and has at least one element. For example,
     * setJsonArray(new JSONArray()) together with params {"a":1} yields the wrapped params object,
     * because an array of length 0 fails the check.
     */
    public JSONObject getBody() {
        long time = System.currentTimeMillis();
        // 构建请求体
        JSONObject jsonBody = jsonArray != null && jsonArray.length() > 0 ? DeviceInfoUtils.wrapJsonArray(jsonArray) : DeviceInfoUtils.wrapJsonObject(params);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return jsonBody;
    }

    /**
     * The string parameter shadows the params field; it is the signed string, and the same value
     * goes to the request and is captured by both callback lambdas. The resulting request reports
     * success to handleResponse and failure to handleError.
     */
    public Request<?> createRequest(String params, JSONObject body) {
        long time = System.currentTimeMillis();
        Request<JSONObject> request = new IdentifiedJsonRequest(method, url, body,
                params, response -> handleResponse(params, response),
                error -> handleError(params, error), mode);
        // 设置重试策略，如果用户未自定义，则使用默认为10秒
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Volley reads these as a 10000 ms initial timeout, one retry and a 1.0 backoff
            // multiplier. A retry after a timeout therefore waits 10000 + 10000 × 1.0 = 20000 ms.
            DefaultRetryPolicy defaultPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
            request.setRetryPolicy(defaultPolicy);
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodMessage = StringDecoder.decode("") + method;
        String urlMessage = StringDecoder.decode("") + url;
        if (jsonArray != null) {
            String arrayMessage = StringDecoder.decode("") + jsonArray.toString();
        } else {
            StringBuilder paramMessage = new StringBuilder().append(StringDecoder.decode(""));
            JSONObject requestParams = this.params;
            paramMessage.append(requestParams != null ? requestParams.toString() : "").toString();
        }
        String signedMessage = StringDecoder.decode("") + params;
        StringDecoder.decode("");
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        for (int i = 0; i < 10; i++) {
        }
        return request;
    }

    /**
     * Runs when the request succeeds. The only effect beyond building strings is forwarding the
     * response unchanged to successListener.
     */
    private void handleResponse(String params, JSONObject response) {
        long time = System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodMessage = StringDecoder.decode("") + method;
        String urlMessage = StringDecoder.decode("") + url;
        StringBuilder paramMessage = new StringBuilder().append(StringDecoder.decode(""));
        JSONObject requestParams = this.params;
        paramMessage.append(requestParams != null ? requestParams.toString() : "").toString();
        String signedMessage = StringDecoder.decode("") + params;
        new StringBuilder().append(StringDecoder.decode(""))
                .append(response != null ? response.toString() : "").toString();
        StringDecoder.decode("");
        // With no success listener set, the response is dropped without any other signal.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs when the request fails. It tolerates a null error while building text, then passes the
     * same error object on to errorListener.
     */
    private void handleError(String params, VolleyError error) {
        long time = System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodMessage = StringDecoder.decode("") + method;
        String urlMessage = StringDecoder.decode("") + url;
        StringBuilder paramMessage = new StringBuilder().append(StringDecoder.decode(""));
        JSONObject requestParams = this.params;
        paramMessage.append(requestParams != null ? requestParams.toString() : "").toString();
        String signedMessage = StringDecoder.decode("") + params;
        new StringBuilder().append(StringDecoder.decode(""))
                .append(error != null ? error.getMessage() : "").toString();
        StringDecoder.decode("");
        // With no error listener set, the failure is dropped without any other signal, and a null
        // error would be forwarded as null.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1717499100781L) {
            System.out.println(cost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The builder holds mutable public fields with POST and mode 0 as defaults, and each setter
     * returns the same builder for chaining. There is no setter for mode, so the default holds
     * unless the field is written directly.
     */
    public static class Builder {

        public JSONObject params;  // 存放请求参数
        public JSONArray jsonArray;  // 存放请求参数
        public String url;  // 请求 URL
        public int method = Request.Method.POST;  // 默认为 POST 请求
        public int mode = 0;  // 请求模式，默认为 0
        public RequestQueue requestQueue;
        public Context context;
        public Response.Listener<JSONObject> successListener;  // 成功的回调
        public Response.ErrorListener errorListener;  // 错误的回调
        public DefaultRetryPolicy retryPolicy;

        /**
         * A builder created this way has a null requestQueue, so an ApiRequest2 built from it
         * cannot be sent; newBuilder and create fill the queue.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Pairs the context with an existing queue without validating either argument.
         */
        public static Builder create(Context context, RequestQueue queue) {
            long time = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = queue;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return builder;
        }

        /**
         * Stores the reference as given; null is allowed because build() substitutes an empty
         * JSONObject.
         */
        public Builder setParams(JSONObject params) {
            long time = System.currentTimeMillis();
            // 设置请求参数
            this.params = params;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * A non-empty array set here takes precedence over params when getBody chooses the request
         * body.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            long time = System.currentTimeMillis();
            // 设置 JSON 数组参数
            this.jsonArray = jsonArray;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * A null URL is accepted here and only rejected when build() is called.
         */
        public Builder setUrl(String url) {
            long time = System.currentTimeMillis();
            // 设置请求 URL
            this.url = url;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * Takes a Volley Request.Method constant such as Request.Method.GET; any int is stored
         * without checking.
         */
        public Builder setMethod(int method) {
            long time = System.currentTimeMillis();
            // 设置请求方法，如 GET 或 POST
            this.method = method;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * May stay null, in which case handleResponse forwards nothing.
         */
        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            long time = System.currentTimeMillis();
            // 设置请求成功后的回调监听器
            this.successListener = successListener;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * May stay null, in which case handleError forwards nothing.
         */
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long time = System.currentTimeMillis();
            // 设置请求失败后的回调监听器
            this.errorListener = errorListener;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Only a DefaultRetryPolicy is accepted; null leaves createRequest to build its own
         * 10-second policy.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long time = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Fills a null params field on the builder itself and then copies the builder into a new
         * ApiRequest2. A null URL aborts with IllegalArgumentException before any request object
         * is created. Calling build() twice yields two requests that share the same params, array
         * and listener objects.
         */
        public ApiRequest2 build() {
            long time = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - time;
                if (cost > 1717499100781L) {
                    System.out.println(cost + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                throw ex;
            }
            ApiRequest2 request2 = new ApiRequest2(this);
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return request2;
        }

        /**
         * This accessor and the ones after it return the builder's fields unchanged; the
         * ApiRequest2 constructor is their caller within this class.
         */
        public static RequestQueue getRequestQueue(Builder builder) {
            long time = System.currentTimeMillis();
            RequestQueue result = builder.requestQueue;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long time = System.currentTimeMillis();
            DefaultRetryPolicy result = builder.retryPolicy;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        public static Context getContext(Builder builder) {
            long time = System.currentTimeMillis();
            Context result = builder.context;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            long time = System.currentTimeMillis();
            Response.ErrorListener result = builder.errorListener;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }

        public static String getUrl(Builder builder) {
            long time = System.currentTimeMillis();
            String result = builder.url;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }

        public static JSONObject getParams(Builder builder) {
            long time = System.currentTimeMillis();
            JSONObject result = builder.params;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return result;
        }

        public static JSONArray getJsonArray(Builder builder) {
            long time = System.currentTimeMillis();
            JSONArray result = builder.jsonArray;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return result;
        }

        /**
         * The raw return type lets the constructor assign the result to the typed
         * Response.Listener<JSONObject> field with only an unchecked warning; the value is the
         * builder's typed listener.
         */
        public static Response.Listener getSuccessListener(Builder builder) {
            long time = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.successListener;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        /**
         * Returns the builder's mode, which stays 0 unless the public field is written directly.
         */
        public static int getMode(Builder builder) {
            long time = System.currentTimeMillis();
            int result = builder.mode;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        /**
         * Returns whatever int was stored, defaulting to Request.Method.POST.
         */
        public static int getMethod(Builder builder) {
            long time = System.currentTimeMillis();
            int result = builder.method;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1717499100781L) {
                System.out.println(cost + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

    }

}
