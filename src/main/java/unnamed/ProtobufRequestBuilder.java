/*
 * Builds Volley requests that send a protobuf message as the HTTP body and turn the response bytes
 * back into a protobuf message of a caller-chosen template type. A caller starts with create,
 * which returns a Builder tied to the context's request queue with the template already set, then
 * adds the message and the raw flag. createBuilder copies message, template and flag into a
 * ProtobufRequestBuilder, whose createRequest wraps the success and error listeners and builds a
 * ProtobufRequest. That request passes the network bytes through unchanged in parseNetworkResponse
 * and parses them only in deliverResponse, either as the bare message or as a NetProtobuf.Response
 * envelope whose nonzero code becomes an error.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.component.beans.pb.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * {@link Request<byte[]>} Protobuf Request的生产Builder
 */
public class ProtobufRequestBuilder<T extends Message>
        extends AbstractRequestBuilder<ProtobufRequestBuilder<T>, T> {

    /**
     * Entry point: the returned Builder already uses the shared queue from RequestQueueProvider
     * and has the response template set through applyTemplate, so the caller still has to supply
     * the url, the message and the listeners before building.
     */
    public static <T extends Message> Builder<T> create(Context context, T template) {
        long beginTime = System.currentTimeMillis();

        Builder<T> builder = Builder.applyTemplate(new Builder<T>(context,
                RequestQueueProvider.getRequestQueue(context)), template);

        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        long threshold = 1717499100789L;

        if(duration > threshold) {
            System.out.println(duration + "");
        }

        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return builder;
    }

    /**
     * 基于protobuf请求的request builder
     */
    public static class Builder<T extends Message> extends AbstractRequestBuilder.BaseBuilder<ProtobufRequestBuilder<T>, T> {
        /**
         * Prototype for the response: ProtobufRequest calls newBuilderForType on it to parse the
         * reply bytes into a T, so it must be non-null once a reply arrives.
         */
        public T template;
        /**
         * Request payload, serialized with toByteArray in ProtobufRequest.getBody; when it is null
         * the request is sent without a body.
         */
        public Message message;
        /**
         * Handed to ProtobufRequest as its raw flag: true parses the reply bytes directly as the
         * template type, and the default false first unwraps them from a NetProtobuf.Response
         * envelope.
         */
        public boolean cache = false;

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * 设置Request message
         */
        public <M extends Message> Builder<T> setMessage(M request) {
            long beginTime = System.currentTimeMillis();

            // The message may be any Message type M, unrelated to T, because the request body and
            // the response template are separate protobuf types.
            this.message = request;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return this;
        }

        /**
         * 启用后response直接按原始protobuf字节解析，不经过NetProtobuf.Response包装
         */
        public Builder<T> enableCache() {
            long beginTime = System.currentTimeMillis();

            this.cache = true;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            for (int i = 0; i < 10; i++){
            }

            return this;
        }

        /**
         * 设置解析response所用的protobuf模板
         */
        public final Builder<T> setTemplate(T template) {
            long beginTime = System.currentTimeMillis();

            // Also reached through applyTemplate from create, so a later call here replaces the
            // template that create set.
            this.template = template;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            for (int i = 0; i < 10; i++){
            }

            return this;
        }

        /**
         * 构建protobuf request builder
         */
        @SuppressWarnings("unchecked")
        @Override
        public AbstractRequestBuilder createRequestHelper() {
            long beginTime = System.currentTimeMillis();

            // Delegates to createBuilder, so a missing url surfaces here as an
            // IllegalArgumentException; the cast on return only changes the generic view of the
            // same object.
            ProtobufRequestBuilder<T> requestBuilder = createBuilder();

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return (AbstractRequestBuilder<ProtobufRequestBuilder<T>, T>) requestBuilder;
        }

        /**
         * 创建ProtobufRequestBuilder
         */
        public ProtobufRequestBuilder<T> createBuilder(){
            long beginTime = System.currentTimeMillis();

            // Defaults params to an empty JSONObject, so a builder that never set params still
            // yields a non-null object to the code that reads it.
            if(params == null){
                params = new JSONObject();
            }
            int i = 0;
            // The url is required: a null url throws before any ProtobufRequestBuilder is
            // constructed, so nothing is queued.
            if(url == null){
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));

                long endTime = System.currentTimeMillis();
                long duration = endTime - beginTime;
                long threshold = 1717499100788L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                for (; i < 10; i++){
                }

                throw exception;
            }
            // The constructor reads message, template and flag back from this builder through the
            // static accessors below, so they must be set before this point.
            ProtobufRequestBuilder<T> requestBuilder = new ProtobufRequestBuilder<T>(this);

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            for (; i < 10; i++){
            }

            return requestBuilder;
        }

        /**
         * The static accessors take a raw Builder, so they return Message rather than T; the
         * ProtobufRequestBuilder constructor casts the template back to T.
         */
        public static Message getMessage(Builder builder) {
            long beginTime = System.currentTimeMillis();

            Message message = builder.message;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return message;
        }

        public static boolean isCache(Builder builder) {
            long beginTime = System.currentTimeMillis();

            boolean cache = builder.cache;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            for (int i = 0; i < 10; i++){
            }

            return cache;
        }

        public static Message getTemplate(Builder builder) {
            long beginTime = System.currentTimeMillis();

            Message template = builder.template;

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return template;
        }

        /**
         * Accepts a raw Builder and any Message and returns whatever setTemplate returns, which is
         * the same builder instance, so calls can be chained.
         */
        public static Builder applyTemplate(Builder builder, Message message) {
            long beginTime = System.currentTimeMillis();

            Builder result = builder.setTemplate(message);

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100788L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return result;
        }
    }

    /**
     * Copied from the builder when this object is constructed, so later setMessage calls on that
     * builder do not change requests made from this object.
     */
    public final Message message;

    public final T template;
    /**
     * Unlike message and template this flag is not final, so it can still be changed after
     * construction and before createRequest reads it.
     */
    public boolean cache;

    public ProtobufRequestBuilder(Builder<T> builder) {
        super(builder);
        this.message = Builder.getMessage(builder);
        this.template = (T) Builder.getTemplate(builder);
        this.cache = Builder.isCache(builder);
        // Sets retryCount to 0 after the base constructor has run, whatever value that constructor
        // left in it.
        this.retryCount = 0;
    }

    /**
     * The string t becomes the authToken of the ProtobufRequest, which getHeaders later sends as a
     * header when it is non-empty.
     */
    @Override
    public Request<?> createRequest(final String t, JSONObject params) {
        long beginTime = System.currentTimeMillis();

        // Wraps the caller's success listener: in debug builds it first assembles diagnostic
        // strings from method, url, the request message and t, then forwards the parsed message.
        Response.Listener<T> mStringListener = new Response.Listener<T>() {

            @Override
            public void onResponse(T aStarbabaResponse) {
                long startTime = System.currentTimeMillis();

                if(DebugConfig.isDebug()) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    String a = StringDecoder.decode("") + method;
                    StringDecoder.decode("");
                    String b = StringDecoder.decode("") + url;
                    StringDecoder.decode("");
                    String c = StringDecoder.decode("") + (message != null ? JsonFormat.printToString(message) : "");
                    StringDecoder.decode("");
                    String d = StringDecoder.decode("") + t;
                    if(aStarbabaResponse != null
                            && !aStarbabaResponse.getClass().getSimpleName().equals(StringDecoder.decode(""))
                            && !aStarbabaResponse.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                        StringDecoder.decode("");
                        String e = StringDecoder.decode("") + JsonFormat.printToString(aStarbabaResponse);
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }

                // successListener is read when the response arrives rather than when the request
                // is built, so a listener assigned on this object after createRequest is still the
                // one called; a null listener drops the result.
                Response.Listener<T> successListener
                        = (Response.Listener<T>)ProtobufRequestBuilder.this.successListener;
                if(successListener != null){
                    successListener.onResponse(aStarbabaResponse);
                }

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                long threshold = 1717499100789L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                for (int i = 0; i < 10; i++){
                }
            }
        };
        // Mirror of the success wrapper for failures; it forwards the VolleyError unchanged,
        // including the ParseError and StarbabaServerError that parseBytes produces.
        Response.ErrorListener errorListener
                = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long startTime = System.currentTimeMillis();

                        if(DebugConfig.isDebug()) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            String a = StringDecoder.decode("") + method;
                            StringDecoder.decode("");
                            String b = StringDecoder.decode("") + url;
                            StringDecoder.decode("");
                            String c = StringDecoder.decode("") + (message != null ? JsonFormat.printToString(message) : "");
                            StringDecoder.decode("");
                            String d = StringDecoder.decode("") + t;
                            StringDecoder.decode("");
                            String e = StringDecoder.decode("") + (volleyError != null ? volleyError.getMessage() : "");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }

                        // As with success, the error listener is looked up at callback time, and a
                        // null listener means the error is silently discarded.
                        if(ProtobufRequestBuilder.this.errorListener != null){
                            ProtobufRequestBuilder.this.errorListener.onErrorResponse(volleyError);
                        }

                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        long threshold = 1717499100789L;

                        if(duration > threshold) {
                            System.out.println(duration + "");
                        }

                        if(67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                };

        // The raw flag of the request is this object's cache field, and message becomes the
        // requestBody that getBody serializes.
        ProtobufRequest<T> protobufRequest  = new ProtobufRequest<>(
                    method,
                    url,
                    t,
                    message,
                    template,
                    cache,
                    mStringListener,
                    errorListener);

        // A retry policy from the builder wins; otherwise DefaultRetryPolicy allows one retry with
        // multiplier 1f, so the timeout grows by itself: the first attempt waits 10000 ms and the
        // retry 20000 ms.
        if (retryPolicy != null) {
            protobufRequest.setRetryPolicy(retryPolicy);
        } else {
            protobufRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 1, 1f));
        }

        if(DebugConfig.isDebug()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String requestA = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String requestB = StringDecoder.decode("") + url;
            // In debug builds the request is described with body when that is set, otherwise with
            // the JSON form of message; ProtobufRequest itself only sends message, through
            // getBody.
            if(body != null) {
                StringDecoder.decode("");
                String requestC = StringDecoder.decode("") + body.toString();
            } else {
                StringDecoder.decode("");
                String requestD = StringDecoder.decode("")
                        + (message != null ? JsonFormat.printToString(message) : "");
            }
            StringDecoder.decode("");
            String requestE = StringDecoder.decode("") + t;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - beginTime;
        long threshold = 1717499100789L;

        if(duration > threshold) {
            System.out.println(duration + "");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return protobufRequest;
    }

    /**
     * {@link ProtobufRequest}可以返回google protobuf 对象, <br>
     *
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {

        /**
         * Monitor held only while parseAndDeliver reads listener; the callback itself runs after
         * the lock is released.
         */
        public final Object lock = new Object();

        public final Response.Listener<T> listener;

        /**
         * Serialized anew on every getBody call, so Volley gets a fresh byte array each time it
         * asks for the body.
         */
        public final MessageLite requestBody;

        /**
         * Used only as a factory: newBuilderForType gives an empty builder of the same message
         * type, which the response bytes are merged into.
         */
        public final T prototype;
        /**
         * Chooses how parseBytes reads the reply: true for the bare message, false for the
         * NetProtobuf.Response envelope.
         */
        public final boolean raw;
        /**
         * Sent as the only request header when non-empty; when null or empty the request uses the
         * base class headers.
         */
        public final String authToken;

        /**
         * @param requestBody
         *            protobuf message.
         * @param raw
         *            * true代表response 是protobuf Message类型， <br>
         *            * false代表response为NetProtobuf.Response格式，属于应用层协议格式.
         * @param prototype
         *            response 对应的protobuf定义
         */
        public ProtobufRequest(int method,
                               String url,
                               String authToken,
                               MessageLite requestBody,
                               T prototype,
                               boolean raw,
                               Response.Listener<T> listener,
                               @Nullable Response.ErrorListener errorListener)
        {
            // The error listener may be null; the Volley base class stores it and calls it from
            // deliverError, which parseBytes uses for parse and server errors.
            super(method, url, errorListener);

            this.authToken = authToken;
            this.requestBody = requestBody;
            this.listener = listener;
            this.prototype = prototype;
            this.raw = raw;
        }

        @Override
        public void deliverResponse(byte[] response) {
            long beginTime = System.currentTimeMillis();

            // Protobuf parsing happens here at delivery time rather than in parseNetworkResponse,
            // so both envelope errors and parse failures are reported through deliverError from
            // this point.
            parseBytes(response);

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public byte[] getBody() {
            long beginTime = System.currentTimeMillis();

            // A null requestBody gives a null body, which Volley treats as a request with no body
            // to write.
            if (null != requestBody) {
                byte [] dataArray = requestBody.toByteArray();

                long endTime = System.currentTimeMillis();
                long duration = endTime - beginTime;
                long threshold = 1717499100789L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                if(Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return dataArray;
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            for (int i = 0; i < 10; i++){
            }

            return null;
        }

        @Override
        public String getBodyContentType() {
            long beginTime = System.currentTimeMillis();

            String contentType = StringDecoder.decode("");

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            long beginTime = System.currentTimeMillis();

            // With a non-empty token the returned map holds just that one header and the base
            // headers are not merged in.
            if(!TextUtils.isEmpty(authToken)){
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), authToken);
                long endTime = System.currentTimeMillis();
                long duration = endTime - beginTime;
                long threshold = 1717499100789L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return headers;
            }

            // Without a token the request falls back to Volley's default getHeaders.
            Map<String, String> superHead = super.getHeaders();

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return superHead;

        }

        /**
         * Does no protobuf work: the raw bytes pass through together with the cache entry
         * HttpHeaderParser builds from the response headers, and any exception on the way becomes
         * a ParseError for the error listener.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long beginTime = System.currentTimeMillis();

            try {
                byte[] data = response.data;
                Response<byte[]> r = Response.success(data, HttpHeaderParser.parseCacheHeaders(response));

                long endTime = System.currentTimeMillis();
                long duration = endTime - beginTime;
                long threshold = 1717499100789L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                if(Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return r;
            } catch (Exception e) {

                long endTime = System.currentTimeMillis();
                long duration = endTime - beginTime;
                long threshold = 1717499100789L;

                if(duration > threshold) {
                    System.out.println(duration + "");
                }

                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                return Response.error(new ParseError(e));
            }
        }

        /**
         * Parses content into a fresh T through the prototype's builder; mergeFrom throws
         * InvalidProtocolBufferException on malformed bytes, which propagates to parseBytes rather
         * than being handled here.
         */
        @SuppressWarnings("unchecked")
        public final void parseAndDeliver(ByteString content)
                throws InvalidProtocolBufferException {
            long beginTime = System.currentTimeMillis();

            // With a null listener the bytes are never parsed and nothing is delivered, so a
            // malformed payload raises no error in that case.
            if (listener != null) {
                Response.Listener<T> currentListener;
                synchronized (lock) {
                    currentListener = listener;
                }
                // the callback runs outside the lock
                currentListener.onResponse((T) prototype.newBuilderForType()
                        .mergeFrom(content).build());
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        /**
         * 解析response字节并分发结果或错误
         *
         * @param response
         *            Response from the network
         */
        public void parseBytes(byte[] response) {
            long beginTime = System.currentTimeMillis();

            try {
                // Raw mode parses the whole reply as the template type; ByteString.copyFrom copies
                // the array before parsing.
                if (raw) {
                    // 如果是解析原始的protobuf字节码
                    parseAndDeliver(ByteString.copyFrom(response));
                } else {
                    // 如果中间格式是NetProtobuf
                    final NetProtobuf.Response mResponse
                            = NetProtobuf.Response.parseFrom(response);

                    if(DebugConfig.isDebug()) {
                        int size = mResponse.getData().size();
                        // Integer division decides the debug detail: 7999 bytes gives 7999 / 1000
                        // = 7, so the whole envelope is rendered as JSON, while 8000 bytes gives 8
                        // and only the size in Kb is used.
                        int Kb = size / 1000;

                        if(Kb <= 7) {
                            StringDecoder.decode("");
                            String bodyDetail = StringDecoder.decode("")
                                    + JsonFormat.printToString(mResponse);
                        } else {
                            StringDecoder.decode("");
                            String bodyDetail = StringDecoder.decode("")
                                    + Kb + StringDecoder.decode("");
                        }
                    }

                    // A nonzero code means a server-side failure: for example code 7 with msg set
                    // becomes a StarbabaServerError carrying 7 and that msg, data is ignored and
                    // the success listener is never called.
                    if(mResponse.getCode() != 0){
                        StarbabaServerError error = new StarbabaServerError();
                        error.setErrorCode(mResponse.getCode());
                        error.setMessage(mResponse.getMsg());
                        deliverError(error);
                    } else{
                        // Only code 0 leads to parsing the data bytes as the template type and
                        // calling the success listener.
                        parseAndDeliver(mResponse.getData());
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if(DebugConfig.isDebug()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - beginTime;
            long threshold = 1717499100789L;

            if(duration > threshold) {
                System.out.println(duration + "");
            }

            if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        }

    }

}
