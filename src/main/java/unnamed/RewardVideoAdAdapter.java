/*
 * Adapts the SDK's RewardVideoAd to the BiddingAdLoader contract. loadAd creates the SDK ad with
 * an anonymous listener, configures it and starts loading. Each SDK callback is relayed to the
 * adapter's adListener through static helpers that return either positionId or adListener.
 * Failures take a two-step path: the message is first written to errorMessage, then a reset helper
 * passes errorMessage to adListener.onAdFailed. The rewardVideoAd field is set only by loadAd and
 * is read by showAd, getAdObject, fetchRawAdObject and the onAdLoaded callback, so loadAd has to
 * run before any of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class RewardVideoAdAdapter extends BiddingAdLoader {
    /**
     * Holds the SDK ad built in loadAd and stays null until then. showAd dereferences it directly,
     * so calling showAd before loadAd throws a NullPointerException.
     */
    public RewardVideoAd rewardVideoAd;

    public RewardVideoAdAdapter(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String str) {
        super(context, adParams, positionConfigItem, adEventListener, adContainer, str);
    }

    @Override
    public void loadAd() {
        // The listener is an inner class, so every callback reaches this adapter through
        // RewardVideoAdAdapter.this and hands it to the static helpers below.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.positionId, new RewardVideoAd.RewardVideoAdListener() {
            // Calls onAdShowed only when adListener is non-null. getShowListener and
            // getShowCallback both return that same field, so the check guards exactly the object
            // that is called.
            @Override
            public void onAdShow() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getShowPlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.getShowListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter2.getShowCallback(rewardVideoAdAdapter2).onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getAdUnitId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.getAdClickListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter2.getClickListener(rewardVideoAdAdapter2).onAdClicked();
                }
            }

            // Order matters here. reportLoadError stores the SDK message in errorMessage, and
            // resetAfterFailure then reads that field. For example, SDK text "no fill" becomes
            // errorMessage "no fill" and is passed on as onAdFailed("no fill"). Swapping the two
            // calls would report the previous message instead.
            @Override
            public void onAdFailed(String str) {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getFailedPlacementId(rewardVideoAdAdapter);
                String failMessage = StringDecoder.decode("") + str;
                RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter2.reportLoadError(rewardVideoAdAdapter2, str);
                RewardVideoAdAdapter.this.resetAfterFailure(RewardVideoAdAdapter.this);
            }

            // Relays a skip to onSkippedVideo when a listener is present. The float from the SDK
            // is not passed on.
            @Override
            public void onAdSkip(float f) {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getSkipPlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.getSkipListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter2.getSkipCallback(rewardVideoAdAdapter2).onSkippedVideo();
                }
            }

            // The null check goes through getAdCloseListener and the call through
            // getAdClosedListener, and both return adListener. A close is therefore reported only
            // when a listener exists.
            @Override
            public void onAdClose(float f) {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getClosePlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.getAdCloseListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    RewardVideoAdAdapter rewardVideoAdAdapter3 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter3.getAdClosedListener(rewardVideoAdAdapter3).onAdClosed();
                }
            }

            // When isBidLost() is true, the SDK's ECPM level is converted by setPrice and stored
            // through reportEcpm before the loaded notification, so the ecpm is already set when
            // onAdLoaded runs. When isBidLost() is false, no price is recorded and only the loaded
            // notification goes out.
            @Override
            public void onAdLoaded() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getPlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.isBidLost()) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    RewardVideoAdAdapter rewardVideoAdAdapter3 = RewardVideoAdAdapter.this;
                    // setPrice returns a primitive double, which is autoboxed to the Double that
                    // reportEcpm takes.
                    double price = rewardVideoAdAdapter2.setPrice(RewardVideoAdAdapter.extractRewardVideoAd(rewardVideoAdAdapter3).getECPMLevel());
                    rewardVideoAdAdapter3.reportEcpm(rewardVideoAdAdapter3, price);
                }
                if (RewardVideoAdAdapter.this.getLoadedListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter4 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter4.getAdLoadedListener(rewardVideoAdAdapter4).onAdLoaded();
                }
            }

            // The end of playback is relayed as onAdVideoEnd, but only if adListener is non-null.
            @Override
            public void playCompletion() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getPlayCompletePlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                if (RewardVideoAdAdapter.this.getPlayCompleteCallback(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                    rewardVideoAdAdapter2.getPlayCompleteListener(rewardVideoAdAdapter2).onAdVideoEnd();
                }
            }

            // A successful video download is not relayed to the listener. Only the positionId
            // lookup and the decode call run here.
            @Override
            public void onVideoDownloadSuccess() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getDownloadSuccessPlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
            }

            // A download failure follows the same two-step path as a load failure. A decoded
            // message goes into errorMessage, and resetAfterDownloadFailure passes it to
            // adListener.onAdFailed.
            @Override
            public void onVideoDownloadFailed() {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getDownloadFailedPlacementId(rewardVideoAdAdapter);
                StringDecoder.decode("");
                RewardVideoAdAdapter.this.reportDownloadError(RewardVideoAdAdapter.this, StringDecoder.decode(""));
                RewardVideoAdAdapter.this.resetAfterDownloadFailure(RewardVideoAdAdapter.this);
            }

            // Nothing happens here unless adListener is non-null. With z true the listener gets
            // onAdRewarded. With z false it gets onAdError carrying an AdError2 with code -500, so
            // a failed verification is reported as an error rather than as a reward.
            @Override
            public void onRewardVerify(boolean z) {
                RewardVideoAdAdapter rewardVideoAdAdapter = RewardVideoAdAdapter.this;
                rewardVideoAdAdapter.getRewardVerifyPlacementId(rewardVideoAdAdapter);
                String verifyMessage = StringDecoder.decode("") + z;
                if (RewardVideoAdAdapter.this.getRewardListener(RewardVideoAdAdapter.this) != null) {
                    if (z) {
                        RewardVideoAdAdapter rewardVideoAdAdapter2 = RewardVideoAdAdapter.this;
                        rewardVideoAdAdapter2.getRewardPlacementId(rewardVideoAdAdapter2);
                        StringDecoder.decode("");
                        RewardVideoAdAdapter rewardVideoAdAdapter3 = RewardVideoAdAdapter.this;
                        rewardVideoAdAdapter3.getRewardVerifyListener(rewardVideoAdAdapter3).onAdRewarded();
                    } else {
                        RewardVideoAdAdapter rewardVideoAdAdapter4 = RewardVideoAdAdapter.this;
                        rewardVideoAdAdapter4.getDownloadErrorListener(rewardVideoAdAdapter4)
                                .onAdError(new AdError2(-500, StringDecoder.decode("")));
                    }
                }
            }
        }, false);
        // These settings are applied to the SDK object before load() is called, so they are in
        // place when the request starts. Moving load() above them would send the request without
        // them.
        this.rewardVideoAd.setAppSid(AppBootstrap.getSession().getAppId());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(AppBootstrap.getUserId());
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        this.rewardVideoAd.load();
    }

    /**
     * Defers to the base class, so this override does not change the result.
     */
    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    /**
     * Relies on the SDK object created by loadAd. The activity argument is not passed to the SDK.
     */
    @Override
    public void showAd(Activity activity) {
        this.rewardVideoAd.show();
    }

    /**
     * Returns the raw SDK object, or null if loadAd has not run yet.
     */
    @Override
    public Object getAdObject() {
        return this.rewardVideoAd;
    }

    /**
     * Fixed to REWARD_VIDEO, in line with isRewardVideo always returning true.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    // Reads the SDK's inner ad object through two reflected fields.
    @Override
    public Object fetchRawAdObject() throws Throwable {
        // Both field names come from StringDecoder. Any failure in either lookup is not caught
        // here and reaches the caller through the declared Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
    }

    @Override
    public boolean isRewardVideo() {
        return true;
    }

    /**
     * Reads errorMessage, so it has to run after reportLoadError has stored the SDK message, as
     * onAdFailed does.
     */
    public static void resetAfterFailure(RewardVideoAdAdapter rewardVideoAdAdapter) {
        rewardVideoAdAdapter.adListener.onAdFailed(rewardVideoAdAdapter.errorMessage);
    }

    /**
     * Same body as resetAfterFailure. It is the second half of the download-failure path and reads
     * the message that reportDownloadError stored.
     */
    public static void resetAfterDownloadFailure(RewardVideoAdAdapter rewardVideoAdAdapter) {
        rewardVideoAdAdapter.adListener.onAdFailed(rewardVideoAdAdapter.errorMessage);
    }

    /**
     * Overwrites errorMessage, so only the most recent failure message is kept.
     */
    public static void reportDownloadError(RewardVideoAdAdapter rewardVideoAdAdapter, String str) {
        rewardVideoAdAdapter.errorMessage = str;
    }

    /**
     * Stores the converted price through the base class's setEcpm. onAdLoaded calls it only when
     * isBidLost() is true.
     */
    public static void reportEcpm(RewardVideoAdAdapter rewardVideoAdAdapter, Double d) {
        rewardVideoAdAdapter.setEcpm(d);
    }

    /**
     * The first step of the load-failure path. It sets the errorMessage that resetAfterFailure
     * later sends to the listener.
     */
    public static void reportLoadError(RewardVideoAdAdapter rewardVideoAdAdapter, String str) {
        rewardVideoAdAdapter.errorMessage = str;
    }

    /**
     * Gives the static context of the listener access to the SDK object, so that onAdLoaded can
     * read its ECPM level.
     */
    public static RewardVideoAd extractRewardVideoAd(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.rewardVideoAd;
    }

    /**
     * This getter and every positionId getter after it, up to getSkipPlacementId, return the same
     * positionId field. They differ only in which callback calls them.
     */
    public static String getAdUnitId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getClosePlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getDownloadFailedPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getDownloadSuccessPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getFailedPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getPlayCompletePlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getRewardPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getRewardVerifyPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getShowPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    public static String getSkipPlacementId(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.positionId;
    }

    /**
     * Every AdEventListener getter from here to the end returns the same adListener field. A null
     * check with one getter and a call through another in a callback therefore reach one object.
     */
    public static AdEventListener getAdClickListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getAdClosedListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getAdCloseListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getAdLoadedListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getClickListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getCloseTracker(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getDownloadErrorListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getLoadedListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getPlayCompleteCallback(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getPlayCompleteListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getRewardListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getRewardVerifyListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getShowCallback(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getShowListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getSkipCallback(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdEventListener getSkipListener(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }
}
