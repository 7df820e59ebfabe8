/*
 * An ad loader for a configured position that passes every constructor argument unchanged to
 * BaseAdLoader and then sets loadTimeout to 45.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader extends BaseAdLoader {

    public PositionAdLoader(Context context,
                            AdParams adParams,
                            PositionConfigBean.PositionConfigItem configItem,
                            AdEventListener eventListener,
                            AdContainer adContainer,
                            String str) {
        super(context, adParams, configItem, eventListener, adContainer, str);
        // This is assigned after super, so it replaces any value the base constructor set.
        this.loadTimeout = 45;
    }
}
