/*
 * A mutable report of one own-ad show. Setters write fields, and getters read them back under
 * other names, with several pairs sharing a field: getAdId and getSlot both return slotId,
 * getPosition and getSource return adType, getDetail and getMeta return config, and getPlayFlag
 * and getCode return progress. mode and type start at 1; every other field starts at zero or null.
 */
package unnamed;

/**
 * 一次自有广告展示的上报数据：广告位、素材、价格，以及页面事件带回的时长和状态
 */
public class AdReport {

    private String slotId;
    private String adType;
    private String placement;
    private int width;
    private int height;
    private String extra;
    private AdConfig2 config;
    private String itemId;
    private double ecpm;
    private double score;
    private long startTime;
    private long endTime;
    private long duration;
    private int state;
    private int progress;
    /**
     * Both default to 1 until setMode or setType runs; getIndex returns mode.
     */
    private int mode = 1;
    private int type = 1;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setConfig(AdConfig2 config) {
        this.config = config;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** 成交价更新：保留原出价为得分 */
    public void updateEcpm(double ecpm) {
        // Order matters: the old price must be copied to score before it is overwritten. Example:
        // setEcpm(3.0) then updateEcpm(2.5) gives getRate 2.5 and getScore 3.0; a further
        // updateEcpm(2.0) makes score 2.5.
        this.score = this.ecpm;
        this.ecpm = ecpm;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdId() {
        return slotId;
    }

    public String getSlot() {
        return slotId;
    }

    public String getPosition() {
        return adType;
    }

    public String getSource() {
        return adType;
    }

    public String getPlacementId() {
        return placement;
    }

    public String getExtra() {
        return extra;
    }

    public AdConfig2 getDetail() {
        return config;
    }

    public AdConfig2 getMeta() {
        return config;
    }

    public String getRequestId() {
        return itemId;
    }

    public double getRate() {
        return ecpm;
    }

    public double getScore() {
        return score;
    }

    /** 总时长 */
    public long getTotal() {
        // Reads the value given to setStartTime.
        return startTime;
    }

    /** 已播放时长 */
    public long getPlayed() {
        // Reads the value given to setEndTime.
        return endTime;
    }

    /** 卡顿时长 */
    public long getDuration() {
        return duration;
    }

    /** 卡顿次数 */
    public int getOrder() {
        // Reads the value given to setState.
        return state;
    }

    public int getPlayFlag() {
        return progress;
    }

    public int getCode() {
        return progress;
    }

    /**
     * Reads the value given to setMode, or 1 if it was never set.
     */
    public int getIndex() {
        return mode;
    }

    public int getType() {
        return type;
    }
}
