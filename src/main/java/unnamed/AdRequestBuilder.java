/*
 * An immutable request for one own ad: the constructor takes all six values and nothing can change
 * them afterwards.
 */
package unnamed;

/**
 * 一次自有广告请求：广告位、广告类型、投放场景、尺寸和附加信息
 */
public class AdRequestBuilder {

    private final String slotId;
    private final String adType;
    private final String placement;
    private final int width;
    private final int height;
    private final String extra;

    public AdRequestBuilder(String slotId, String adType, String placement, int width, int height, String extra) {
        this.slotId = slotId;
        this.adType = adType;
        this.placement = placement;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Alias getters: getPartnerId returns slotId, getName returns adType, getAmount returns
     * placement and getNotifyUrl returns extra, so each pair always agrees.
     */
    public String getPartnerId() {
        return slotId;
    }

    public String getAdType() {
        return adType;
    }

    public String getName() {
        return adType;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAmount() {
        return placement;
    }

    /**
     * Width and height are stored as passed, with no range check, so zero or negative sizes get
     * through.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getExtra() {
        return extra;
    }

    public String getNotifyUrl() {
        return extra;
    }
}
