/*
 * A snapshot of a loader's price, title, source name and source type, taken once in the
 * constructor; later changes to the loader are not seen.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * 一条已加载广告的信息：价格、标题、渠道和广告类型
 */
public class AdSource {

    private final double price;
    private final String title;
    private final String source;
    private final AdSourceType sourceType;

    /**
     * The loader must be non-null; a null throws NullPointerException on the first getter call.
     */
    public AdSource(AdLoader loader) {
        this.price = loader.getEcpm();
        this.title = loader.getTitle();
        this.source = loader.getSourceName();
        this.sourceType = loader.getAdSourceType();
    }

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }
}
