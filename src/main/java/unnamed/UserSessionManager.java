/*
 * Implements the in-app purchase functions on top of an ApiRequests client, keeping the server's
 * global user id, bound phone and a cache timestamp both in fields and in MMKV. The constructor
 * restores that state. getGlobalUser serves it from memory or refreshes it from the server, and a
 * derived identity key wipes it when the device or account changes. Order calls create an order on
 * the server, save the returned global user id, decrypt the returned signature and hand it to
 * IWeChatService or IAliSdkService, then report the outcome through trackPayEvent. Results arrive
 * asynchronously through Volley listeners and reach the caller's ResultCallback or ErrorCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.services.IAliSdkService;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.base.services.IWeChatService;
import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;
import com.cyridor.yun.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内购功能实现：全局用户、手机号绑定、商品与订单查询、支付下单
 */
public class UserSessionManager implements FunctionInnerBuy {
    /** 用户信息存储名 */
    public static final String STORE_NAME = StringDecoder.decode("");
    /** 用户id标识 */
    public static final String KEY_USER_ID = StringDecoder.decode("");
    public static final String KEY_SESSION = StringDecoder.decode("");
    public static final String KEY_LAST_LOGIN = StringDecoder.decode("");
    /** 用户key标识 */
    public static final String KEY_USER_INFO = StringDecoder.decode("");

    /**
     * Context passed to device info, package checks and the WeChat payment call.
     */
    public Application application;
    public ApiRequests apiClient;
    /**
     * Phone bound to the global user; the empty string means none is cached, which is what lets
     * bindPhoneToGlobalUser go to the server.
     */
    public String phone;
    /** 服务端返回的全局用户id */
    public long globalUserId;
    /** 缓存的用户key，用于判断用户是否发生变化 */
    public String storedUserInfo;
    /** 全局用户信息的缓存时间 */
    public long cacheTime;
    /**
     * Caller-supplied id set through setUserId and sent with order creation and order history
     * requests. It is null until set, and it is separate from the numeric globalUserId that comes
     * from the server.
     */
    public String userId;

    /**
     * Restores the cached state so a previous session can answer getGlobalUser without a request.
     * Missing entries give 0 for the id and time and an empty phone. A missing stored key leaves
     * storedUserInfo null, which TextUtils.isEmpty treats as empty, so the identity check is
     * skipped.
     */
    public UserSessionManager(Application app) {
        this.application = app;
        apiClient = new ApiRequests(app);
        // 从本地缓存恢复用户信息
        MMKV kv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        globalUserId = kv.decodeLong(StringDecoder.decode(""), 0);
        cacheTime = kv.decodeLong(StringDecoder.decode(""));
        phone = kv.decodeString(StringDecoder.decode(""), "");
        storedUserInfo = kv.decodeString(StringDecoder.decode(""));
    }

    /**
     * 保存全局用户id，并记录当前的用户key
     */
    public final void saveUserId(long userId) {
        globalUserId = userId;
        MMKV kv = MmkvProvider.getMmkv(STORE_NAME);
        kv.encode(KEY_USER_ID, userId);
        // Stores the identity key current at the moment this id was saved, next to the id itself.
        kv.encode(KEY_USER_INFO, buildUserKey());
    }

    /**
     * 由设备信息与用户标识组成的用户key
     */
    public final String buildUserKey() {
        JSONObject device = DeviceInfoUtils.buildDeviceInfo(application);
        // Concatenates one device-info field, the AppBootstrap user id and the session app id with
        // no separator. A change in any of the three gives a different key; for example, the same
        // device under another app id no longer matches.
        return device.optString(StringDecoder.decode("")) + AppBootstrap.getUserId() + AppBootstrap.getSession().getAppId();
    }

    /**
     * 清除用户缓存
     */
    public final void clearCache() {
        MMKV kv = MmkvProvider.getMmkv(STORE_NAME);
        // clearAll wipes every entry in this store and leaves the in-memory fields untouched, so
        // callers must reset those themselves, as getGlobalUser does.
        kv.clearAll();
    }

    @Override
    public void bindPhoneToGlobalUser(String thirdPartyId, ResultCallback<String> callback, ErrorCallback errorCallback) {
        // An empty id is rejected locally with code -1 before any cache or network check.
        // errorCallback is null-checked only here, so every other path needs it non-null.
        if (TextUtils.isEmpty(thirdPartyId)) {
            if (errorCallback != null) errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        // Once a phone is cached, the server is not asked again. The same number succeeds at once,
        // and any other number fails with code 2, the same code the server's own rejection
        // produces.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.equals(thirdPartyId)) callback.onSuccess(StringDecoder.decode(""));
            else errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
            return;
        }
        apiClient.postJsonRequest(thirdPartyId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleBindResponse(response);
            }

            private void handleBindResponse(JSONObject response) {
                int code = response.optInt(StringDecoder.decode(""));
                // The server code decides the outcome: 1 binds and caches the number, 2 and 3 pass
                // through as error codes, and anything else, including a missing field read as 0,
                // becomes error 0.
                switch (code) {
                    case 1:
                        // Setting the field first makes the next bind call take the cached-phone
                        // shortcut above.
                        setPhone(thirdPartyId);
                        // 缓存已绑定的手机号
                        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(StringDecoder.decode(""), thirdPartyId);
                        callback.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
                        break;
                    case 3:
                        errorCallback.onError(new ApiError(3, StringDecoder.decode("")));
                        break;
                    default:
                        errorCallback.onError(new ApiError(0, StringDecoder.decode("")));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures use code 500 with the Volley message, which can be null.
                errorCallback.onError(new ApiError(500, error.getMessage()));
            }
        });
    }

    @Override
    public void getGlobalUser(ResultCallback<GlobalUser> callback) {
        // 用户key发生变化时，清除之前缓存的用户信息
        if (!TextUtils.isEmpty(storedUserInfo)) {
            if (!buildUserKey().equals(storedUserInfo)) {
                clearCache();
                globalUserId = 0;
                phone = "";
                cacheTime = 0;
            }
        }
        // 若已经记录有userid, 直接返回保存的用户id
        if (globalUserId > 0) {
            GlobalUser user = new GlobalUser();
            user.setUserId(globalUserId);
            user.setPhone(phone);
            callback.onSuccess(user);
        } else if (cacheTime > 0 && Clock.isSamePeriod(System.currentTimeMillis(), cacheTime)) {
            // 缓存时间仍有效时，直接返回缓存结果
            GlobalUser user = new GlobalUser();
            // This branch is reached only when globalUserId is 0 or less, so it reports that value
            // with the cached phone while Clock.isSamePeriod puts now and cacheTime in the same
            // period. For example, after a successful fetch that returned id 0, later calls in
            // that period get id 0 without a request.
            user.setUserId(globalUserId);
            user.setPhone(phone);
            callback.onSuccess(user);
        } else {
            apiClient.postEmptyRequest(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    handleUserResponse(response);
                }

                private void handleUserResponse(JSONObject response) {
                    String p = response.optString(StringDecoder.decode(""));
                    long userId = response.optLong(StringDecoder.decode(""));
                    // When the phone field equals a fixed marker string, it is replaced by empty,
                    // so callers and storage get an empty phone instead of the marker.
                    if (StringDecoder.decode("").equals(p)) {
                        p = "";
                    }
                    GlobalUser globalUser = new GlobalUser();
                    globalUser.setUserId(userId);
                    globalUser.setPhone(p);
                    // 设置 globalUserId
                    setGlobalUserId(userId);
                    setPhone(p);
                    // The time is set before it is stored, so the stored value equals the field
                    // that the same-period check reads.
                    setCacheTime(System.currentTimeMillis());
                    MMKV kv = MmkvProvider.getMmkv(StringDecoder.decode(""));
                    kv.encode(StringDecoder.decode(""), userId);
                    kv.encode(StringDecoder.decode(""), p);
                    kv.encode(StringDecoder.decode(""), getCacheTime());
                    // 保存当前的用户key
                    kv.encode(StringDecoder.decode(""), getUserKey());
                    callback.onSuccess(globalUser);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    GlobalUser user = new GlobalUser();
                    // A failed request still reports success, with id 0 and an empty phone, and
                    // writes neither fields nor storage, so the next call asks the server again.
                    user.setUserId(0);
                    // 请求失败时返回空用户
                    user.setPhone("");
                    callback.onSuccess(user);
                }
            });
        }
    }

    /**
     * Same result as buildUserKey, reachable from the anonymous listener.
     */
    private String getUserKey() {
        return buildUserKey();
    }

    private void setGlobalUserId(long userId) {
        globalUserId = userId;
    }

    /**
     * Returns the caller-supplied id, not globalUserId.
     */
    public String getUserId() {
        return userId;
    }

    @Override
    public void queryCommodityList(String filter, ResultCallback<JSONArray> callback, ErrorCallback errorCallback) {
        // filter may be null, as the two-argument overload passes. Even on HTTP success, the
        // response must carry the array field or the call fails with -1.
        apiClient.postOptionalRequest(filter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleCommodityResponse(response);
            }

            private void handleCommodityResponse(JSONObject response) {
                JSONArray array = response.optJSONArray(StringDecoder.decode(""));
                if (array != null) {
                    callback.onSuccess(array);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void orderWithCommodity(OrderConfig orderConfig, ResultCallback<OrderResult> callback, ErrorCallback errorCallback) {
        // Uses payway 1, the IWeChatService branch, with whichever activity is on top at call
        // time.
        orderWithCommodity(ActivityUtils.getTopActivity(), 1, orderConfig, callback, errorCallback);
    }

    /**
     * 支付方式：0 默认（按微信处理），1 微信，2 支付宝
     */
    @Override
    public void orderWithCommodity(Activity activity, int payway, OrderConfig orderConfig, ResultCallback<OrderResult> callback, ErrorCallback errorCallback) {
        // Any payway other than 0, 1 or 2 fails with -1 before a request is made.
        if (payway != 0
                && payway != 1
                && payway != 2) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        // 0 is mapped to 1, so payway 0 both creates the order with channel 1 and takes the
        // IWeChatService branch below.
        final int finalPayway = payway == 0 ? 1 : payway;
        // userId is sent as is and may be null if setUserId was never called.
        apiClient.createOrder(userId, orderConfig.getCommodityID(), orderConfig.getCommodityNum(), finalPayway, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handlePayResponse(response);
            }

            private void handlePayResponse(JSONObject response) {
                if (response == null) {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                    return;
                }
                final String orderID = response.optString(StringDecoder.decode(""));
                String signString = response.optString(StringDecoder.decode(""));
                // 保存服务端返回的全局用户id
                long userId = response.optLong(StringDecoder.decode(""));
                // The id is saved before decryption, so it is kept even when decryption fails and
                // the order ends with -1.
                saveUserId(userId);
                try {
                    // Any exception from decryption, service lookup or the pay call becomes error
                    // -1, and no pay event is tracked for it.
                    String sign = AESUtils.decrypt(signString);
                    if (finalPayway == 1) {
                        // The WeChat call gets the application, while the IAliSdkService call
                        // needs the caller's activity and also the order id.
                        ServiceLocator.getService(IWeChatService.class).pay(getApplication(), sign, new WeChatPayListener() {
                            @Override
                            public void onPaySuccess() {
                                AdLogUtil.logMessage(orderID);
                                OrderResult result = new OrderResult();
                                result.setOrderId(orderID);
                                // Success is tracked after the callback, with code 200 and an
                                // empty reason; failures below track the SDK's own code and
                                // message.
                                callback.onSuccess(result);
                                // 上报微信支付成功事件
                                reportPayEvent(orderID, finalPayway, 200, "");
                            }

                            @Override
                            public void onPayResult(int code, String message) {
                                AdLogUtil.buildCodeMessage(code, message);
                                errorCallback.onError(new ApiError(code, message));
                                // 上报微信支付失败事件
                                reportPayEvent(orderID, finalPayway, code, message);
                            }
                        });
                    } else if (finalPayway == 2) {
                        final IAliSdkService service = ServiceLocator.getService(IAliSdkService.class);
                        service.pay(activity, sign, orderID, new PayResultListener() {
                            @Override
                            public void onPayResult(int code, String message) {
                                AdLogUtil.buildCodeMessage(code, message);
                                // 上报支付宝支付失败事件
                                errorCallback.onError(new ApiError(code, message));
                                reportPayEvent(orderID, finalPayway, code, message);
                            }

                            @Override
                            public void onPaySuccess() {
                                AdLogUtil.logMessage(orderID);
                                OrderResult result = new OrderResult();
                                result.setOrderId(orderID);
                                callback.onSuccess(result);
                                reportPayEvent(orderID, finalPayway, 200, "");
                            }
                        });
                    }
                } catch (Exception e) {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    /**
     * Lets the anonymous listeners reach trackPayEvent.
     */
    private void reportPayEvent(String orderId, int payChannel, int resultCode, String msg) {
        trackPayEvent(orderId, payChannel, resultCode, msg);
    }

    public void queryOrderHistoryList(ResultCallback<JSONArray> callback, ErrorCallback errorCallback) {
        // Sends the caller-supplied userId; a response without the array field fails with -1 even
        // though the request succeeded.
        apiClient.postFieldRequest(userId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleHistoryResponse(response);
            }

            private void handleHistoryResponse(JSONObject response) {
                JSONArray orderArray = response.optJSONArray(StringDecoder.decode(""));
                if (orderArray != null) {
                    callback.onSuccess(orderArray);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback<OrderStatus> callback, ErrorCallback errorCallback) {
        apiClient.requestOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseOrderStatus(response);
            }

            private void parseOrderStatus(JSONObject response) {
                // The response is turned back into text so fastjson can bind its fields onto
                // OrderStatus by name.
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    callback.onSuccess(status);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void subscribeCommodityByAlipay(OrderConfig orderConfig, final ResultCallback<OrderResult> callback, final ErrorCallback errorCallback) {
        // A specific package must be installed; otherwise the call fails with -1 before any order
        // is created.
        if (!AppInfoUtils.isPackageInstalled(application, StringDecoder.decode(""))) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        // Channel 2 is fixed, the value orderWithCommodity routes to IAliSdkService.
        apiClient.createSubscribeOrder(userId, orderConfig.getCommodityID(), 2, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleOrderResponse(response);
            }

            private void handleOrderResponse(JSONObject response) {
                if (response == null) {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                    return;
                }
                String signString = response.optString(StringDecoder.decode(""));
                final String orderID = response.optString(StringDecoder.decode(""));
                long userId = response.optLong(StringDecoder.decode(""));
                // As with one-off orders, the global user id is saved before decryption is tried.
                saveUserId(userId);
                try {
                    String sign = AESUtils.decrypt(signString);
                    final IAliSdkService service = ServiceLocator.getService(IAliSdkService.class);
                    // Success is reported as soon as subscribe returns, using the server's order
                    // id. No SDK result is waited for and no pay event is tracked.
                    service.subscribe(AppBootstrap.getContext(), sign);
                    OrderResult result = new OrderResult();
                    result.setOrderId(orderID);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void queryCommodityList(ResultCallback<JSONArray> callback, ErrorCallback errorCallback) {
        // Same query with a null filter.
        queryCommodityList(null, callback, errorCallback);
    }

    private void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    private long getCacheTime() {
        return cacheTime;
    }

    private void setPhone(String phoneNum) {
        this.phone = phoneNum;
    }

    private Application getApplication() {
        return application;
    }

    /**
     * 上报支付事件
     */
    public final void trackPayEvent(String orderId, int channel, int code, String failReason) {
        JSONObject attr = new JSONObject();
        // A put failure is only printed; the event is still sent with the fields added before the
        // failure.
        try {
            attr.put(StringDecoder.decode(""), orderId);
            attr.put(StringDecoder.decode(""), channel);
            attr.put(StringDecoder.decode(""), code);
            attr.put(StringDecoder.decode(""), failReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every pay outcome goes out under one event name; in this class, code 200 with an empty
        // reason marks success.
        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""), attr);
    }
}
