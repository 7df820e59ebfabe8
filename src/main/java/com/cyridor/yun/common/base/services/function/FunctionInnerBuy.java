package com.cyridor.yun.common.base.services.function;

import android.app.Activity;

import com.android.volley.VolleyError;

import org.json.JSONArray;

/**
 * In-app purchase: the global user, phone binding, goods, orders and payment.
 */
public interface FunctionInnerBuy {

    void bindPhoneToGlobalUser(String thirdPartyId, ResultCallback<String> callback, ErrorCallback errorCallback);

    void getGlobalUser(ResultCallback<GlobalUser> callback);

    void queryCommodityList(String filter, ResultCallback<JSONArray> callback, ErrorCallback errorCallback);

    void queryCommodityList(ResultCallback<JSONArray> callback, ErrorCallback errorCallback);

    void orderWithCommodity(OrderConfig orderConfig, ResultCallback<OrderResult> callback, ErrorCallback errorCallback);

    /** payway: 0 default (WeChat), 1 WeChat, 2 Alipay. */
    void orderWithCommodity(Activity activity, int payway, OrderConfig orderConfig, ResultCallback<OrderResult> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, ResultCallback<OrderStatus> callback, ErrorCallback errorCallback);

    void setUserId(String userId);

    void subscribeCommodityByAlipay(OrderConfig orderConfig, ResultCallback<OrderResult> callback, ErrorCallback errorCallback);

    interface ResultCallback<T> {
        void onSuccess(T result);
    }

    interface ErrorCallback {
        void onError(ApiError error);
    }

    /** A failed call: its code and message. */
    class ApiError {
        private final int code;
        private final String message;

        public ApiError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** A failed request, as the phone-binding call reports one: code 500 and the request's message. */
        public static ApiError fromVolleyError(VolleyError error) {
            return new ApiError(500, error.getMessage());
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /** The global user: its id (0: none) and bound phone. */
    class GlobalUser {
        private long userId;
        private String phone;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /** What to buy: the goods id and how many. */
    class OrderConfig {
        private final String commodityID;
        private final int commodityNum;

        public OrderConfig(String commodityID, int commodityNum) {
            this.commodityID = commodityID;
            this.commodityNum = commodityNum;
        }

        public String getCommodityID() {
            return commodityID;
        }

        public int getCommodityNum() {
            return commodityNum;
        }
    }

    /** A paid order. */
    class OrderResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** The backend's answer about one order (parsed with fastjson). */
    class OrderStatus {
    }
}
