/*
 * Builds Volley GET requests that return the response body as a String, and hands the result to
 * listener fields inherited from AbstractRequestBuilder. create gets a RequestQueue for a Context
 * and wraps it in a Builder, whose build refuses a null queue before it constructs the factory.
 * createRequest wires the Volley callbacks to handleResponse and handleError, which pass the
 * result on to successListener or errorListener when one is set. Each method times itself and
 * prints only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * Binds the generic builder base to this factory type and to a String response type.
 */
public final class StringRequestFactory
        extends AbstractRequestBuilder<StringRequestFactory, String> {

    public StringRequestFactory(
            BaseBuilder<StringRequestFactory, String> builder
    ) {
        super(builder);
    }

    /**
     * The request targets the inherited url field, not the url argument. The argument only travels
     * into the callbacks, so each handler sees the value given to this call. The method is always
     * GET, and params is not read here.
     */
    @Override
    public Request<?> createRequest(final String url, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // Both lambdas capture the url argument, so the callbacks of each request carry the value
        // passed to the call that built it.
        Response.Listener<String> workerListener =
                response -> handleResponse(url, response);

        Response.ErrorListener workerErrorListener =
                error -> handleError(url, error);

        StringRequest request = new StringRequest(
                Request.Method.GET,
                this.url,
                workerListener,
                workerErrorListener
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100780L) {
            System.out.println(elapsed + "");
        }
        // Prints only when the device brand is an empty string and the clock reads below the SDK
        // level.
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }


    /**
     * Runs as Volley's error callback. Apart from the debug block, its only effect is to forward
     * the error to errorListener. If no listener is set, the error is dropped.
     */
    private void handleError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            // Debug trace text is assembled but never emitted.
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("")
                    + method;
            StringDecoder.decode("");
            String endpointLine = StringDecoder.decode("")
                    + this.url;
            StringDecoder.decode("");
            StringBuilder paramsLine = new StringBuilder()
                    .append(StringDecoder.decode(""));
            // Uses the inherited fallbackJson, not the params given to createRequest. A null value
            // becomes an empty string.
            JSONObject requestParams = fallbackJson;
            paramsLine.append(requestParams != null ? requestParams.toString() : "").toString();
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode(""))
                    .append(error != null ? error.getMessage() : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100780L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Mirrors handleError for success. It forwards the body string to successListener if one is
     * set; otherwise the response is discarded.
     */
    private void handleResponse(String url, String response) {
        long startTime = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            // Debug trace text is assembled but never emitted.
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("")
                    + method;
            StringDecoder.decode("");
            String endpointLine = StringDecoder.decode("")
                    + this.url;
            StringDecoder.decode("");
            StringBuilder paramsLine = new StringBuilder()
                    .append(StringDecoder.decode(""));
            JSONObject requestParams = fallbackJson;
            paramsLine.append(requestParams != null ? requestParams.toString() : "").toString();
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode(""))
                    .append(response != null ? response : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100780L) {
            System.out.println(elapsed + "");
        }
        // Math.floorDiv(12, 10) is 1, so this test against 0 is false and the print is skipped.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Gets the queue from RequestQueueProvider for the given Context and returns an unbuilt
     * Builder. Callers then call build or createRequestHelper to get a factory.
     */
    public static BaseBuilder<StringRequestFactory, String> create(Context context) {
        long startTime = System.currentTimeMillis();
        BaseBuilder<StringRequestFactory, String> returner =
                new Builder(context, RequestQueueProvider.getRequestQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100780L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
        return returner;
    }

    public static class Builder extends AbstractRequestBuilder.BaseBuilder {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Fails fast with IllegalArgumentException when no queue was supplied, so a factory is
         * never made without one. The exception is created before the timing check and thrown
         * after it.
         */
        public StringRequestFactory build() {
            long startTime = System.currentTimeMillis();
            if (queue == null) {
                IllegalArgumentException t =
                        new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis()
                        - startTime;
                if (elapsed > 1717499100780L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L
                        > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw t;
            }
            StringRequestFactory retVal = new StringRequestFactory(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100780L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return retVal;
        }

        @Override
        public AbstractRequestBuilder createRequestHelper() {
            long startTime = System.currentTimeMillis();
            StringRequestFactory returner = this.build();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100780L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return returner;
        }
    }
}
