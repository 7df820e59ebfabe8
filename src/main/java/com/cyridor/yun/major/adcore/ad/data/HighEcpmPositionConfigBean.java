/*
 * Four public lists: success and error entries of its own nested types, and success and error
 * entries taken from BottomAdPoolConfig. Its nested classes add no fields to PositionConfigBean.
 */
package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/**
 * 高eCPM广告池配置: 成功/失败的广告池配置与兜底广告池配置
 */
public class HighEcpmPositionConfigBean {
    /**
     * No constructor fills these, so each list stays null until assigned.
     */
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** 一个广告池的配置 (adPoolId, adPositionType 及广告源) */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
