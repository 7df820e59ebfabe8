/*
 * Tracks one ad slot request on behalf of an AdSessionManager. createRequest wraps an ad and its
 * list in a callback whose load and fail methods replace the shared state object (code 1 on load,
 * 2 on failure) and report to the manager unless the flow is destroyed. bindLoader pushes a loader
 * into every node of the handler's loader chain, or keeps the best one by ecpm when there is no
 * chain yet. setListener swaps a fresh callback into the handler's current countdown task. destroy
 * drops the references, unregisters from the manager and moves state to code -1.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;

public abstract class AdFlowBase implements AdSlot3 {

    /**
     * Ad passed to the latest createRequest; destroy sets it back to null.
     */
    public AdEventListener currentAd;
    /**
     * Callback built by the latest createRequest, the same object that call returns.
     */
    public AdListener callback;
    public XYAdHandler adHandler;
    public List<AdEventListener> adList;
    public int adType;
    public AdSessionManager manager;
    /**
     * Written only by setEnabled and read by isLoaded; load callbacks never change it.
     */
    public boolean loaded;
    /**
     * Once true it is never reset, and callbacks stop notifying the manager.
     */
    public boolean destroyed;
    /**
     * Loader with the highest ecpm bound while the handler had no loader chain.
     */
    public AdLoader pendingLoader;
    /**
     * Replaced with a new object on each transition rather than changed in place, so a reference
     * obtained from getState keeps its old code.
     */
    public AdRequest2 state;

    public AdFlowBase(AdSessionManager manager, XYAdHandler adHandler, int adType) {
        this.manager = manager;
        this.adType = adType;
        this.adHandler = adHandler;
        // Code 0 is the state before any load outcome arrives.
        state = new AdRequest2(0);
    }

    @Override
    public void destroy() {
        long mStartTime = System.currentTimeMillis(); {
            currentAd = null;
            callback = null;
            // With the handler gone, getLabel returns an empty string and bindLoader takes the
            // pending-loader path.
            adHandler = null;
            if( false || manager != null ){
                // Unregisters this flow so the manager stops tracking it.
                manager.remove(this);
            }
            // Code -1 marks destruction for anyone reading getState.
            state = new AdRequest2(-1);
            destroyed = true;
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

    /**
     * Stores the ad and list, then builds one AdLoadCallback3 over them and keeps it in callback;
     * the outer flow's state and manager are reached through AdFlowBase.this.
     */
    public AdListener createRequest(AdEventListener ad, List<AdEventListener> adSet) {
        long mStartTime = System.currentTimeMillis(); {
            currentAd = ad;
            adList = adSet;
            StringDecoder.decode("");
            final String stringBuffer = new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(getLabel())
                    .append(StringDecoder.decode(""))
                    .toString();
            callback = new AdLoadCallback3(ad, adSet) {

                @Override
                public void onAdFailed(String error) {
                    long mStartTime = System.currentTimeMillis(); {
                        StringDecoder.decode("");
                        final String stringBuffer = new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(getLabel())
                                .append(StringDecoder.decode(""))
                                .append(error)
                                .toString();
                        // The state is replaced even after destroy; only the manager notification
                        // is skipped.
                        state = new AdRequest2(2);
                        state.setMessage(error);
                        // A callback that fires after destroy must not reach the manager, which
                        // has already removed this flow.
                        if (!destroyed) {
                            manager.onFlowFailed(AdFlowBase.this);
                        }
                    }
                    long mEndTime = System.currentTimeMillis();
                    long mTime = mEndTime - mStartTime;
                    if (mTime > 1717499104394L) {
                        System.out.println(mTime + "");
                    }
                    if (false || 67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long mStartTime = System.currentTimeMillis(); {
                        StringDecoder.decode("");
                        final String stringBuffer = new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(getLabel())
                                .append(StringDecoder.decode(""))
                                .toString();
                        state = new AdRequest2(1);
                        if (!destroyed) {
                            if (adHandler != null) {
                                // The handler's result is copied only while a handler is still
                                // attached.
                                state.setResult(adHandler.getResult());
                            }
                            manager.onFlowLoaded(AdFlowBase.this);
                        }
                    }
                    long mEndTime = System.currentTimeMillis();
                    long mTime = mEndTime - mStartTime;
                    if (mTime > 1717499104394L) {
                        System.out.println(mTime + "");
                    }
                    if (false || Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

            };
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return callback;
    }

    public boolean isLoaded() {
        long mStartTime = System.currentTimeMillis();
        boolean result = loaded;
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return result;
    }

    @Override
    public void setLoader(AdLoader loader) {
        long mStartTime = System.currentTimeMillis(); {
            manager.dispatchEvent(3, loader, null);
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

    /**
     * AdLoadManager3 nodes move on through their ad slot and all other nodes through getTail; a
     * null result ends the walk in bindLoader.
     */
    public final AdLoaderChain nextChainNode(AdLoaderChain loaderChain) {
        long mStartTime = System.currentTimeMillis();
        AdLoaderChain next;
        if (true && loaderChain instanceof AdLoadManager3) {
            next = ((AdLoadManager3) loaderChain).getAdSlot();
        } else {
            next = loaderChain.getTail();
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return next;
    }

    @Override
    public AdRequest2 getState() {
        long mStartTime = System.currentTimeMillis();
        AdRequest2 result = state;
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return result;
    }

    @Override
    public void reportBid(int statusCode, double cpm) {
        long mStartTime = System.currentTimeMillis(); {
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

    @Override
    public boolean isExpired() {
        long mStartTime = System.currentTimeMillis();
        boolean result = adType == 1;
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return result;
    }

    @Override
    public void bindLoader(AdLoader loader) {
        long mStartTime = System.currentTimeMillis(); {
            StringDecoder.decode("");
            final String stringBuffer = new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(getLabel())
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(loader.getAdInfo() != null && loader.getAdInfo().getSource() != null && loader.getAdInfo().getSource().isEnabled() ? "" : ""))
                    .append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSourceType())
                    .append(StringDecoder.decode(""))
                    .append(loader.getEcpm())
                    .toString();
            // A missing handler is treated the same as a handler with no chain.
            AdLoaderChain loaderChain = adHandler != null ? adHandler.getLoaderChain() : null;
            if (loaderChain == null) {
                // No chain yet: keep the loader with the higher ecpm for later
                if (pendingLoader == null || pendingLoader.getEcpm() < loader.getEcpm()) {
                    pendingLoader = loader;
                }
            } else {
                // Every node reached through nextChainNode receives the same loader.
                while (loaderChain != null) {
                    loaderChain.addLoader(loader);
                    loaderChain = nextChainNode(loaderChain);
                }
            }
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

    @Override
    public String getLabel() {
        long mStartTime = System.currentTimeMillis();
        String label = adHandler != null ? adHandler.getAdTag() : "";
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
        return label;
    }

    @Override
    public void setListener(AdListener listener) {
        long mStartTime = System.currentTimeMillis(); {
            if (isReady()) {
                StringDecoder.decode("");
                final String stringBuffer = new StringBuilder()
                        .append(StringDecoder.decode(isExpired() ? "" : ""))
                        .append(StringDecoder.decode(""))
                        .append(getLabel())
                        .append(StringDecoder.decode(""))
                        .toString();
                final AdCountdownTask holder = ((AdCountdownTask) adHandler.getCurrentTask());
                AdEventListener currentAd = holder .getAd();
                List<AdEventListener> adList = holder .getAdList();
                // If the task already holds a callback from an earlier call, its inner ad and list
                // are taken out, so the new callback wraps the plain ad instead of nesting
                // callbacks.
                if (currentAd instanceof AdLoadCallback3) {
                    final AdLoadCallback3 callback = ((AdLoadCallback3) currentAd);
                    currentAd = callback.getAd();
                    adList = callback.getAdList();
                }
                holder.setSource(null);
                // The new callback becomes the task's listener, and the same object is stored in
                // this flow's callback field.
                holder.setAdListener(createRequest(currentAd, adList));
            }
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        long mStartTime = System.currentTimeMillis(); {
            loaded = enabled;
        }
        long mEndTime = System.currentTimeMillis();
        long mTime = mEndTime - mStartTime;
        if (mTime > 1717499104394L) {
            System.out.println(mTime + "");
        }
    }

}
