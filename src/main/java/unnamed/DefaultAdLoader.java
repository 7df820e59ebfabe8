/*
 * Fallback AdLoader that fails at once through its ad listener when loading, does nothing when
 * asked to show, and reports its source as OTHER.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * 通用加载器：渠道没有可用的加载器时建立，只用于上报，加载即失败
 */
public class DefaultAdLoader extends AdLoader {

    public DefaultAdLoader(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem item,
                           AdEventListener listener, AdContainer adContainer, String pageUrl) {
        super(context, adParams, item, listener, adContainer, pageUrl);
    }

    @Override
    protected void loadAd() {
        // Fails synchronously inside loadAd and names the source, so the caller's failure handling
        // runs before the load call returns.
        adListener.onAdFailed("no loader for " + getSourceName());
    }

    /**
     * Empty, because loading never succeeds, so there is never an ad to show.
     */
    @Override
    protected void showAd(Activity activity) {
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }
}
