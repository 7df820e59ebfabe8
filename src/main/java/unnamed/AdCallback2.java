/*
 * Callback that reports whether an ad event on the given ad path succeeded.
 */
package unnamed;

import com.cyridor.yun.common.base.common.ad.XYAdPath;

public interface AdCallback2 {
    void onAdEvent(XYAdPath adPath, boolean success);
}
