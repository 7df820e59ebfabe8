/*
 * Holds two lists of pool entries, success items and error items. Both item types extend
 * PositionConfigBean through BottomAdPoolConfigItem; the first adds a minimum cache count and the
 * second an error message.
 */
package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/**
 * 兜底广告池配置
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    /**
     * Leaves both lists null.
     */
    public BottomAdPoolConfig() {
    }

    /**
     * Stores the given lists as they are, null included, without copying them.
     */
    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** 一个兜底广告池的配置 */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        /** 池中最少缓存的广告数 */
        public int minCacheAdCount;
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
