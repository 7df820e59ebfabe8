package com.cyridor.yun.common.base.services;

import android.app.Activity;
import android.content.Context;

import unnamed.PayResultListener;

/**
 * Alipay: pays a signed order, or opens a signed subscription.
 */
public interface IAliSdkService {
    void pay(Activity activity, String sign, String orderId, PayResultListener listener);

    void subscribe(Context context, String sign);
}
