/*
 * A loaded ad typed by its listener L: set the listener, then show it.
 */
package unnamed;

import android.app.Activity;

/**
 * 一条已加载的自有广告：设置回调后展示
 */
public interface AdObject<L> {

    void setListener(L listener);

    void show(Activity activity);
}
