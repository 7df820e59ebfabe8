package com.soltato.bound;

import c.o.b_2;

import com.tencent.mmkv.MMKV;

/**
 * 应用入口，启动时初始化 MMKV
 */
public final class MyApplication extends b_2 {

    /**
     * Runs before any activity is created, so activities can use MMKV.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
