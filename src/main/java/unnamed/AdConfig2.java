/*
 * Holds one own-source ad parsed from server JSON: the promoted app, three media items, a delivery
 * material and ranking and timing values. The parser fills it through the setters. Readers use
 * several getters that often return the same field under different names: label and title both
 * return brand, and text and cover both return iconUrl. The raw JSON is also kept whole for the
 * display page to parse again. Four accessors return the object itself, so callers reach the same
 * fields whichever one they use.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 自有（meteor）广告素材：解析自服务端的广告 JSON。所推应用的名称、包名、图标、评分，
 * 大图、描述、视频三项素材，投放物料和排序、时效等。
 */
public class AdConfig2 {

    private JSONObject extras;
    /**
     * Starts at -1.0, which getScore and getImage report until setScore runs.
     */
    private double score = -1.0;
    private String name;
    private String category;
    private String brand;
    private String version;
    private AdMaterial summary;
    private String packageName;
    /**
     * Starts at 1 and is reported by getValue and as the card count in getImage.
     */
    private int rank = 1;
    private String link;
    private String iconUrl;
    /**
     * Starts at 1 and is read by both getHeight and getStyle, so the two always agree.
     */
    private int status = 1;
    private String color;
    private SubItem primary;
    private SubItem secondary;
    private String tag;
    private long timestamp;
    private String modified;
    private double weight;
    private String source;
    private String region;
    private int priority;
    private SubItem extra;
    private int flags;
    private long expiresAt;

    /** 保留原始素材 JSON，展示页面由它再解析 */
    public void applySummary(JSONObject json) {
        // Stores the reference it is given, so later changes to that JSONObject show through
        // getExtras.
        this.extras = json;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSummary(AdMaterial summary) {
        this.summary = summary;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPrimary(SubItem primary) {
        this.primary = primary;
    }

    public void setSecondary(SubItem secondary) {
        this.secondary = secondary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setExtra(SubItem extra) {
        this.extra = extra;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    // 所推应用：本对象自身

    public AdConfig2 getHeader() {
        // getHeader, getSlot, getDetail and getAdItem all return this object, so every
        // nested-looking read lands on the same fields.
        return this;
    }

    public AdConfig2 getSlot() {
        return this;
    }

    public AdConfig2 getDetail() {
        return this;
    }

    public AdConfig2 getAdItem() {
        return this;
    }

    /**
     * Returns the name field, which is separate from brand; getLabel and getTitle return brand,
     * not name.
     */
    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns packageName, the same value as getPackageName.
     */
    public String getUnitId() {
        return packageName;
    }

    /** 小程序原始 id */
    public String getProgramId() {
        // Returns link, the same value that getUrl returns.
        return link;
    }

    /** 应用图标 */
    public String getText() {
        return iconUrl;
    }

    public String getCover() {
        return iconUrl;
    }

    /** 应用名称 */
    public String getLabel() {
        return brand;
    }

    public String getTitle() {
        return brand;
    }

    /** 评分人数 */
    public Integer getValue() {
        // Boxes rank, so it never returns null; the default is 1.
        return rank;
    }

    public Double getScore() {
        return score;
    }

    /** 应用卡片：图标、名称、评分 */
    public AdResult getImage() {
        // Builds a new AdResult on each call: iconUrl becomes the label, brand the title, score
        // the rating and rank the count.
        AdResult card = new AdResult();
        card.setLabel(iconUrl);
        card.setTitle(brand);
        card.setRating(score);
        card.setCount(rank);
        return card;
    }

    // 三项素材：大图、描述、视频

    public SubItem getContent() {
        // getContent and getSubItemA both return primary, the first media item.
        return primary;
    }

    public SubItem getSubItemA() {
        return primary;
    }

    /**
     * getInner, getIcon and getSubItemB all return secondary.
     */
    public SubItem getInner() {
        return secondary;
    }

    public SubItem getIcon() {
        return secondary;
    }

    public SubItem getSubItemB() {
        return secondary;
    }

    /**
     * getVideoInfo, getMeta, getSubItemC and getExtra all return the third media item, extra.
     */
    public SubItem getVideoInfo() {
        return extra;
    }

    public SubItem getMeta() {
        return extra;
    }

    public SubItem getSubItemC() {
        return extra;
    }

    public SubItem getExtra() {
        return extra;
    }

    /** 投放物料；有物料时为视频广告 */
    public AdMaterial getPayload() {
        // getPayload and getMaterial both return summary, the AdMaterial set through setSummary,
        // not the raw JSON kept by applySummary.
        return summary;
    }

    public AdMaterial getMaterial() {
        return summary;
    }

    public Integer getEntryCount() {
        // Returns priority, as getLevel does.
        return priority;
    }

    public String getItemId() {
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return category;
    }

    public String getCategory() {
        return category;
    }

    public String getSubType() {
        return source;
    }

    public String getKind() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return modified;
    }

    public String getUrl() {
        return link;
    }

    public String getFormat() {
        return region;
    }

    public String getSign() {
        return color;
    }

    /**
     * Returns flags boxed; 0 unless setFlags ran.
     */
    public Integer getWidth() {
        return flags;
    }

    public Integer getHeight() {
        return status;
    }

    public Integer getLevel() {
        return priority;
    }

    public Double getPrice() {
        return weight;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Double getAdId() {
        // Widens the long expiresAt to a double, which is exact for magnitudes up to 2^53.
        return (double) expiresAt;
    }

    /** 样式：2 为整页不可点 */
    public int getStyle() {
        return status;
    }
}
