/*
 * Sends three kinds of POST request through EncryptedApiRequest and turns each outcome into a
 * Volley listener callback; two helpers read a message and a code back out of any VolleyError.
 * Each send method first normalises the context and checks AppHelper.isAppInstalled on the app,
 * and when that check fails it reports code 2000 to the error listener without sending anything.
 * Otherwise it copies fields of its parameter object, plus a few AppHelper values, into a
 * JSONObject and builds the request with the same retry policy before executing it. Replies that
 * the matching JsonParsers method rejects become StarbabaServerError instances made by
 * createServerError. Transport errors pass through unchanged, so getErrorMessage and getErrorCode2
 * have to handle both kinds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;

import org.json.JSONObject;

/**
 * Stateless holder of static methods; no field is shared between calls, so each send builds its
 * own request and listener wiring.
 */
public class ServerRequests {

    /**
     * Posts the fields of a RequestParams2 and delivers a parsed AdResult to listener only when
     * the parsed status code is 200; every other outcome goes to errorListener, and either
     * listener may be null.
     */
    public static void sendRequest(Context context,
                                   RequestParams2 product, Response.Listener<AdResult> listener,
                                   Response.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis();
        // ensureContext may return a different object from the argument; the request factory below
        // receives the returned value, not the caller's context.
        context = AppHelper.ensureContext(context);

        // Gate checked before any parameter is read: when it fails, the method reports an error
        // and returns without building a request, even if product is null.
        if(!AppHelper.isAppInstalled(AppHelper.getApp())) {
            // With a null errorListener the failure is dropped silently, and the caller gets no
            // signal at all.
            if(errorListener != null) {
                errorListener.onErrorResponse(ServerRequests
                        .createServerError(2000, StringDecoder
                                .decode("")));
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }

        // Each of the three send methods reads a different StringConfig getter, so this one
        // targets its own endpoint.
        String url = StringConfig.getCombinedValueTertiary();
        JSONObject jsonParams = new JSONObject();

        // A null product still sends a request, just with an empty JSON body.
        if (product != null) {
            // One try covers every put, so if any put throws, the keys after it are skipped and
            // the partly filled object is still posted. On Android, putting a null value removes
            // the key instead of throwing, so a null getter leaves that key out.
            try {
                jsonParams.put(StringDecoder.decode(""),
                        product.getKey());
                jsonParams.put(StringDecoder.decode(""),
                        product.getValue());
                jsonParams.put(StringDecoder.decode(""),
                        AppHelper.getRequestCode());
                jsonParams.put(StringDecoder.decode(""),
                        product.getName());
                jsonParams.put(StringDecoder.decode(""),
                        product.getType());
                jsonParams.put(StringDecoder.decode(""),
                        AppHelper.getDataDir());
                jsonParams.put(StringDecoder.decode(""),
                        product.getExtra());
                jsonParams.put(StringDecoder.decode(""),
                        AppHelper.getTimeout());
            } catch(Exception e) {
                // ignored
            }
        }

        // The chain sets the URL, body, POST method and both callbacks, and the result of build is
        // cast to EncryptedApiRequest, so a factory returning another type would throw
        // ClassCastException. The retry policy is Volley's DefaultRetryPolicy with a 30000 ms
        // initial timeout, 3 retries and backoff multiplier 1.0. Volley grows the timeout by
        // timeout × multiplier on each retry, so up to four attempts run with timeouts of 30, 60,
        // 120 and 240 seconds.
        EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(jsonParams)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    long responseStartTime = System.currentTimeMillis();

                    // A null result means the reply could not be turned into an AdResult; that
                    // case is reported below with code 2101.
                    AdResult result = JsonParsers.parseItem(response);
                    if(result !=null ) {
                        // Only status 200 counts as success. A parsed status of 404 reaches
                        // errorListener as a StarbabaServerError with code 404 and the server's
                        // message, so getErrorCode2 later returns 404 for it.
                        if(result.getStatusCode() == 200) {
                            if(listener !=null) {
                                listener.onResponse(result);
                            }
                        } else {
                            if(errorListener !=null) {
                                errorListener.onErrorResponse(ServerRequests
                                        .createServerError(result.getStatusCode(), result
                                                .getMessage()));
                            }
                        }
                    } else {
                        // Code 2101 marks an unparseable reply, as distinct from 2000 for the
                        // failed gate and from server status codes.
                        if(errorListener !=null) {
                            errorListener.onErrorResponse(ServerRequests
                                    .createServerError(2101, StringDecoder
                                            .decode("")));
                        }
                    }

                    long responseEndTime = System.currentTimeMillis();
                    long responseDuration = responseEndTime - responseStartTime;
                    if (responseDuration > 1717499103241L) {
                        System.out.println(
                                responseDuration + ""
                        );
                    }
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .setErrorListener(error -> {
                    long errorStartTime = System.currentTimeMillis();

                    // Transport-level errors from the request are forwarded as they are, not
                    // wrapped in StarbabaServerError, so getErrorCode2 reads their HTTP status or
                    // falls back to 2100.
                    if(errorListener !=null) {
                        errorListener.onErrorResponse(error);
                    }

                    long errorEndTime = System.currentTimeMillis();
                    long errorDuration = errorEndTime - errorStartTime;
                    if (errorDuration > 1717499103241L) {
                        System.out.println(
                                errorDuration + ""
                        );
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                })
                .setRetryPolicy(
                        new DefaultRetryPolicy(30000, 3, 1.0F)
                ).build();

        // Only after execute is called does the request go out; the listener wiring above has no
        // effect until then.
        request.execute();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499103240L) {
            System.out.println(
                    duration + ""
            );
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same flow as sendRequest for a PayParams, except that success hands listener the raw reply
     * JSONObject rather than a parsed model, and no status code is checked.
     */
    public static void sendPayRequest(Context context, PayParams product,
                                      Response.Listener<JSONObject> listener,
                                      Response.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis();
        context = AppHelper.ensureContext(context);

        // Same install gate and code 2000 as in sendRequest; no request is built when it fails.
        if(!AppHelper.isAppInstalled(AppHelper.getApp())) {
            if(errorListener != null) {
                errorListener.onErrorResponse(ServerRequests
                        .createServerError(2000, StringDecoder
                                .decode("")));
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        // Reads the secondary StringConfig value, a different endpoint from the other two send
        // methods.
        String url = StringConfig.getCombinedValueSecondary();
        JSONObject jsonParams = new JSONObject();

        // A null product again posts an empty body, and a throwing put skips the remaining keys in
        // this one try block.
        if (product != null) {
            try {
                jsonParams.put(StringDecoder.decode(""),
                        product.getOrderId());
                jsonParams.put(StringDecoder.decode(""),
                        product.getSubject());
                jsonParams.put(StringDecoder.decode(""),
                        product.getAmount());
                jsonParams.put(StringDecoder.decode(""),
                        product.getChannel());
                jsonParams.put(StringDecoder.decode(""),
                        product.getReturnUrl());
                jsonParams.put(StringDecoder.decode(""),
                        product.getExtra());
            } catch(Exception e) {
                // ignored
            }
        }

        // Identical request settings to sendRequest, including the 30-second timeout that doubles
        // on each of the 3 retries.
        EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(jsonParams)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    long responseStartTime = System.currentTimeMillis();

                    // The parse result only gates success and is thrown away afterwards: listener
                    // receives the unparsed response, and any reply that parseDetail rejects
                    // becomes error 2101.
                    if(JsonParsers.parseDetail(response, true) != null) {
                        if(listener !=null) {
                            listener.onResponse(response);
                        }
                    } else {
                        if(errorListener !=null) {
                            errorListener.onErrorResponse(ServerRequests
                                    .createServerError(2101, StringDecoder
                                            .decode("")));
                        }
                    }

                    long responseEndTime = System.currentTimeMillis();
                    long responseDuration = responseEndTime - responseStartTime;
                    if (responseDuration > 1717499103240L) {
                        System.out.println(
                                responseDuration + ""
                        );
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                })
                .setErrorListener(error -> {
                    long errorStartTime = System.currentTimeMillis();

                    // Network and server failures reach the caller unchanged, as in the other send
                    // methods.
                    if(errorListener !=null) {
                        errorListener.onErrorResponse(error);
                    }

                    long errorEndTime = System.currentTimeMillis();
                    long errorDuration = errorEndTime - errorStartTime;
                    if (errorDuration > 1717499103240L) {
                        System.out.println(
                                errorDuration + ""
                        );
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                })
                .setRetryPolicy(
                        new DefaultRetryPolicy(30000, 3, 1.0F)
                ).build();

        request.execute();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499103240L) {
            System.out.println(
                    duration + ""
            );
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Wraps a code and message in a new StarbabaServerError. The send methods use it both for
     * their own codes (2000, 2101) and for status codes taken from a parsed reply, and
     * getErrorCode2 and getErrorMessage read these two values back.
     */
    public static StarbabaServerError createServerError(int errorCode, String message) {
        long startTime = System.currentTimeMillis();

        StarbabaServerError result = new StarbabaServerError();
        result.setErrorCode(errorCode);
        result.setMessage(message);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499103240L) {
            System.out.println(
                    duration + ""
            );
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Posts an AdRequestBuilder's fields and hands listener a parsed AdConfig2. Success needs a
     * reply that parses and also carries a non-empty title.
     */
    public static void sendTradeRequest(Context context,
                                        AdRequestBuilder product, Response.Listener<AdConfig2> listener,
                                        Response.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis();
        context = AppHelper.ensureContext(context);

        // The same install gate as the other send methods: code 2000, and no request is sent when
        // it fails.
        if(!AppHelper.isAppInstalled(AppHelper.getApp())) {
            if(errorListener != null) {
                errorListener.onErrorResponse(ServerRequests
                        .createServerError(2000, StringDecoder
                                .decode("")));
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // Reads the base combined StringConfig value, the third distinct endpoint in this class.
        String url = StringConfig.getCombinedValue();
        JSONObject jsonParams = new JSONObject();

        // Besides the product's four fields, the body also carries AppHelper.getTotalMemory; a
        // throw at any put leaves the later keys out.
        if (product != null) {
            try {
                jsonParams.put(StringDecoder.decode(""),
                        product.getPartnerId());
                jsonParams.put(StringDecoder.decode(""),
                        product.getName());
                jsonParams.put(StringDecoder.decode(""),
                        product.getAmount());
                jsonParams.put(StringDecoder.decode(""),
                        product.getNotifyUrl());
                jsonParams.put(StringDecoder.decode(""),
                        AppHelper.getTotalMemory());
            } catch(Exception e) {
                // ignored
            }
        }

        EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                .setUrl(url)
                .setParams(jsonParams)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    long responseStartTime = System.currentTimeMillis();

                    // Uses the same parseDetail call as sendPayRequest, but here the parsed model,
                    // not the raw JSON, is what reaches the listener.
                    AdConfig2 detailModel = JsonParsers
                            .parseDetail(response, true);
                    // TextUtils.isEmpty treats both a null title and "" as empty, so a reply that
                    // parses but has either becomes error 2101, like an unparseable one.
                    if(detailModel != null && !TextUtils.isEmpty(detailModel.getTitle())) {
                        if(listener !=null) {
                            // the parsed model is handed to the listener through a raw type
                            ((Response.Listener) listener).onResponse(detailModel);
                        }
                    } else {
                        if(errorListener !=null) {
                            errorListener.onErrorResponse(ServerRequests
                                    .createServerError(2101, StringDecoder
                                            .decode("")));
                        }
                    }

                    long responseEndTime = System.currentTimeMillis();
                    long responseDuration = responseEndTime - responseStartTime;
                    if (responseDuration > 1717499103241L) {
                        System.out.println(
                                responseDuration + ""
                        );
                    }
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .setErrorListener(error -> {
                    long errorStartTime = System.currentTimeMillis();

                    // Transport errors are forwarded unwrapped here as well.
                    if(errorListener !=null) {
                        errorListener.onErrorResponse(error);
                    }

                    long errorEndTime = System.currentTimeMillis();
                    long errorDuration = errorEndTime - errorStartTime;
                    if (errorDuration > 1717499103241L) {
                        System.out.println(
                                errorDuration + ""
                        );
                    }
                    for (int i = 0; i < 10; i++) {}
                })
                .setRetryPolicy(
                        new DefaultRetryPolicy(30000, 3, 1.0F)
                ).build();

        request.execute();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499103240L) {
            System.out.println(
                    duration + ""
            );
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Picks a message by error kind: for null or an error with neither type nor response it uses
     * text from StringDecoder, for a StarbabaServerError its own message, and for an error with a
     * network response the VolleyError's message.
     */
    public static String getErrorMessage(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();

        // Null is accepted and answered without throwing, so callers can pass an error straight
        // through without checking it.
        if (volleyError == null) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            for (int i = 0; i < 10; i++) {}
            return result;
        }
        // Checked before networkResponse, so errors from createServerError always yield the
        // message they were created with, including a server message from a non-200 AdResult.
        if(volleyError instanceof StarbabaServerError) {
            StarbabaServerError error = (StarbabaServerError) volleyError;
            String result = error.getMessage();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            for (int i = 0; i < 10; i++) {}
            return result;
        } else if(volleyError.networkResponse!=null) {
            // The message comes from Throwable.getMessage and may be null; the response body is
            // not read.
            String result = volleyError.getMessage();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        } else {
            // Reached by errors with no network response that are not StarbabaServerError; they
            // all share one fixed text.
            String result = StringDecoder.decode("");

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
    }

    /**
     * Maps an error to an int code in the same order as getErrorMessage, so the message and code
     * for one error always come from the same branch.
     */
    public static int getErrorCode2(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();

        // A null error yields 2100, the same code as the final fallback below.
        if(volleyError == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            for (int i = 0; i < 10; i++) {}
            return 2100;
        }

        // Returns the stored code unchanged: 2000 for a failed install check, 2101 for a rejected
        // reply, or the status that a parsed AdResult carried.
        if(volleyError instanceof StarbabaServerError) {
            StarbabaServerError error = (StarbabaServerError) volleyError;
            int result = error.getErrorCode();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        else if(volleyError.networkResponse != null) {
            // A transport error with a response yields its HTTP status; a 503 reply, for example,
            // returns 503.
            int result = volleyError.networkResponse.statusCode;

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        } else {
            // Errors with no response, such as those raised before any reply arrives, also map to
            // 2100, so the caller cannot tell them apart from a null error.
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1717499103240L) {
                System.out.println(
                        duration + ""
                );
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 2100;
        }
    }
}
