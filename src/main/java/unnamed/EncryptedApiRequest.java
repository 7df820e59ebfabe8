/*
 * Builds Volley requests that send a JSON body encrypted through EncodeUtils, can attach a token
 * header, and unwrap a code/data envelope from each reply. RequestFactory checks its builder state
 * and creates an EncryptedApiRequest, whose createRequest wraps the caller's JSON in a
 * RetryEnvelope and routes its callbacks through onRequestSuccess and onRequestError to the
 * successListener and errorListener set on the superclass. Inside the envelope,
 * parseNetworkResponse turns the raw bytes into text, decrypting them when encrypted is set, and
 * deliverResponse reads the code field. A matching code hands the data field to a string listener
 * that parses it into a JSONObject; any other code is reported as a StarbabaServerError.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedApiRequest extends AbstractRequestBuilder<EncryptedApiRequest, JSONObject> {

    /**
     * Volley request that carries one call. The body is encrypted once, in the constructor, from
     * jsonRequest.toString(), so changes made to that JSONObject afterwards are not sent.
     */
    public static class RetryEnvelope extends JsonRequest {

        /**
         * Only controls whether the response is decrypted in parseNetworkResponse; the request
         * body is encrypted whatever this flag says.
         */
        public boolean encrypted;

        /**
         * The envelope code that counts as success. Any other code makes deliverResponse report a
         * StarbabaServerError instead of data.
         */
        public int successCode = 0;
        /**
         * Sent as the value of a single header when non-empty. If it is a JSON object text, the
         * constructor may strip one key from it first.
         */
        public String authToken;

        /**
         * jsonRequest must be non-null, because toString() is called on it before anything else.
         * errorListener must be non-null whenever successListener is set, because a JSON parse
         * failure in the string listener calls it without a check.
         */
        public RetryEnvelope(int method, final String url, final JSONObject jsonRequest, final String authToken, final boolean encrypted, final Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener, int successCode) {
            // The string listener gets the data text already unwrapped by deliverResponse(String)
            // and parses it into a JSONObject. With a null successListener the reply is dropped,
            // and no error is raised.
            super(method, url, EncodeUtils.encryptAesBody(jsonRequest.toString()), (Response.Listener<String>) response -> {
                long startTime = System.currentTimeMillis();
                if (successListener != null) {
                    try {
                        successListener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        // The delivered data was not JSON object text, so the failure goes to the
                        // error path even though the server reported success.
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100784L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }, errorListener);
            this.encrypted = encrypted;

            if (DebugConfig.isDebug()) {
                StringDecoder.decode("");
                String bodyText = StringDecoder.decode("") + EncodeUtils.encryptAesBody(jsonRequest.toString());
            }

            this.successCode = successCode;

            // The raw token is stored first. A plain token such as "abc" makes the JSONObject
            // constructor throw, the empty catch keeps "abc", and that value is sent as-is.
            this.authToken = authToken;
            try {
                JSONObject json = new JSONObject(authToken);
                // Only when the token parses as JSON and holds this key is it re-serialised
                // without the key. Key order in the result follows JSONObject.toString, not the
                // original text.
                if (json.has(StringDecoder.decode(""))) {
                    json.remove(StringDecoder.decode(""));
                    this.authToken = json.toString();
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Volley calls this raw-typed override. The cast is sound because parseNetworkResponse
         * only ever produces Response<String>, and forwarding to the String overload lets the
         * envelope be unwrapped before any listener sees it.
         */
        @Override
        public void deliverResponse(Object response) {
            long startTime = System.currentTimeMillis();
            deliverResponse((String) response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), authToken);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100784L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return headers;
        }

        /**
         * Volley runs this on a network worker thread, before delivery. Bytes become text through
         * the platform default charset.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<String> result;
            try {
                String out;
                if (encrypted) {
                    // Decryption can return null. With non-empty data the raw text is kept, so a
                    // plain reply still gets through. With empty data out stays null, and
                    // deliverResponse(String) handles that case.
                    out = EncodeUtils.decryptAesBody(new String(response.data));
                    if(response.data.length > 0 && out == null) {
                        out = new String(response.data);
                    }
                } else {
                    out = new String(response.data);
                }
                // Cache headers from the reply are attached so Volley's cache follows the server's
                // caching rules for this entry.
                result = Response.success(out, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<String> errorResult = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100784L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return errorResult;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return result;
        }

        /**
         * Unwraps the server envelope on Volley's delivery thread. super.deliverResponse hands a
         * string to the listener from the constructor, which parses it again as a JSONObject, so
         * whatever is passed up must be JSON object text.
         */
        public void deliverResponse(String response) {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode("");
            String responseText = StringDecoder.decode("") + response;
            // A null body comes from an empty reply whose decryption returned null. A fixed
            // substitute string is delivered in its place, so the success listener still fires.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100784L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            try {
                // A body that is not JSON object text throws here and ends in the ParseError
                // branch below.
                JSONObject json = new JSONObject(response);
                // optInt yields 0 when the key is missing or not numeric. With the default
                // successCode of 0, a reply with no code field therefore counts as success.
                int code = json.optInt(StringDecoder.decode(""));
                if (code == successCode) {
                    // optString yields an empty string for a missing key and returns a nested
                    // object's JSON text, so a data object passes through as text the listener can
                    // parse.
                    String data = json.optString(StringDecoder.decode(""));

                    // Empty data, or data equal to the decoded marker, is replaced by a fixed
                    // substitute instead of being forwarded.
                    if (data != null && !StringDecoder.decode("").equals(data) && !"".equals(data)) {
                        super.deliverResponse(json.optString(StringDecoder.decode("")));
                    } else {
                        super.deliverResponse(StringDecoder.decode(""));
                    }
                } else {
                    // The failure path keeps both the server's code and message, so the error
                    // listener can tell server rejections from transport errors.
                    String msg = json.optString(StringDecoder.decode(""));
                    StarbabaServerError error = new StarbabaServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                // This catch also traps runtime exceptions thrown from the listener chain that
                // super.deliverResponse calls synchronously, and turns them into ParseError.
                if (DebugConfig.isDebug()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                // Takes the stack trace from the original exception, so logs point at the failing
                // parse instead of this line.
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        /**
         * Returns a decoded constant in place of JsonRequest's default content type, to match the
         * encrypted body.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return contentType;
        }
    }

    /**
     * After the superclass copies the builder state, successCode is forced to 0, so requests of
     * this class treat code 0 as success regardless of the builder.
     */
    public EncryptedApiRequest(BaseBuilder<EncryptedApiRequest, JSONObject> factory) {
        super(factory);
        successCode = 0;
    }


    /**
     * Runs for every failure the envelope reports: server codes, ParseError and network errors.
     * With no errorListener set, the error is dropped without notice.
     */
    private void onRequestError(String authToken, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            StringBuilder bodyText = new StringBuilder().append(StringDecoder.decode(""));
            JSONObject json = fallbackJson;
            bodyText.append(json != null ? json.toString() : "").toString();
            StringDecoder.decode("");
            String tokenText = StringDecoder.decode("") + authToken;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode(""))
                    .append(error != null ? error.getMessage() : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        Response.ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100785L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Binds a RequestFactory to the context and to the RequestQueue that RequestQueueProvider
     * returns for it. The return type is the base builder, so callers depend only on the builder
     * contract.
     */
    public static AbstractRequestBuilder.BaseBuilder<EncryptedApiRequest, JSONObject> createFactory(final Context context) {
        long startTime = System.currentTimeMillis();
        RequestFactory factory = new RequestFactory(context, RequestQueueProvider.getRequestQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100785L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return factory;
    }

    /**
     * Final hop of the success path. The parsed data object reaches successListener if one is set;
     * otherwise the result is discarded.
     */
    private void onRequestSuccess(String authToken, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            StringBuilder bodyText = new StringBuilder().append(StringDecoder.decode(""));
            JSONObject json = fallbackJson;
            bodyText.append(json != null ? json.toString() : "").toString();
            StringDecoder.decode("");
            String tokenText = StringDecoder.decode("") + authToken;
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode(""))
                    .append(response != null ? response.toString() : "").toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        Response.Listener<JSONObject> listener = successListener;
        if (listener != null) {
            listener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100785L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; ++i) {}
    }

    @Override
    public Request<?> createRequest(final String accessToken, final JSONObject request) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> apiListener = response -> onRequestSuccess(accessToken, response);
        Response.ErrorListener errorListener = error -> onRequestError(accessToken, error);
        // method, url, encrypted and successCode are read now, so changing them later does not
        // affect this request.
        Request<String> followRequest = new EncryptedApiRequest.RetryEnvelope(method, url, request, accessToken, encrypted, apiListener, errorListener, successCode);
        DefaultRetryPolicy policy = retryPolicy;
        if (policy != null) {
            followRequest.setRetryPolicy(policy);
        } else {
            // The default policy uses a 10000 ms timeout, 1 retry and a multiplier of 1.0. Volley
            // grows the timeout by timeout times multiplier, so the retry waits up to 20000 ms.
            followRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        if (DebugConfig.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            if (body != null) {
                StringDecoder.decode("");
                String bodyText = StringDecoder.decode("") + body.toString();
            } else {
                StringDecoder.decode("");
                StringBuilder bodyText = new StringBuilder().append(StringDecoder.decode(""));
                JSONObject json = fallbackJson;
                bodyText.append(json != null ? json.toString() : "").toString();
            }
            StringDecoder.decode("");
            String tokenText = StringDecoder.decode("") + accessToken;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100785L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return followRequest;
    }

    /**
     * Builder for EncryptedApiRequest, bound to one context and one queue.
     */
    public static class RequestFactory extends BaseBuilder<EncryptedApiRequest, JSONObject> {
        public RequestFactory(final Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Satisfies the base builder's hook by running the same checks as buildRequest.
         */
        @Override
        public AbstractRequestBuilder createRequestHelper() {
            long startTime = System.currentTimeMillis();
            EncryptedApiRequest request = buildRequest();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return request;
        }

        /**
         * Precondition check before construction. A null params becomes an empty JSONObject, so
         * later steps see an object and not null. A null url throws IllegalArgumentException
         * before any request exists.
         */
        public EncryptedApiRequest buildRequest() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }

            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100784L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw exception;
            }

            EncryptedApiRequest request = new EncryptedApiRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100784L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return request;
        }
    }
}
