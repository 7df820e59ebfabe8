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

    /** 推广的应用已安装 */
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
