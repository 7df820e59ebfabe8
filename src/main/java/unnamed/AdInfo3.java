package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdInfo3
{
    public final double price;
    public final String title;
    public final String source;

    public final int rank;

    /**
     * The type of item: 1, 2 or 3 depending on the loader's source, 0 otherwise
     */
    public int type;

    /**
     * @param adLoader The ad loader
     */
    public AdInfo3(AdLoader adLoader)
    {
        this.price = adLoader.getPrice();
        this.title = adLoader.getTitle();
        this.source = adLoader.getSourceName();
        if (adLoader.isSourceTypeOne()){
            this.type = 1;
        } else if (adLoader.isSourceTypeTwo()){
            this.type = 2;
        } else if (adLoader.isSourceTypeThree()){
            this.type = 3;
        } else {
            this.type = 0;
        }
        this.rank = adLoader.getRank();
    }

    /**
     * @param adSource The ad source
     * @param type The type
     * @param rank The ad series rank
     */
    public AdInfo3(AdSource adSource, int type, int rank)
    {
        this.price = adSource.getPrice();
        this.title = adSource.getTitle();
        this.source = adSource.getSource();
        this.type = type;
        this.rank = rank;
    }
}
