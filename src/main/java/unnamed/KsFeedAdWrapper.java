/*
 * Loads one feed ad through KsAdSDK's load manager and places its view into the wrapper's ad
 * container. doLoadAd builds a scene for a single ad, sized to the container width when known, and
 * hands it to loadFeedAd. On success the listener stores the first ad in feedAd, mutes its video,
 * stores and attaches an interaction listener, then calls adListener.onAdLoaded. On any failure it
 * sets loadCompleted and calls onAdFailed. showAd later adds the ad's view to the container, and
 * the static helpers let the anonymous callbacks read and write the wrapper's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdWrapper extends KsBidAdLoader {

    /**
     * Null until onFeedAdLoad receives a non-null first ad; showAd and getCachedAdInfo both depend
     * on it being set.
     */
    public KsFeedAd feedAd;

    /**
     * Assigned in onFeedAdLoad before it is attached to the ad, and applied again by showAd each
     * time the view is added.
     */
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdWrapper(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem configItem, AdEventListener loadCallback, AdContainer adContainerHolder, String adSlotID) {
        super(context, adParams, configItem, loadCallback, adContainerHolder, adSlotID);
    }

    @Override
    public void doLoadAd() {
        KsScene.Builder builder = buildScene();
        // Exactly one ad is requested, matching the load callback, which uses only element 0.
        builder.adNum(1);
        if (adContainer != null && adContainer.getContainerView() != null) {
            int adWidth = adContainer.getContainerView().getWidth();
            // A container not yet laid out reports width 0, so no width is passed and the scene
            // keeps its default; a measured 1080-pixel container yields width(1080).
            if (adWidth != 0) {
                builder.width(adWidth);
            }
        }
        // The lambda captures the builder, so the scene is built only when loadFeedAd finally
        // runs.
        runWhenSdkReady(() -> loadFeedAd(builder));
    }

    /**
     * Reads the ad info held by the loaded SDK ad object through reflection.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * Requires feedAd to be set, or getClass throws NullPointerException. getDeclaredField
     * searches only the runtime class itself, not its superclasses, and throws
     * NoSuchFieldException if the field is absent; setAccessible allows a private field to be
     * read.
     */
    @Override
    public Object getCachedAdInfo() throws Throwable {
        Class adClass = feedAd.getClass();
        Field adInfoField = adClass.getDeclaredField(StringDecoder.decode(""));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(feedAd);
    }

    private void loadFeedAd(KsScene.Builder sceneBuilder) {
        KsScene scene = sceneBuilder.build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            // Marks the load finished, then reports the SDK error code followed by a decoded
            // separator and the message as one string.
            @Override
            public void onError(int i, String s) {
                getSlotId(KsFeedAdWrapper.this);
                String errorMsg = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                handleNoAd(KsFeedAdWrapper.this);
                notifyLoadFailed(KsFeedAdWrapper.this, i + StringDecoder.decode("") + s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                logLoadSuccess(KsFeedAdWrapper.this);
                StringDecoder.decode("");
                KsFeedAd ad;
                // A null list, an empty list and a null first element all take the failure branch;
                // any ads after index 0 are ignored.
                if (list != null && list.size() > 0 && (ad = list.get(0)) != null) {
                    setFeedAd(KsFeedAdWrapper.this, ad);
                    handleExtras(getFeedAd(KsFeedAdWrapper.this).getMediaExtraInfo());
                    // The ad's video sound is switched off before it is ever shown.
                    getFeedAd(KsFeedAdWrapper.this).setVideoSoundEnable(false);
                    // The listener is kept in adInteractionListener so that showAd can attach the
                    // same instance again later.
                    bindInteractionListener(KsFeedAdWrapper.this, new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            getSlotIdOnClick(KsFeedAdWrapper.this);
                            StringDecoder.decode("");
                            // The check and the call both read adListener, so the click is
                            // forwarded only when a listener exists.
                            if (getClickCallbackCheck(KsFeedAdWrapper.this) != null) {
                                getClickCallback(KsFeedAdWrapper.this).onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            getSlotIdOnShow(KsFeedAdWrapper.this);
                            StringDecoder.decode("");
                            if (getShowCallbackCheck(KsFeedAdWrapper.this) != null) {
                                getShowCallback(KsFeedAdWrapper.this).onAdShowed();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            logDislike(KsFeedAdWrapper.this);
                            StringDecoder.decode("");
                            // A dislike is reported to adListener as a close; getLoadCallback and
                            // getCloseCallback return the same field.
                            if (getLoadCallback(KsFeedAdWrapper.this) != null) {
                                getCloseCallback(KsFeedAdWrapper.this).onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });
                    getFeedAd(KsFeedAdWrapper.this).setAdInteractionListener(getInteractionListener(KsFeedAdWrapper.this));
                    // onAdLoaded fires only after the ad and its listener are in place, so a
                    // receiver can call showAd at once.
                    if (getLoadedCallbackCheck(KsFeedAdWrapper.this) != null) {
                        getAdLoadedCallback(KsFeedAdWrapper.this).onAdLoaded();
                    }
                } else {
                    // Sets loadCompleted before reporting onAdFailed, the same order the onError
                    // path uses.
                    handleEmptyResult(KsFeedAdWrapper.this);
                    reportLoadError(KsFeedAdWrapper.this, StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (feedAd != null && activity != null) {
            // A feed view that already has a parent is left alone, because ViewGroup.addView
            // throws for a child that already has one.
            if (feedAd.getFeedView(activity).getParent() == null) {
                if (adContainer != null && adContainer.getContainerView() != null) {
                    // Attaches the stored listener again before the view is added to the
                    // container.
                    feedAd.setAdInteractionListener(adInteractionListener);
                    adContainer.getContainerView().addView(feedAd.getFeedView(activity));
                }
            }
        }
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach the wrapper's fields; every
     * AdEventListener getter in this class returns the same adListener.
     */
    public static AdEventListener getLoadCallback(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getAdLoadedCallback(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getCloseCallback(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getClickCallback(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getShowCallback(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    /**
     * The positionId getters are called by the callbacks, which discard the returned value.
     */
    public static String getSlotId(KsFeedAdWrapper wrapper) {
        return wrapper.positionId;
    }

    public static KsFeedAd setFeedAd(KsFeedAdWrapper wrapper, KsFeedAd feedAd) {
        return wrapper.feedAd = feedAd;
    }

    public static KsFeedAd getFeedAd(KsFeedAdWrapper wrapper) {
        return wrapper.feedAd;
    }

    public static KsFeedAd.AdInteractionListener bindInteractionListener(KsFeedAdWrapper wrapper, KsFeedAd.AdInteractionListener adInteractionListener) {
        return wrapper.adInteractionListener = adInteractionListener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdWrapper wrapper) {
        return wrapper.adInteractionListener;
    }

    public static String logDislike(KsFeedAdWrapper wrapper) {
        return wrapper.positionId;
    }

    public static String getSlotIdOnClick(KsFeedAdWrapper wrapper) {
        return wrapper.positionId;
    }

    public static String getSlotIdOnShow(KsFeedAdWrapper wrapper) {
        return wrapper.positionId;
    }

    public static String logLoadSuccess(KsFeedAdWrapper wrapper) {
        return wrapper.positionId;
    }

    /**
     * handleNoAd and handleEmptyResult both only set the inherited loadCompleted flag.
     */
    public static void handleNoAd(KsFeedAdWrapper wrapper) {
        wrapper.loadCompleted = true;
    }

    public static void handleEmptyResult(KsFeedAdWrapper wrapper) {
        wrapper.loadCompleted = true;
    }

    /**
     * Calls adListener with no null check, so adListener must be non-null whenever a load fails.
     */
    public static void notifyLoadFailed(KsFeedAdWrapper wrapper, String errorMsg) {
        wrapper.adListener.onAdFailed(errorMsg);
    }

    public static void reportLoadError(KsFeedAdWrapper wrapper, String errorMsg) {
        wrapper.adListener.onAdFailed(errorMsg);
    }

    public static AdEventListener getShowCallbackCheck(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getLoadedCallbackCheck(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdEventListener getClickCallbackCheck(KsFeedAdWrapper wrapper) {
        return wrapper.adListener;
    }
}
