/*
 * Sends a Volley JSON request that carries its body string in a header, then sorts replies by a
 * code field. The constructor may strip one key from the body, parseNetworkResponse decompresses
 * and parses the bytes, and deliverResponse sends the parsed object through checkResponse.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.common.base.net.StarbabaServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JsonObjectRequest<br/>
 * 统一检查和获取返回数据中的code <br/>
 * 如果是成功的code,则返回data内容<br/>
 * 如果不是成功的code,则返回error内容<br/>
 *
 */
public class IdentifiedJsonRequest extends JsonObjectRequest {

    public String body;

    public int successCode = 0;

    public IdentifiedJsonRequest(int method, String url, JSONObject jsonRequest,
                                 String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);

        // If body is not valid JSON, the trace is printed and the raw string is kept unchanged.
        this.body = body;
        try {
            JSONObject jsonBody = new JSONObject(this.body);
            if (jsonBody.has(StringFog.decrypt(""))) {
                jsonBody.remove(StringFog.decrypt(""));
                this.body = jsonBody.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        checkResponse(response);
    }

    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        return StringFog.decrypt("");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null or empty body falls back to Volley's default headers.
        if (!TextUtils.isEmpty(body)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringFog.decrypt(""), body);
            return headers;
        }
        return super.getHeaders();
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure while decompressing or parsing becomes a ParseError, so checkResponse
            // only receives a fully parsed object.
            String httpData = FileUtils2.decompressToString(response.data);
            JSONObject jsonResponse = new JSONObject(httpData);
            return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            return Response.error(new ParseError(je));
        }
    }

    public void checkResponse(JSONObject jsonObject) {

        if (DebugConfig.isDebug()) {
            StringFog.decrypt("");
            String message = StringFog.decrypt("") + jsonObject;
        }

        try {
            // optInt yields 0 when the code field is missing or not numeric, so with the default
            // successCode of 0 a reply without a code counts as success.
            int serverCode = jsonObject.optInt(StringFog.decrypt(""));
            if (serverCode == successCode) {
                // Only the inner object reaches the listener, and it is null when that field is
                // absent.
                super.deliverResponse(jsonObject.optJSONObject(StringFog.decrypt("")));
            } else {
                String message = jsonObject.optString(StringFog.decrypt(""));
                StarbabaServerError error = new StarbabaServerError();
                error.setErrorCode(serverCode);
                error.setMessage(message);
                deliverError(error);
            }
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace();
            }
            // Any exception while sorting the reply becomes a ParseError that keeps the original
            // stack trace.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
    }
}
