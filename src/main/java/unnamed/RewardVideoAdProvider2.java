/*
 * Wraps the SDK's RewardVideoAd so the bidding loader framework can load, show and report a
 * rewarded video for one ad position. loadAd builds the ad with an anonymous listener, configures
 * it and starts the request. The SDK then drives the callbacks, which turn each event into a call
 * on the inherited adListener, store failure text in the inherited errorMessage, and record an
 * eCPM when isBidLost() is true. The ad field is the only state this class adds: loadAd assigns
 * it, and showAd, getAdObject, fetchRawAdObject and getRewardVideoAd read it, so loadAd must run
 * first. The static helpers let the listener reach the provider by reading adListener, positionId
 * or ad, writing errorMessage or the eCPM, or passing errorMessage to adListener.onAdFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * Relies on members inherited through BiddingAdLoader: the context, positionId, adListener and
 * errorMessage fields and the setEcpm, isBidLost, setPrice, buildExtraInfo and
 * buildRequestParameters methods.
 */
public class RewardVideoAdProvider2 extends BiddingAdLoader {

    /**
     * Null until loadAd runs. Each loadAd call replaces it with a fresh RewardVideoAd, so an
     * earlier instance is no longer reachable through this provider.
     */
    public RewardVideoAd ad;

    /**
     * Passes every argument to BiddingAdLoader unchanged and creates no ad; nothing is requested
     * until loadAd is called.
     */
    public RewardVideoAdProvider2(Context context, AdParams params, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String slotId) {
        super(context, params, positionConfigItem, adEventListener, adContainer, slotId);
    }

    /**
     * Returns the current ad field typed as Object, which is null before loadAd has run; callers
     * must cast it back to RewardVideoAd to use it.
     */
    @Override
    public Object getAdObject() {
        long f;
        RewardVideoAd rewardVideoAd;
        f = System.currentTimeMillis();
        rewardVideoAd = this.ad;
        // The elapsed check and the guarded print after it never touch rewardVideoAd, so the
        // result is just the ad field; every method in the class ends with this same kind of
        // block.
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rewardVideoAd;
    }

    /**
     * Always returns REWARD_VIDEO, whether or not loadAd has run.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long f;
        AdSourceType rewardVideo;
        f = System.currentTimeMillis();
        rewardVideo = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return rewardVideo;
    }

    /**
     * Reaches the object held two levels inside ad. The first field read yields a value that is
     * wrapped again, and a field of that value is returned. The field names come from
     * StringDecoder.decode, so if a field is absent ReflectUtils throws, and the failure reaches
     * the caller through the throws clause.
     */
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long f;
        Object originAd;
        f = System.currentTimeMillis();
        // Unwraps the SDK's inner ad object through two nested fields
        ReflectUtils reflect = ReflectUtils.reflect(ad);
        // The cast selects the reflect(Object) overload, so the value just read is wrapped as an
        // instance whose own field can be read next.
        ReflectUtils reflect1 = ReflectUtils.reflect((Object) reflect.field(StringDecoder.decode("")).get());
        originAd = reflect1.field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return originAd;
    }

    /**
     * Returns BiddingAdLoader's answer unchanged; this provider adds no condition of its own.
     */
    @Override
    public boolean isBiddingSupported() {
        long f;
        boolean biddingSupported;
        f = System.currentTimeMillis();
        biddingSupported = super.isBiddingSupported();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return biddingSupported;
    }

    /**
     * Shows the ad built by the last loadAd call, and the activity argument is not used. Calling
     * this before loadAd throws NullPointerException because ad is still null.
     */
    @Override
    public void showAd(Activity activity) {
        long f;
        f = System.currentTimeMillis();
        ad.show();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Creates a new RewardVideoAd for positionId with the listener below, configures it, then
     * calls load(). No result is returned; every outcome arrives later through the listener.
     */
    @Override
    public void loadAd() {
        long f;
        f = System.currentTimeMillis();
        // The listener is given to the constructor, so it is in place before load() can produce
        // any callback. Each callback routes back to this provider through the static helpers.
        ad = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            // Reports the end of playback as onAdVideoEnd. The null check and the call use two
            // accessors that both return adListener, so the check does guard the call.
            @Override
            public void playCompletion() {
                long f;
                f = System.currentTimeMillis();
                // getLogTag only reads positionId, and its result is discarded.
                getLogTag(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (getCompletionListener(RewardVideoAdProvider2.this) != null) {
                    getCompletedListener(RewardVideoAdProvider2.this).onAdVideoEnd();
                }
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            // Forwards a click to adListener.onAdClicked when adListener is set; getRewardListener
            // and getClickedListener both read that same field.
            @Override
            public void onAdClick() {
                long f;
                f = System.currentTimeMillis();
                handleAdClick(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (getRewardListener(RewardVideoAdProvider2.this) != null) {
                    getClickedListener(RewardVideoAdProvider2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                for (int i = 0; i < 10; i++) {}
                return;
            }

            // The float argument is not read. A non-null adListener is told onAdClosed.
            @Override
            public void onAdClose(float f) {
                long start;
                start = System.currentTimeMillis();
                handleAdClose(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (getCloseListener(RewardVideoAdProvider2.this) != null) {
                    getClosedListener(RewardVideoAdProvider2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            // Order matters. handleAdFailed first copies the SDK's message into errorMessage, then
            // handleAdLoadFailure passes errorMessage to adListener.onAdFailed; swapping them
            // would report whatever errorMessage held before. adListener must be non-null here,
            // since that call has no check.
            @Override
            public void onAdFailed(String str) {
                long f;
                String s;
                f = System.currentTimeMillis();
                handleAdFailedToast(RewardVideoAdProvider2.this);
                s = StringDecoder.decode("");
                s = s + str;
                handleAdFailed(RewardVideoAdProvider2.this, str);
                handleAdLoadFailure(RewardVideoAdProvider2.this);
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            // Does not notify adListener. The loaded event reaches listeners only from
            // onVideoDownloadSuccess, so they see a load only after the video download succeeds.
            @Override
            public void onAdLoaded() {
                long f;
                f = System.currentTimeMillis();
                handleAdLoaded(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }

            // Tells a non-null adListener onAdShowed; handleAdShow before it only reads
            // positionId.
            @Override
            public void onAdShow() {
                long f;
                f = System.currentTimeMillis();
                handleAdShow(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (getShowListener(RewardVideoAdProvider2.this) != null) {
                    getShowCallback(RewardVideoAdProvider2.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            // The float argument is not read. A non-null adListener receives onSkippedVideo.
            @Override
            public void onAdSkip(float f) {
                long start;
                start = System.currentTimeMillis();
                handleSkip(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (getSkipListener(RewardVideoAdProvider2.this) != null) {
                    getSkippedListener(RewardVideoAdProvider2.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            @Override
            public void onRewardVerify(boolean b) {
                long f;
                f = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            // Follows the same store-then-report order as onAdFailed. The stored message comes
            // from StringDecoder.decode, not from the SDK, because this callback carries no text.
            @Override
            public void onVideoDownloadFailed() {
                long f;
                f = System.currentTimeMillis();
                handleDownloadFailure(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                logAdError(RewardVideoAdProvider2.this, StringDecoder.decode(""));
                handleVideoDownloadFailed(RewardVideoAdProvider2.this);
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            // This is where a successful load reaches adListener.onAdLoaded. Before that, when
            // isBidLost() returns true, the ad's getECPMLevel() goes through setPrice and is
            // stored via reportEcpm, so the price is recorded before listeners react to the load.
            @Override
            public void onVideoDownloadSuccess() {
                long f;
                f = System.currentTimeMillis();
                handleDownloadSuccess(RewardVideoAdProvider2.this);
                StringDecoder.decode("");
                if (isBidLost()) {
                    // getRewardVideoAd reads the ad field assigned in loadAd; the double from
                    // setPrice is boxed to Double for reportEcpm.
                    double ecpmLevel = setPrice(getRewardVideoAd(RewardVideoAdProvider2.this).getECPMLevel());
                    reportEcpm(RewardVideoAdProvider2.this, ecpmLevel);
                }
                if (getLoadedListener(RewardVideoAdProvider2.this) != null) {
                    getLoadListener(RewardVideoAdProvider2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1717499103272L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
        }, false);
        // These setters must run before load() below to apply to this request; the policy value 3
        // is passed to the SDK unchanged.
        ad.setDownloadAppConfirmPolicy(3);
        // The user id is read from AppBootstrap at load time, so a later change to it affects only
        // later loads.
        ad.setUserId(AppBootstrap.getUserId());
        ad.setExtraInfo(buildExtraInfo(true));
        ad.setRequestParameters(buildRequestParameters().build());
        // loadAd returns right after this call with no result of its own; success or failure comes
        // back only through the listener.
        ad.load();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return;
    }

    /**
     * Returns positionId and changes nothing; playCompletion discards the result.
     */
    public static String getLogTag(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * Returns the provider's ad field, which is null before loadAd; onVideoDownloadSuccess uses it
     * to read the eCPM level.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        RewardVideoAd a = provider.ad;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return a;
    }

    /**
     * Returns adListener; onAdShow calls onAdShowed on it after getShowListener has confirmed it
     * is non-null.
     */
    public static AdEventListener getShowCallback(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    /**
     * Serves as the null check in playCompletion; getCompletedListener reads the same adListener
     * field for the actual call.
     */
    public static AdEventListener getCompletionListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    /**
     * Serves as the null check in onVideoDownloadSuccess before getLoadListener is used; both
     * return adListener.
     */
    public static AdEventListener getLoadedListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    /**
     * Returns adListener for the onAdLoaded call in onVideoDownloadSuccess.
     */
    public static AdEventListener getLoadListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return l;
    }

    /**
     * Returns adListener for the onSkippedVideo call in onAdSkip, after getSkipListener's null
     * check.
     */
    public static AdEventListener getSkippedListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    /**
     * Returns adListener for the onAdVideoEnd call in playCompletion.
     */
    public static AdEventListener getCompletedListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    /**
     * Serves as the null check in onAdShow and reads the same field as getShowCallback.
     */
    public static AdEventListener getShowListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    /**
     * Serves as the null check in onAdSkip; it returns adListener, like getSkippedListener.
     */
    public static AdEventListener getSkipListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    /**
     * Only reads positionId. onVideoDownloadSuccess discards the result, so all of that callback's
     * effects come from the bid and listener steps after it.
     */
    public static String handleDownloadSuccess(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    /**
     * Writes the price through the inherited setEcpm; onVideoDownloadSuccess calls it only when
     * isBidLost() is true.
     */
    public static void reportEcpm(RewardVideoAdProvider2 provider, Double d) {
        long f = System.currentTimeMillis();
        provider.setEcpm(d);
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns adListener, the same field getClickedListener returns; onAdClick uses it as the null
     * check.
     */
    public static AdEventListener getRewardListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    /**
     * Only reads positionId. It is onAdLoaded's sole step, which is why that callback notifies no
     * listener.
     */
    public static String handleAdLoaded(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * Only reads positionId; the failure is stored and reported by logAdError and
     * handleVideoDownloadFailed after it.
     */
    public static String handleDownloadFailure(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    /**
     * Overwrites errorMessage with s, replacing any earlier failure text;
     * handleVideoDownloadFailed must run after it to report this value.
     */
    public static void logAdError(RewardVideoAdProvider2 provider, String s) {
        long f = System.currentTimeMillis();
        provider.errorMessage = s;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Passes the current errorMessage to adListener.onAdFailed. adListener must be non-null, since
     * the call has no check.
     */
    public static void handleVideoDownloadFailed(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        provider.adListener.onAdFailed(provider.errorMessage);
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Serves as the null check in onAdClose; it returns adListener, like getClosedListener.
     */
    public static AdEventListener getCloseListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return l;
    }

    /**
     * Returns adListener for the onAdClosed call in onAdClose.
     */
    public static AdEventListener getClosedListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    /**
     * Only reads positionId; onAdShow discards the result.
     */
    public static String handleAdShow(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Only reads positionId; onAdSkip discards the result before its listener call.
     */
    public static String handleSkip(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Returns adListener for the onAdClicked call, after getRewardListener's null check.
     */
    public static AdEventListener getClickedListener(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        AdEventListener l = provider.adListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    /**
     * Only reads positionId and returns it; no message is shown or stored here.
     */
    public static String handleAdFailedToast(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    /**
     * Stores the SDK's failure text s in errorMessage. A null s is stored as null and later passed
     * to onAdFailed as it is.
     */
    public static void handleAdFailed(RewardVideoAdProvider2 provider, String s) {
        long f = System.currentTimeMillis();
        provider.errorMessage = s;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Reports errorMessage to adListener.onAdFailed. It reads the field at call time, so
     * handleAdFailed must have run first for the new text to be reported.
     */
    public static void handleAdLoadFailure(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        provider.adListener.onAdFailed(provider.errorMessage);
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Only reads positionId; the click notification in onAdClick comes from getClickedListener.
     */
    public static String handleAdClick(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * Only reads positionId; onAdClose's listener call follows it.
     */
    public static String handleAdClose(RewardVideoAdProvider2 provider) {
        long f = System.currentTimeMillis();
        String s = provider.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1717499103272L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return s;
    }
}
