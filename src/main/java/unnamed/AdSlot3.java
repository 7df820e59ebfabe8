/*
 * Declares the contract for an ad slot: building a request, loading, reloading and showing,
 * reporting bid results, attaching a listener and AdLoader, and reporting readiness, expiry and
 * completion.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告位
 */
public interface AdSlot3
{
    public AdRequest2 createRequest();
    public void reload();
    public void resume();
    public String getLabel();
    public boolean isExpired();
    public void setEnabled(boolean enabled);
    public void load();
    public boolean isReady();
    public void reportBid(int statusCode,double bid);
    public void destroy();
    public void setListener(AdListener listener);
    public void setLoader(AdLoader loader);
    public void bindLoader(AdLoader loader);
    public void unbindLoader(AdLoader loader);
    public String getPlacement();
    public void show();
    public boolean isCompleted();
}
