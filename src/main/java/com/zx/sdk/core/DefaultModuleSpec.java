package com.zx.sdk.core;

import unnamed.StringDecoder;

public class DefaultModuleSpec extends BaseDatabase {

    @Override
    public String getDbName() {
        return StringDecoder.decode("");
    }

    @Override
    public int getVersion() {
        return 2;
    }
}
