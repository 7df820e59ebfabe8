/*
 * An app card for an own ad. rating and count start at -1 to mean unset; getScore turns an unset
 * rating into an empty string, while getCount and getStatusCode return -1 as is.
 */
package unnamed;

/**
 * 自有广告所推应用的卡片：图标、评分、评分人数、名称、简介
 */
public class AdResult {

    private String label;
    private double rating = -1.0;
    private int count = -1;
    private String title;
    private String description;
    /** 服务端竞价的价格（元） */
    private double price;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** 图标链接 */
    public String getUrl() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    /** 评分，没有时为空串 */
    public String getScore() {
        // Any negative rating counts as missing: -1 gives "", 4.5 gives "4.5" and 0 gives "0.0".
        return rating < 0 ? "" : String.valueOf(rating);
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    /** 物品请求的应答码 */
    public int getStatusCode() {
        // Reads the same field as getCount; getMessage likewise returns title.
        return count;
    }

    public String getMessage() {
        return title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
