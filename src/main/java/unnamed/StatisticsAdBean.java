/*
 * Collects one ad loader's report fields in an insertion-ordered map. Each setter stores its value
 * under a fixed key, the few getters read it back with a cast, and getStatistics exposes the map
 * itself for reporting.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个广告加载器的统计记录：广告位、渠道、竞价和展示信息，随广告事件上报
 */
public class StatisticsAdBean {

    /** 记录的字段（fastjson 上报为一个对象） */
    public final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A second call with the same key replaces the value but keeps the key's original position in
     * the LinkedHashMap order.
     */
    private void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Keys are the literal strings used below, so renaming one changes the field name in the
     * reported object.
     */
    public void setSlotKey(String slotKey) { put("slotKey", slotKey); }

    public void setAdUnitId(String adUnitId) { put("adUnitId", adUnitId); }

    /**
     * Primitive setters store boxed values: Long here, Integer for ints, Double for bidPrice and
     * Boolean for flags.
     */
    public void setTimestamp(long timestamp) { put("timestamp", timestamp); }

    public void setNetType(String netType) { put("netType", netType); }

    public void setDirectId(String directId) { put("directId", directId); }

    public void setTid(String tid) { put("tid", tid); }

    public void setType(String type) { put("type", type); }

    public void setPlatform(String platform) { put("platform", platform); }

    /**
     * String getters return null until their setter runs. A setter passed null also stores null
     * under its key.
     */
    public String getPlatform() { return (String) values.get("platform"); }

    public void setBidParams(String bidParams) { put("bidParams", bidParams); }

    public void setRequestId(String requestId) { put("requestId", requestId); }

    public void setSourceName(String sourceName) { put("sourceName", sourceName); }

    public void setSourceType(String sourceType) { put("sourceType", sourceType); }

    public void setReportFlag(String reportFlag) { put("reportFlag", reportFlag); }

    public void setCostValue(String costValue) { put("costValue", costValue); }

    public void setBidPrice(double bidPrice) { put("bidPrice", bidPrice); }

    public void setLaunchMenu(String launchMenu) { put("launchMenu", launchMenu); }

    public void setLabel(String label) { put("label", label); }

    public void setCategory(String category) { put("category", category); }

    /**
     * The cast holds because only setCategory writes this key, and it always stores a String or
     * null.
     */
    public String getCategory() { return (String) values.get("category"); }

    public void setVersion(String version) { put("version", version); }

    public void setDescription(String description) { put("description", description); }

    public String getDescription() { return (String) values.get("description"); }

    public void setToken(String token) { put("token", token); }

    public void setPluginVersion(String pluginVersion) { put("pluginVersion", pluginVersion); }

    public void setExtraName(String extraName) { put("extraName", extraName); }

    public void setExtraValue(String extraValue) { put("extraValue", extraValue); }

    public void setSortIndex(int sortIndex) { put("sortIndex", sortIndex); }

    public void setShowTime(long showTime) { put("showTime", showTime); }

    public void setRequestTime(long requestTime) { put("requestTime", requestTime); }

    public void setAdPositionId(String adPositionId) { put("adPositionId", adPositionId); }

    public String getAdPositionId() { return (String) values.get("adPositionId"); }

    /**
     * Alias of getAdPositionId; both read the adPositionId key.
     */
    public String getPositionId() { return getAdPositionId(); }

    public void setSourceId(String sourceId) { put("sourceId", sourceId); }

    public String getSourceId() { return (String) values.get("sourceId"); }

    public void setAdPositionType(int adPositionType) { put("adPositionType", adPositionType); }

    /**
     * Returns 0 when the key was never set. The stored value is always an Integer, because only
     * setAdPositionType writes this key.
     */
    public int getAdPositionType() { Object v = values.get("adPositionType"); return v != null ? (Integer) v : 0; }

    public void setAdStyle(String adStyle) { put("adStyle", adStyle); }

    public String getAdStyle() { return (String) values.get("adStyle"); }

    /**
     * Returns the live map, so changes made through it alter this bean and what gets reported.
     */
    public Map<String, Object> getStatistics() { return values; }

    public void setOrderId(String orderId) { put("orderId", orderId); }

    public void setUserId(String userId) { put("userId", userId); }

    public void setSessionId(String sessionId) { put("sessionId", sessionId); }

    public void setTraceId(String traceId) { put("traceId", traceId); }

    public void setExtraInfo(String extraInfo) { put("extraInfo", extraInfo); }

    /** 展示是否经过登记（AdManager） */
    public void setVisible(boolean visible) { put("visible", visible); }

    /** 展示标签是否核对通过 */
    public void onAdResult(boolean matched) { put("tagMatched", matched); }

    /** 点击、关闭时是否有登记的展示 */
    public void setFlagged(boolean flagged) { put("flagged", flagged); }

    /** 核对展示标签用的键：广告单元 id */
    public String getLegacyKey() { return (String) values.get("adUnitId"); }

    /**
     * Like the other setters, this overwrites any earlier value under the same key.
     */
    public void setOtherData(String otherData) { put("otherData", otherData); }

    public void setAppName(String appName) { put("appName", appName); }

    public void setCorporationName(String corporationName) { put("corporationName", corporationName); }

    public void setAppPackageName(String appPackageName) { put("appPackageName", appPackageName); }

    public void setAdDescription(String adDescription) { put("adDescription", adDescription); }
}
