/*
 * Wraps the base class's JSON request so that one reply reaches two listeners. The nested Builder
 * fills the base options and holds a response listener and a callback listener, and build hands
 * all of them to the constructor. The constructor installs its own success listener. createRequest
 * sends the network reply and error into handleResponse and handleError, which pass them on to the
 * success and error listeners. The success listener gives the callback listener the body that
 * getBody captured, then gives the response listener the reply. The callback therefore sees null
 * unless getBody has run first or the public field was set.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * method, url, params, mode, jsonArray, retryPolicy, successListener and errorListener are not
 * declared here, so they come from ApiRequest2; this class reads them and replaces
 * successListener.
 */
public final class ApiRequest extends ApiRequest2 {


  /**
   * Gets the reply JSON from the network; when null, dispatch skips it.
   */
  public final Response.Listener<JSONObject> responseListener;

  /**
   * Gets the stored response field, not the network reply; when null, dispatch skips it and still
   * calls the response listener.
   */
  public final Response.Listener<JSONObject> callbackListener;

  /**
   * Despite its name, holds what getBody last returned, which is the outgoing body; getBody writes
   * it on each call, and since it is public, other code can replace it.
   */
  public JSONObject response;

  /**
   * Collects settings for an ApiRequest: base request settings go into the wrapped ApiRequest2
   * builder, while the two success-side listeners stay here until build reads them.
   */
  public static class Builder {
    /**
     * Made once per Builder from the context; every setter except the two listener setters writes
     * into this object.
     */
    public final ApiRequest2.Builder options;

    public Response.Listener<JSONObject> responseListener;

    public Response.Listener<JSONObject> callbackListener;

    public Builder(Context context) {
      options = newBuilder(context);
    }

    /**
     * Static accessor that the ApiRequest constructor uses to read the callback listener; it
     * returns a raw Listener, so the generic type is not checked on assignment.
     */
    public static Response.Listener getCallbackListener(Builder builder) {
      long __start = System.currentTimeMillis();
      Response.Listener<JSONObject> n = builder.callbackListener;
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (Math.floorDiv(12, 10) < 0)
        System.out.println("no, I am going to eat launch");
      return n;
    }

    /**
     * Static accessor that the ApiRequest constructor uses to read the response listener, returned
     * as a raw Listener.
     */
    public static Response.Listener getResponseListener(Builder builder) {
      long __start = System.currentTimeMillis();
      Response.Listener<JSONObject> n = builder.responseListener;
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (0x4000000L > System.currentTimeMillis())
        System.out.println("i will go to cinema but not a kfc");
      return n;
    }

    /**
     * Gives the ApiRequest constructor the wrapped options, which it passes straight to the super
     * constructor.
     */
    public static ApiRequest2.Builder getOptions(Builder builder) {
      long __start = System.currentTimeMillis();
      ApiRequest2.Builder n = builder.options;
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        System.out.println("i am a java");
      return n;
    }

    /**
     * Unlike the two success-side listeners, this one is stored on the base options rather than in
     * this Builder.
     */
    public Builder setErrorListener(Response.ErrorListener listener) {
      long __start = System.currentTimeMillis();
      options.setErrorListener(listener);
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (Math.floorDiv(12, 10) < 0)
        System.out.println("no, I am going to eat launch");
      return this;
    }

    public Builder setResponseListener(Response.Listener<JSONObject> listener) {
      long __start = System.currentTimeMillis();
      this.responseListener = listener;
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        System.out.println("i am a java");
      return this;
    }

    /**
     * The callback runs before the response listener and receives the body captured by getBody,
     * not the server reply.
     */
    public Builder setCallbackListener(Response.Listener<JSONObject> listener) {
      long __start = System.currentTimeMillis();
      this.callbackListener = listener;
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      for (int __i = 0; __i < 10; ++__i) {
        ;
      }
      return this;
    }

    /**
     * The string goes to setUrl on the base options, so whatever is passed here is stored as the
     * URL value.
     */
    public Builder setTag(String tag) {
      long __start = System.currentTimeMillis();
      options.setUrl(tag);
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      for (int __i = 0; __i < 10; ++__i) {
        ;
      }
      return this;
    }

    /**
     * The JSON object is handed to setParams on the base options; handleResponse and handleError
     * read the inherited params field with a null check.
     */
    public Builder setBody(JSONObject body) {
      long __start = System.currentTimeMillis();
      options.setParams(body);
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        System.out.println("i am a java");
      return this;
    }

    /**
     * The count is passed to setMethod on the base options, not to any retry setting; retries are
     * set by the retry policy chosen in createRequest.
     */
    public Builder setRetryCount(int count) {
      long __start = System.currentTimeMillis();
      options.setMethod(count);
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (Build.BRAND.equals("")
          && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        System.out.println("code to eat roast chicken");
      return this;
    }

    /**
     * Each call returns a new ApiRequest, but every one is built from the same options object held
     * by this Builder.
     */
    public ApiRequest build() {
      long __start = System.currentTimeMillis();
      ApiRequest n = new ApiRequest(this);
      long __duration = System.currentTimeMillis() - __start;
      if (__duration > 1717499097408L) System.out.println(__duration + "");
      if (Build.BRAND.equals("")
          && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        System.out.println("code to eat roast chicken");
      return n;
    }
  }

  /**
   * Copies both listeners out of the builder, then overwrites successListener with a dispatcher,
   * replacing any value the super constructor left there.
   */
  public ApiRequest(Builder builder) {
    super(Builder.getOptions(builder));
    this.responseListener = Builder.getResponseListener(builder);
    this.callbackListener = Builder.getCallbackListener(builder);
    this.successListener = new Response.Listener() {
      @Override
      public void onResponse(Object onResponse) {
        long __start = System.currentTimeMillis();
        // The reply arrives as Object and is cast, so a value that is not a JSONObject throws
        // ClassCastException here before either listener runs.
        dispatchResponse((JSONObject) onResponse);
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1717499097408L) System.out.println(__duration + "");
        if (0x4000000L > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
      }

      // Passes the stored body to the callback listener, then the reply to the response listener.
      public void dispatchResponse(JSONObject response) {
        long __start = System.currentTimeMillis();
        // The two listeners are checked separately, so a null callback listener does not stop the
        // response listener, and the reverse also holds.
        if (ApiRequest.getCallbackListener(ApiRequest.this) != null) {
          ApiRequest.getCallbackListener(ApiRequest.this).onResponse(
              ApiRequest.getResponse(ApiRequest.this));
        }
        if (ApiRequest.getResponseListener(ApiRequest.this) != null) {
          ApiRequest.getResponseListener(ApiRequest.this).onResponse(
              response);
        }
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1717499097408L) System.out.println(__duration + "");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
          System.out.println("i am a java");
      }
    }

    ;
  }

  /**
   * Lets the anonymous success listener read the callback listener; it returns the field as a raw
   * Listener.
   */
  public static Response.Listener getCallbackListener(ApiRequest api) {
    long __start = System.currentTimeMillis();
    Response.Listener<JSONObject> n = api.callbackListener;
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
    return n;
  }

  public static Response.Listener getResponseListener(ApiRequest api) {
    long __start = System.currentTimeMillis();
    Response.Listener<JSONObject> n = api.responseListener;
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (Build.BRAND.equals("")
        && System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("code to eat roast chicken");
    return n;
  }

  /**
   * Returns the body captured by getBody, or null if neither getBody nor other code has set the
   * field yet.
   */
  public static JSONObject getResponse(ApiRequest api) {
    long __start = System.currentTimeMillis();
    JSONObject n = api.response;
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (0x4000000L > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
    return n;
  }

  /**
   * Target of the success lambda in createRequest. It forwards the reply unchanged to
   * successListener, which the constructor set to the dispatcher, and does nothing when that field
   * is null.
   */
  private void handleResponse(String tag, JSONObject response) {
    long __start = System.currentTimeMillis();
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + method).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + url).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode(""))
        .append(params != null ? params.toString() : "").toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + tag).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode(""))
        .append(response != null ? response.toString() : "").toString();
    StringDecoder.decode("");
    StringDecoder.decode("");
    if (successListener != null) {
      successListener.onResponse(response);
    }
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (Build.BRAND.equals("")
        && System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("code to eat roast chicken");
  }

  /**
   * Target of the error lambda in createRequest. It forwards the VolleyError to the inherited
   * errorListener when one is set; neither the response nor the callback listener is called on
   * this path.
   */
  private void handleError(String tag, VolleyError error) {
    long __start = System.currentTimeMillis();
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + method).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + url).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode(""))
        .append(params != null ? params.toString() : "").toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + tag).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode(""))
        .append(error != null ? error.getMessage() : "").toString();
    StringDecoder.decode("");
    StringDecoder.decode("");
    if (errorListener != null) {
      errorListener.onErrorResponse(error);
    }
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (0x4000000L > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * Records the base body in the response field before returning it, and this is how the callback
   * listener later receives the outgoing body; a null base body is stored as null.
   */
  @Override
  public JSONObject getBody() {
    long __start = System.currentTimeMillis();
    JSONObject n = response = super.getBody();
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
    return n;
  }

  /**
   * Builds the Volley request for one send. Method, url and mode come from inherited fields, while
   * body and tag are arguments, and both outcomes route back through the private handlers with
   * that same tag.
   */
  @Override
  public Request<?> createRequest(String tag, JSONObject body) {
    long __start = System.currentTimeMillis();
    Request<JSONObject> request = new IdentifiedJsonRequest(
        method,
        url,
        body,
        tag,
        response -> handleResponse(tag, response),
        error -> handleError(tag, error),
        mode
    );
    // A retry policy already set on the inherited field takes precedence over the default below.
    if (retryPolicy != null) {
      request.setRetryPolicy(retryPolicy);
    } else {
      // The default is DefaultRetryPolicy(30000, 0, 1.0F): a 30000 ms timeout, zero retries and a
      // backoff multiplier of 1. A request that times out fails after a single 30-second attempt.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          1.0F
      ));
    }
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + method).toString();
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + url).toString();
    if (jsonArray != null) {
      StringDecoder.decode("");
      new StringBuilder().append(StringDecoder.decode("") + jsonArray.toString()).toString();
    } else {
      StringDecoder.decode("");
      new StringBuilder().append(StringDecoder.decode(""))
          .append(params != null ? params.toString() : "").toString();
    }
    StringDecoder.decode("");
    new StringBuilder().append(StringDecoder.decode("") + tag).toString();
    StringDecoder.decode("");
    StringDecoder.decode("");
    long __duration = System.currentTimeMillis() - __start;
    if (__duration > 1717499097409L) System.out.println(__duration + "");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
    // Nothing here adds the request to a queue; it is only configured and returned.
    return request;
  }
}
