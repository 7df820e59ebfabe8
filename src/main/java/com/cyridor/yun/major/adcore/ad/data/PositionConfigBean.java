/*
 * Describes one ad position as JSON-mapped configuration: identifying and naming strings,
 * strategy, cache and limit settings, and two lists of PositionConfigItem sources, adConfig and
 * bidConfigs, plus a nested list of further PositionConfigBean objects. The accessors only read
 * and write fields. The two derived checks are hasHelperBiddingGroup, true once the nested list
 * holds an entry, and isEmpty, true when both source lists are null or empty. PositionConfigItem
 * repeats many of the position-level fields and has setters for them, so each source can carry
 * those values itself.
 */
package com.cyridor.yun.major.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位配置: 广告位信息、策略信息、普通广告源列表(adConfig)与竞价广告源列表(bidConfigs)
 */
public class PositionConfigBean {
    /**
     * The position's identifying strings have no default, so each is null until a setter or the
     * JSON mapper fills it.
     */
    private String adPosId;
    /**
     * Spelled vAdPosId, while the name field is vadPosName. The accessors keep each spelling
     * (getVAdPosId, getVadPosName), and PositionConfigItem repeats both fields with the same
     * spelling, so change them together.
     */
    private String vAdPosId;
    private String vadPosName;
    private String adPosName;
    private String cpAdPosId;
    private String adPoolId;
    private String adPoolName;
    /**
     * Numeric type, 0 when unset. adPositionTypeName holds its text separately, and nothing here
     * keeps the two in step.
     */
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * stgId, stgName and limitStg are only stored and returned; no method here reads or combines
     * them.
     */
    private String stgId;
    private String stgName;
    private String limitStg;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    /**
     * Defaults to 0 when unset, while ecpmLimit starts at Integer.MAX_VALUE, so the two limits
     * have different unset values.
     */
    private int showLimit;
    /** eCPM 上限, Integer.MAX_VALUE 表示未设置 */
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Kept as an int, not a boolean, and 0 when unset.
     */
    private int muted;
    private String autoStrategyId;
    private int autoStrategyType;
    /**
     * Each strategy and cache flag starts false. Only its setter or the mapper changes it, and no
     * method in this class reads any of them.
     */
    private boolean autoStrategy;
    private int bidStrategyType;
    private boolean bidStrategy;
    private boolean algStrategy;
    private boolean usePreStg;
    private boolean enableCache;
    private boolean cacheNotEmptyAutoBidding;
    private boolean cacheEmptyAutoPush;
    /**
     * ip, usePresetCache and useLocalStgReason have fields of the same name and type in
     * PositionConfigItem. localCacheConfig and configFromCache exist only here.
     */
    private String ip;
    private boolean usePresetCache;
    private String useLocalStgReason;
    private boolean localCacheConfig;
    private boolean configFromCache;
    /**
     * Both source lists are null until set. isEmpty treats null and empty alike, but getAdConfig
     * and getBidConfigs return null as it is, so any caller that iterates them must check first.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;
    /**
     * Unlike the two lists above, this one starts as an empty ArrayList.
     * setMultiBidPositionConfigList can still store null, which is why hasHelperBiddingGroup
     * checks for null as well.
     */
    private List<PositionConfigBean> multiBidPositionConfigList = new ArrayList<>();

    /**
     * The accessors read and write fields with no validation or copying. The list getters return
     * the live list, so changes made through it alter this bean.
     */
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    /**
     * Returns Integer.MAX_VALUE if no setter or mapper has assigned a value.
     */
    public int getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    public int getMuted() { return muted; }
    public void setMuted(int muted) { this.muted = muted; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public boolean isAutoStrategy() { return autoStrategy; }
    public void setAutoStrategy(boolean autoStrategy) { this.autoStrategy = autoStrategy; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public boolean isBidStrategy() { return bidStrategy; }
    public void setBidStrategy(boolean bidStrategy) { this.bidStrategy = bidStrategy; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public void setCacheNotEmptyAutoBidding(boolean value) { this.cacheNotEmptyAutoBidding = value; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public void setCacheEmptyAutoPush(boolean value) { this.cacheEmptyAutoPush = value; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }
    /**
     * Returns the stored list: the initial empty list, a list set later, or null.
     */
    public List<PositionConfigBean> getMultiBidPositionConfigList() { return multiBidPositionConfigList; }
    public void setMultiBidPositionConfigList(List<PositionConfigBean> list) { this.multiBidPositionConfigList = list; }

    /** 是否带互补(多轮竞价)组 */
    public boolean hasHelperBiddingGroup() {
        // Example: a new bean gives false because its list is empty,
        // setMultiBidPositionConfigList(null) also gives false, and a list holding one bean gives
        // true.
        return multiBidPositionConfigList != null && !multiBidPositionConfigList.isEmpty();
    }

    /** 普通与竞价广告源都为空 */
    @JSONField(serialize = false)
    public boolean isEmpty() {
        // Example: adConfig null with bidConfigs empty gives true, and one item in either list
        // gives false. The serialize=false annotation keeps fastjson from writing this computed
        // flag out as an extra property.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * 一个广告源的配置
     */
    public static class PositionConfigItem {
        /**
         * The fields are public, so code may read or assign them directly as well as through the
         * accessors below.
         */
        public String adId;
        public String adPlatform;
        public int adType;
        public int adPositionType;
        public String adPositionTypeName;
        /**
         * priorityS and ecpmPrice default to 0 and 0.0 when unset.
         */
        public int priorityS;
        public double ecpmPrice;
        /**
         * A boxed Double, so it is null when absent, unlike ecpmPrice. Unboxing getThirdEcpm()
         * into a double throws NullPointerException in that case.
         */
        public Double thirdEcpm;
        /**
         * maxShowCount is 0 when unset. recordShowCountKey is only stored and returned here.
         */
        public int maxShowCount;
        public String recordShowCountKey;
        public int biddingTypeByDefault;
        public boolean useIcon;
        public String vAdPosId;
        public String vadPosName;
        public String adProductID;
        public String adPositionID;
        public String stgId;
        public String stgName;
        public String crowdId;
        public String moduleId;
        public String moduleName;
        public String cpAdPosId;
        public String adPosName;
        /**
         * Defaults to 0 here, whereas PositionConfigBean's ecpmLimit defaults to
         * Integer.MAX_VALUE, so an unset item value and an unset position value differ.
         */
        public int ecpmLimit;
        public int muted;
        public String autoStrategyId;
        public int autoStrategyType;
        public String ip;
        public int bidStrategyType;
        public boolean usePresetCache;
        public String useLocalStgReason;

        /**
         * Plain reads of the public fields, with no defaults applied.
         */
        public String getAdId() { return adId; }
        public String getAdPlatform() { return adPlatform; }
        public int getAdType() { return adType; }
        public int getAdPositionType() { return adPositionType; }
        public int getPriorityS() { return priorityS; }
        public double getEcpmPrice() { return ecpmPrice; }
        public Double getThirdEcpm() { return thirdEcpm; }
        public int getMaxShowCount() { return maxShowCount; }
        public String getRecordShowCountKey() { return recordShowCountKey; }
        public int getBiddingTypeByDefault() { return biddingTypeByDefault; }
        public boolean isUseIcon() { return useIcon; }

        /**
         * These setters write position-level values into an item. Each stores its argument as
         * given and returns nothing, so calls cannot be chained.
         */
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public void setMuted(int muted) { this.muted = muted; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public void setIp(String ip) { this.ip = ip; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    }
}
