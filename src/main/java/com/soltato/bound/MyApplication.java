/*
 * Application subclass that sets up shared services in onCreate. It runs super.onCreate() first,
 * then initializes MMKV, then registers one PayStandIn instance and one WxLoginManager with
 * ServiceLocator.
 */
package com.soltato.bound;

import c.o.b_2;

import com.cyridor.yun.common.base.services.IAliSdkService;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.common.base.services.IWeChatService;
import com.tencent.mmkv.MMKV;

import unnamed.PayStandIn;
import unnamed.ServiceLocator;
import unnamed.WxLoginManager;

/**
 * 应用入口，启动时初始化 MMKV
 */
public final class MyApplication extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV has to be initialized with the application context before any MMKV instance is
        // used, so it comes before the service registrations.
        MMKV.initialize(this);
        PayStandIn pay = new PayStandIn();
        // The same PayStandIn object is registered for both IWeChatService and IAliSdkService, so
        // both interfaces share one instance.
        ServiceLocator.register(IWeChatService.class, pay);
        ServiceLocator.register(IAliSdkService.class, pay);
        ServiceLocator.register(IUserService.class, new WxLoginManager(this));
    }
}
