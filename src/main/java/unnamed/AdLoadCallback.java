/*
 * Revenue-tracking hook: gives its event type and adds revenue through a RevenueCallback when an
 * ad loads or shows.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告收益统计：按广告加载和展示累计收益
 */
public interface AdLoadCallback {

    /** 统计的事件类型 */
    int getAdType();

    void onAdShown(RevenueCallback callback);

    void onAdLoaded(AdLoader loader, RevenueCallback callback);
}
