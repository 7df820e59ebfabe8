package com.cyridor.yun.common.base.services;

import android.app.Application;

import unnamed.WeChatPayListener;

/**
 * WeChat Pay: pays a signed order.
 */
public interface IWeChatService {
    void pay(Application application, String sign, WeChatPayListener listener);
}
