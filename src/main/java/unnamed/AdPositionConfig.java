/*
 * A mutable report record for one ad position request. Every field is public, and each setter
 * writes exactly one field with no checks, so setting a field directly or through its setter has
 * the same effect. Unset numbers stay 0, strings stay null and selected stays false.
 */
package unnamed;

/**
 * 广告位请求的上报记录：请求起止时间和结果
 */
public class AdPositionConfig {

    public long timestamp;
    public long lastSeen;
    /** 结果：0 成功，其余为错误码 */
    public int position;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** 请求的标识、广告类型、语言、说明和次数 */
    public int sortOrder;
    public String adType;
    public String locale;
    public String tag2;
    public String localPath;
    public String host;
    /**
     * count and walkSteps are stored as given; nothing here limits their range.
     */
    public int count;
    public int walkSteps;

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    /** 推广的应用已安装 */
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
