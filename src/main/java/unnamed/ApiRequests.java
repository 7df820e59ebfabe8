/*
 * Builds and sends POST requests for a set of endpoints through EncryptedApiRequest. Each public
 * request method turns its arguments into a JSONObject body, resolves one of the path constants
 * with the inherited resolvePath, and runs the factory's builder chain. The method returns
 * nothing, so the caller sees the outcome only through the success and error listeners it passed
 * in. The getBaseUrl and getDefaultValue overrides supply values to BaseRequest, and the
 * constructor supplies the context that every request method hands to the factory.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BaseRequest that adds one request method per endpoint path and overrides the base
 * URL and default value.
 */
public class ApiRequests extends BaseRequest {

    /**
     * Decoded once at class load. The names do not follow the methods that use them:
     * postEmptyRequest uses PATH_PAGED_EXT, requestOrderStatus uses PATH_SINGLE, createOrder uses
     * PATH_PAGED, createSubscribeOrder uses PATH_EMPTY, postOptionalRequest uses PATH_FIRST,
     * postJsonRequest uses PATH_OPTIONAL and postFieldRequest uses PATH_TOKEN.
     */
    public static final String PATH_FIRST = StringDecoder.decode(""),
            PATH_PAGED = StringDecoder.decode(""),
            PATH_SINGLE = StringDecoder.decode(""),
            PATH_TOKEN = StringDecoder.decode(""),
            PATH_EMPTY = StringDecoder.decode(""),
            PATH_PAGED_EXT = StringDecoder.decode(""),
            PATH_OPTIONAL = StringDecoder.decode("");

    /**
     * The context field that each request method passes to EncryptedApiRequest.createFactory is
     * inherited from BaseRequest.
     */
    public ApiRequests(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // Resolved again on every call rather than cached, so a change in the value from
        // DeviceInfoUtils shows up on the next request.
        String url = DeviceInfoUtils.resolveNetModeId();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (Build.BRAND.equals("") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return url;
    }

    @Override
    public String getDefaultValue() {
        long startTime = System.currentTimeMillis();
        // Decoded on every call; nothing is stored between calls.
        String result = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * 无参请求
     */
    public void postEmptyRequest(final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_PAGED_EXT);
        // The body is an empty JSONObject, not null, which differs from requestOrderStatus and
        // postOptionalRequest when they get no value.
        JSONObject params = new JSONObject();
        // The builder is filled with URL, body, listeners and POST method, and execute runs only
        // on the object that build returns.
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(params)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 订单状态请求
     */
    public void requestOrderStatus(final String value,
                                   final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_SINGLE);
        // Stays null when value is null or "", since TextUtils.isEmpty is true for both; the
        // factory then gets null params instead of an empty object.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(value)) {
            jsonObject = new JSONObject();
            try {
                // 只有在字段不为空时put
                jsonObject.put(StringDecoder.decode(""), value);
            } catch (JSONException ex) {
            }
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 下单请求：用户、商品、数量、支付方式
     */
    public void createOrder(final String value, final String latitude, final int currentPage, final int pageSize,
                                    final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_PAGED);
        JSONObject jsonObject =  new JSONObject();
        try {
            // The first field is added only for a non-empty value, while the other three are
            // always written.
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(StringDecoder.decode(""), value);
            }
            // With org.json, putting a null latitude leaves no entry for that key instead of a
            // JSON null.
            jsonObject.put(StringDecoder.decode(""), latitude);
            // The ints go in as JSON numbers: currentPage 2 and pageSize 20 become two numeric
            // fields, 2 and 20.
            jsonObject.put(StringDecoder.decode(""), currentPage);
            jsonObject.put(StringDecoder.decode(""), pageSize);
        } catch (JSONException ex) {
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 订阅下单请求：用户、商品、支付方式
     */
    public void createSubscribeOrder(final String value, final String latitude, final int currentPage,
                              final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // The body built below has the same first three fields as createOrder.
        String path = resolvePath(PATH_EMPTY);
        JSONObject jsonObject =  new JSONObject();
        try {
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(StringDecoder.decode(""), value);
            }
            jsonObject.put(StringDecoder.decode(""), latitude);
            jsonObject.put(StringDecoder.decode(""), currentPage);
            // The fourth field is fixed at 1 rather than taken from a caller argument, unlike
            // pageSize in createOrder.
            jsonObject.put(StringDecoder.decode(""), 1);
        } catch (JSONException ex) {
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 可选参数的请求
     */
    public void postOptionalRequest(final String value,
                                final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_FIRST);
        // Uses the same null-body rule as requestOrderStatus: a null or empty value sends null
        // params, and otherwise the body has one field.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(value)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), value);
            } catch (JSONException ex) {
            }
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (Build.BRAND.equals("") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 将某个字段组装成jsonObject的请求
     */
    public void postJsonRequest(final String value,
                                     final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_OPTIONAL);
        JSONObject jsonObject =  new JSONObject();
        try {
            // The field is put with no emptiness check, so "" is sent as an empty string, while a
            // null value leaves the object with no entries.
            jsonObject.put(StringDecoder.decode(""), value);
        } catch (JSONException ex) {
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 字段不为空时才设置到请求中的请求
     */
    public void postFieldRequest(final String value, final Response.Listener<JSONObject> success, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        String path = resolvePath(PATH_TOKEN);
        // The object always exists, so an empty value sends {} rather than the null body that
        // postOptionalRequest sends in the same case.
        JSONObject jsonObject =  new JSONObject();
        try {
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException ex) {
        }
        EncryptedApiRequest.createFactory(context)
                .setUrl(path).setParams(jsonObject)
                .setSuccessListener(success).setErrorListener(error)
                .setMethod(Request.Method.POST).build().execute();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1717499098649L) {
            // 大于阈值时输出
            System.out.println(runTime + "");
        }
        if (Build.BRAND.equals("") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
