/*
 * Listener for an ad-slot task that returns its current ad and the ads of the same batch.
 */
package unnamed;

import java.util.List;

/**
 * 广告位任务的监听：给出当前广告和同批广告
 */
public interface AdListener {

    AdEventListener getAd();

    List<AdEventListener> getAdList();
}
