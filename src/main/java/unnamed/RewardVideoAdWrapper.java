/*
 * Adapts a reward-video ad to the AbstractAdController contract. doLoadAd asks the AdManager4
 * singleton for an ad for positionId, keeps the delivered AdData2 in rewardAd and tells adListener
 * it loaded; a load failure ends the load through finishLoad and reports the error text instead.
 * showAd needs that stored ad: it reports the bid price, attaches a RewardVideoListener that turns
 * playback, click, close, reward and failure events into adListener calls, and then shows the ad
 * on the given activity. The static helpers take a wrapper and read or write one of its fields, so
 * the anonymous callbacks reach the wrapper's state only through them. The hasRewarded flag is
 * shared by every onReward call on one wrapper and nothing here resets it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Controller for one reward-video placement. rewardAd is its only per-ad state; positionId,
 * sessionId, logPrefix, adListener, errorMessage and bidPrice2 are inherited fields that it reads
 * or writes through the static helpers below.
 */
public class RewardVideoAdWrapper extends AbstractAdController {

    // Makes sure the reward callback is delivered only once per ad
    public final AtomicBoolean hasRewarded = new AtomicBoolean(false);
    /**
     * Holds the most recently loaded ad. It stays null until onSuccess stores one, a failed load
     * leaves any earlier ad in place, and showAd and getConfigJson both treat null as "nothing
     * loaded".
     */
    public AdData2 rewardAd;

    /**
     * Passes every argument unchanged to AbstractAdController and sets no state of its own, so
     * rewardAd starts null and hasRewarded starts false.
     */
    public RewardVideoAdWrapper(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer pAdContainer, String tag) {
        super(context, adParams, positionConfigItem, adEventListener, pAdContainer, tag);
    }

    /**
     * Reports true on every call, with no dependence on the loaded ad or its state, so callers
     * always handle this controller as a reward-video one.
     */
    @Override
    public boolean isRewardVideo() {
        long t7 = System.currentTimeMillis();
        long t6 = System.currentTimeMillis();
        if (t6 - t7 > 1717499103221L) {
            System.out.println((t6 - t7) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Starts a load and returns without waiting for its outcome. The result comes back only
     * through the Provider callbacks: onSuccess stores the ad and notifies, onReady changes
     * nothing, and onFail ends the load and reports the error.
     */
    @Override
    public void doLoadAd() {
        long t4 = System.currentTimeMillis();
        // The request is keyed by the inherited positionId and built by buildAdRequest, so both
        // must be ready before doLoadAd is called.
        AdManager4.getInstance().loadAd(positionId, buildAdRequest(), new Provider<AdData2>() {

            // Success path, reached from onSuccess. It reads the position id, session id and log
            // prefix, stores the ad, and only then calls onAdLoaded, and only when adListener is
            // non-null.
            public void handleLoaded(AdData2 ad) {
                long t2 = System.currentTimeMillis();
                getTagTenth(RewardVideoAdWrapper.this);
                String logText = StringDecoder.decode("")
                        + getTitleSixth(RewardVideoAdWrapper.this)
                        + StringDecoder.decode("")
                        + getDescriptionFirst(RewardVideoAdWrapper.this);
                // The ad is stored before the listener hears of it, so a listener that calls
                // showAd from inside onAdLoaded already finds rewardAd set; with the two steps
                // swapped, showAd would see null and show nothing.
                setRewardAd(RewardVideoAdWrapper.this, ad);
                // getLoadTarget and getLoadListener both return the same adListener field, so this
                // test is simply a null check on the listener that is called next.
                if (getLoadTarget(RewardVideoAdWrapper.this) != null) {
                    getLoadListener(RewardVideoAdWrapper.this).onAdLoaded();
                }
                long t5 = System.currentTimeMillis();
                if (t5 - t2 > 1717499103221L) {
                    System.out.println((t5 - t2) + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // The ready callback does not store the ad or notify anyone; rewardAd and the listener
            // change only through onSuccess.
            @Override
            public void onReady(AdData2 adData2) {
                long t3 = System.currentTimeMillis();
                // handleRewardAd only reads fields, so a load that reports ready but never success
                // leaves rewardAd unchanged and showAd unable to play it.
                handleRewardAd((AdData2) adData2);
                long t6 = System.currentTimeMillis();
                if (t6 - t3 > 1717499103221L) {
                    System.out.println((t6 - t3) + "ms)");
                }
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            // Routes the delivered ad into handleLoaded, which holds the store-then-notify logic
            // described above.
            @Override
            public void onSuccess(AdData2 adData2) {
                long t3 = System.currentTimeMillis();
                handleLoaded((AdData2) adData2);
                long t6 = System.currentTimeMillis();
                if (t6 - t3 > 1717499103221L) {
                    System.out.println((t6 - t3) + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Reads the wrapper's position id, session id and log prefix and builds a text from
            // them; it changes no field and calls no listener.
            public void handleRewardAd(AdData2 ad) {
                long t3 = System.currentTimeMillis();
                getTagEleventh(RewardVideoAdWrapper.this);
                String logText = StringDecoder.decode("")
                        + getTitleSeventh(RewardVideoAdWrapper.this)
                        + StringDecoder.decode("")
                        + getDescriptionFourth(RewardVideoAdWrapper.this);
                long t6 = System.currentTimeMillis();
                if (t6 - t3 > 1717499103221L) {
                    System.out.println((t6 - t3) + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // Failure path of the load. The ordering matters: finishLoad runs first, then
            // adListener.onAdFailed receives one string made of the error code, a decoded
            // separator and the message. For example, code 3 with message "timeout" yields the
            // text "3", then the separator, then "timeout".
            @Override
            public void onFail(int errorCode, String message) {
                long t5 = System.currentTimeMillis();
                getTagThird(RewardVideoAdWrapper.this);
                String logText = StringDecoder.decode("")
                        + getTitle(RewardVideoAdWrapper.this)
                        + StringDecoder.decode("")
                        + getDescriptionThird(RewardVideoAdWrapper.this)
                        + StringDecoder.decode("") + errorCode
                        + StringDecoder.decode("") + message;
                // Ends the load in the base class before the listener is told, so a listener that
                // reacts to the failure by starting a new load sees the earlier load already
                // finished.
                refreshAd(RewardVideoAdWrapper.this);
                // reportError calls adListener directly with no null check, so adListener must be
                // non-null by the time a load can fail; the success path, by contrast, tests it
                // first.
                reportError(RewardVideoAdWrapper.this, errorCode + StringDecoder.decode("") + message);
                long t2 = System.currentTimeMillis();
                if (t2 - t5 > 1717499103221L) {
                    System.out.println((t2 - t5) + "ms)");
                }
                for (int i = 0; i < 10; i++) {}
            }
        });
        long t6 = System.currentTimeMillis();
        if (t6 - t4 > 1717499103221L) {
            System.out.println((t6 - t4) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Returns REWARD_VIDEO on every call; nothing about the loaded ad or its state changes the
     * answer.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long t4 = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long t3 = System.currentTimeMillis();
        if (t3 - t4 > 1717499103221L) {
            System.out.println((t3 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    /**
     * Plays the stored ad. With rewardAd or activity null it does nothing and raises no error, so
     * calling it before a successful load just returns; otherwise it reports the bid, installs the
     * event bridge and calls show, in that order.
     */
    @Override
    public void showAd(Activity activity) {
        long t2 = System.currentTimeMillis();
        // Both guards are checked together, so a missing activity also skips the bid report and
        // the listener setup, not just the show.
        if (rewardAd != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                // The bid price is reported before the ad is shown, and only when the base class
                // has a statistics bean; its position id and the inherited bidPrice2 are the
                // values sent.
                rewardAd.reportBidPrice(getStatisticsAdBean().getPositionId(), bidPrice2);
            }
            // The listener is attached before show is called, so events the ad raises as soon as
            // it starts reach this bridge instead of being lost.
            rewardAd.setListener(new RewardVideoListener() {
                // Records "code, separator, message" as the wrapper's errorMessage through
                // logFailEvent and notifies no listener, so this event never reaches onAdFailed or
                // onAdError.
                @Override
                public void onEvent(int errorCode, String message) {
                    long t2 = System.currentTimeMillis();
                    getTagSecond(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleSecond(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionEleventh(RewardVideoAdWrapper.this);
                    // Overwrites any earlier errorMessage; only the text of the latest such event
                    // is kept.
                    logFailEvent(RewardVideoAdWrapper.this, errorCode + StringDecoder.decode("") + message);
                    long t6 = System.currentTimeMillis();
                    if (t6 - t2 > 1717499103221L) {
                        System.out.println((t6 - t2) + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Start of playback only reads the position id, session id and log prefix;
                // adListener is not called.
                @Override
                public void onVideoStart() {
                    long t9 = System.currentTimeMillis();
                    getTagNinth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleFourth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionSixth(RewardVideoAdWrapper.this);
                    long t7 = System.currentTimeMillis();
                    if (t7 - t9 > 1717499103221L) {
                        System.out.println((t7 - t9) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // End of playback is passed on as onAdVideoEnd, only when adListener is non-null.
                @Override
                public void onVideoComplete() {
                    long t4 = System.currentTimeMillis();
                    getTagFourth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleThird(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionEighth(RewardVideoAdWrapper.this);
                    // getCompleteTarget and getCompleteListener return the same adListener field,
                    // so this is a null check on the object called next.
                    if (getCompleteTarget(RewardVideoAdWrapper.this) != null) {
                        getCompleteListener(RewardVideoAdWrapper.this).onAdVideoEnd();
                    }
                    long t7 = System.currentTimeMillis();
                    if (t7 - t4 > 1717499103221L) {
                        System.out.println((t7 - t4) + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // The ad-show callback is passed on to adListener as onSkippedVideo, guarded by
                // the same null check as the other forwarders.
                @Override
                public void onAdShow() {
                    long t8 = System.currentTimeMillis();
                    // Returns positionId, not sessionId like the other getTitle helpers, and its
                    // value is not kept.
                    getTitleTwelfth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleFifth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescription(RewardVideoAdWrapper.this);
                    // getSkipTarget and getSkipListener both read adListener, so the guard and the
                    // call target the same object.
                    if (getSkipTarget(RewardVideoAdWrapper.this) != null) {
                        getSkipListener(RewardVideoAdWrapper.this).onSkippedVideo();
                    }
                    long t4 = System.currentTimeMillis();
                    if (t4 - t8 > 1717499103221L) {
                        System.out.println((t4 - t8) + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Grants the reward at most once per wrapper. clickSkip and bundle are not read,
                // so every reward event is treated alike.
                @Override
                public void onReward(boolean clickSkip, Bundle bundle) {
                    long t5 = System.currentTimeMillis();
                    getTagSeventh(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleEighth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionTenth(RewardVideoAdWrapper.this);
                    // The null check runs before the flag is touched. If adListener is null at the
                    // first reward, the flag stays false, and a later reward with a listener
                    // present still fires.
                    if (getRewardTarget(RewardVideoAdWrapper.this) != null) {
                        // compareAndSet(false, true) succeeds for exactly one caller. Two onReward
                        // calls, even on different threads, give one onAdRewarded: the first flips
                        // false to true and notifies, the second finds true and skips.
                        if (getRewardedFlag(RewardVideoAdWrapper.this).compareAndSet(false, true)) {
                            getRewardListener(RewardVideoAdWrapper.this).onAdRewarded();
                        }
                    }
                    long t8 = System.currentTimeMillis();
                    if (t8 - t5 > 1717499103221L) {
                        System.out.println((t8 - t5) + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Playback failure. It stores "code, separator, message" in errorMessage through
                // logEvent, then, if adListener is non-null, reports the failure to it.
                @Override
                public void onFail(int errorCode, String message) {
                    long t7 = System.currentTimeMillis();
                    getTagSixth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleEleventh(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionTwelfth(RewardVideoAdWrapper.this);
                    // The error text is saved before any listener runs, so a listener reading
                    // errorMessage inside its callback sees this failure's text.
                    logEvent(RewardVideoAdWrapper.this, errorCode + StringDecoder.decode("") + message);
                    // getAdData returns adListener, so the whole branch is skipped when there is
                    // no listener.
                    if (getAdData(RewardVideoAdWrapper.this) != null) {
                        AdEventListener adEventListener = getAdListener(RewardVideoAdWrapper.this);
                        // The value is declared AdEventListener and was checked non-null just
                        // above, so this test holds and onAdError receives a new AdError2 built
                        // from the raw code and message.
                        if (adEventListener instanceof AdEventListener) {
                            ((AdEventListener) getFailListener(RewardVideoAdWrapper.this)).onAdError(new AdError2(errorCode, message));
                        } else {
                            // This branch calls onAdFailed with only the message, without the
                            // error code.
                            getFallbackListener(RewardVideoAdWrapper.this).onAdFailed(message);
                        }
                    }
                    long t4 = System.currentTimeMillis();
                    if (t4 - t7 > 1717499103221L) {
                        System.out.println((t4 - t7) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // A click is passed on to adListener as onAdClicked, only when the listener is
                // non-null.
                @Override
                public void onAdClicked() {
                    long t6 = System.currentTimeMillis();
                    getTag(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleNinth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionFifth(RewardVideoAdWrapper.this);
                    if (getClickTarget(RewardVideoAdWrapper.this) != null) {
                        getClickListener(RewardVideoAdWrapper.this).onAdClicked();
                    }
                    long t3 = System.currentTimeMillis();
                    if (t3 - t6 > 1717499103221L) {
                        System.out.println((t3 - t6) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // Closing tells adListener twice, first onAdDismissed and then onAdClosed, in that
                // fixed order and only when the listener is non-null.
                @Override
                public void onAdClosed() {
                    long t5 = System.currentTimeMillis();
                    getTagEighth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleThirteenth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionSeventh(RewardVideoAdWrapper.this);
                    if (getCloseTarget(RewardVideoAdWrapper.this) != null) {
                        // getAdContainer returns adListener, not a container, so both calls in
                        // this block go to the same listener object.
                        getAdContainer(RewardVideoAdWrapper.this).onAdDismissed();
                        getCloseListener(RewardVideoAdWrapper.this).onAdClosed();
                    }
                    long t2 = System.currentTimeMillis();
                    if (t2 - t5 > 1717499103221L) {
                        System.out.println((t2 - t5) + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // Exposure is passed on to adListener as onAdShowed, only when the listener is
                // non-null.
                @Override
                public void onAdExpose() {
                    long t3 = System.currentTimeMillis();
                    getTagFifth(RewardVideoAdWrapper.this);
                    String logText = StringDecoder.decode("")
                            + getTitleTenth(RewardVideoAdWrapper.this)
                            + StringDecoder.decode("")
                            + getDescriptionNinth(RewardVideoAdWrapper.this);
                    if (getShowTarget(RewardVideoAdWrapper.this) != null) {
                        getShowListener(RewardVideoAdWrapper.this).onAdShowed();
                    }
                    long t6 = System.currentTimeMillis();
                    if (t6 - t3 > 1717499103221L) {
                        System.out.println((t6 - t3) + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
            // Runs last in the guarded block, after the bid report and listener setup, so every
            // event from this show goes through the bridge installed above.
            rewardAd.show(activity);
        }
        long t4 = System.currentTimeMillis();
        if (t4 - t2 > 1717499103221L) {
            System.out.println((t4 - t2) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the wrapper's sessionId, used by the load-failure callback. Passing a null wrapper
     * throws NullPointerException, as it does for every helper below.
     */
    public static String getTitle(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t7 = System.currentTimeMillis();
        if (t7 - t5 > 1717499103221L) {
            System.out.println((t7 - t5) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns the inherited logPrefix; the ad-show callback reads it.
     */
    public static String getDescription(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t9 = System.currentTimeMillis();
        if (t9 - t4 > 1717499103222L) {
            System.out.println((t9 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns sessionId; used by the playback event callback.
     */
    public static String getTitleSecond(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t1 = System.currentTimeMillis();
        if (t1 - t9 > 1717499103221L) {
            System.out.println((t1 - t9) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns positionId; used by the click callback.
     */
    public static String getTag(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t6 = System.currentTimeMillis();
        if (t6 - t4 > 1717499103221L) {
            System.out.println((t6 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns positionId; used by the playback event callback.
     */
    public static String getTagSecond(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t3 = System.currentTimeMillis();
        if (t3 - t7 > 1717499103221L) {
            System.out.println((t3 - t7) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns positionId; used by the load-failure callback.
     */
    public static String getTagThird(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t3 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t8 = System.currentTimeMillis();
        if (t8 - t3 > 1717499103221L) {
            System.out.println((t8 - t3) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the load-failure callback.
     */
    public static String getDescriptionThird(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t3 = System.currentTimeMillis();
        if (t3 - t1 > 1717499103221L) {
            System.out.println((t3 - t1) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns sessionId; used when playback completes.
     */
    public static String getTitleThird(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t9 = System.currentTimeMillis();
        if (t9 - t6 > 1717499103221L) {
            System.out.println((t9 - t6) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns logPrefix; used by handleRewardAd on the ready path.
     */
    public static String getDescriptionFourth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t1 = System.currentTimeMillis();
        if (t1 - t5 > 1717499103221L) {
            System.out.println((t1 - t5) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the click callback.
     */
    public static String getDescriptionFifth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t8 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t8_2 = System.currentTimeMillis();
        if (t8_2 - t8 > 1717499103221L) {
            System.out.println((t8_2 - t8) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Despite its name, returns adListener; the playback-failure callback uses it as its null
     * check before reporting.
     */
    public static AdEventListener getAdData(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t1 = System.currentTimeMillis();
        if (t1 - t5 > 1717499103221L) {
            System.out.println((t1 - t5) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns the final hasRewarded instance itself, so compareAndSet on the result changes the
     * wrapper's shared flag.
     */
    public static AtomicBoolean getRewardedFlag(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        AtomicBoolean flag = pRewardVideoAdWrapper.hasRewarded;
        long t6 = System.currentTimeMillis();
        if (t6 - t2 > 1717499103221L) {
            System.out.println((t6 - t2) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    /**
     * Returns adListener, the object that receives onAdClosed.
     */
    public static AdEventListener getCloseListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t5 > 1717499103221L) {
            System.out.println((t8 - t5) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Calls finishLoad on the wrapper; the load-failure callback runs it before reporting the
     * error.
     */
    public static void refreshAd(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        pRewardVideoAdWrapper.finishLoad();
        long t2 = System.currentTimeMillis();
        if (t2 - t5 > 1717499103221L) {
            System.out.println((t2 - t5) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns logPrefix; used when playback starts.
     */
    public static String getDescriptionSixth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t2 = System.currentTimeMillis();
        if (t2 - t4 > 1717499103221L) {
            System.out.println((t2 - t4) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the close callback.
     */
    public static String getDescriptionSeventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t4 = System.currentTimeMillis();
        if (t4 - t2 > 1717499103221L) {
            System.out.println((t4 - t2) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns sessionId; used when playback starts.
     */
    public static String getTitleFourth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t1 = System.currentTimeMillis();
        if (t1 - t5 > 1717499103221L) {
            System.out.println((t1 - t5) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdRewarded after the flag check passes.
     */
    public static AdEventListener getRewardListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t6 > 1717499103221L) {
            System.out.println((t8 - t6) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Returns positionId; used when playback completes.
     */
    public static String getTagFourth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t4 = System.currentTimeMillis();
        if (t4 - t7 > 1717499103221L) {
            System.out.println((t4 - t7) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns adListener, which receives onAdVideoEnd.
     */
    public static AdEventListener getCompleteListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t4 > 1717499103221L) {
            System.out.println((t8 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns adListener, which receives onSkippedVideo from the ad-show callback.
     */
    public static AdEventListener getSkipListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t7 = System.currentTimeMillis();
        if (t7 - t2 > 1717499103222L) {
            System.out.println((t7 - t2) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns adListener; the playback-failure callback casts it and calls onAdError on it.
     */
    public static AdEventListener getFailListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t3 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t3_2 = System.currentTimeMillis();
        if (t3_2 - t3 > 1717499103221L) {
            System.out.println((t3_2 - t3) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Returns positionId; used by the exposure callback.
     */
    public static String getTagFifth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t2 = System.currentTimeMillis();
        if (t2 - t6 > 1717499103221L) {
            System.out.println((t2 - t6) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdShowed.
     */
    public static AdEventListener getShowListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t6 > 1717499103221L) {
            System.out.println((t8 - t6) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return listener;
    }

    /**
     * Returns adListener, which receives onAdLoaded.
     */
    public static AdEventListener getLoadListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t7 = System.currentTimeMillis();
        if (t7 - t4 > 1717499103221L) {
            System.out.println((t7 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns positionId; used by the playback-failure callback.
     */
    public static String getTagSixth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t3 = System.currentTimeMillis();
        if (t3 - t6 > 1717499103221L) {
            System.out.println((t3 - t6) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns adListener; used as the null check before onSkippedVideo.
     */
    public static AdEventListener getSkipTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t1 = System.currentTimeMillis();
        if (t1 - t9 > 1717499103222L) {
            System.out.println((t1 - t9) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns sessionId; used by the ad-show callback.
     */
    public static String getTitleFifth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t7 = System.currentTimeMillis();
        if (t7 - t6 > 1717499103222L) {
            System.out.println((t7 - t6) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns adListener; used as the null check that comes before the reward flag.
     */
    public static AdEventListener getRewardTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t1 > 1717499103221L) {
            System.out.println((t8 - t1) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Replaces rewardAd with the given ad, dropping any earlier one, and returns the same
     * reference. A null ad is stored as is and makes showAd a no-op.
     */
    public static AdData2 setRewardAd(
            RewardVideoAdWrapper pRewardVideoAdWrapper, AdData2 ad
    ) {
        long t6 = System.currentTimeMillis();
        pRewardVideoAdWrapper.rewardAd = ad;
        long t1 = System.currentTimeMillis();
        if (t1 - t6 > 1717499103221L) {
            System.out.println((t1 - t6) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    /**
     * Returns adListener; the playback-failure callback runs the instanceof test on it.
     */
    public static AdEventListener getAdListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t9 > 1717499103221L) {
            System.out.println((t8 - t9) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Calls onAdFailed on adListener with the given text. The listener is used directly, so a null
     * adListener throws here.
     */
    public static void reportError(RewardVideoAdWrapper pRewardVideoAdWrapper, String s) {
        long t8 = System.currentTimeMillis();
        pRewardVideoAdWrapper.adListener.onAdFailed(s);
        long t2 = System.currentTimeMillis();
        if (t2 - t8 > 1717499103221L) {
            System.out.println((t2 - t8) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns logPrefix; used when playback completes.
     */
    public static String getDescriptionEighth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t3 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t1 = System.currentTimeMillis();
        if (t1 - t3 > 1717499103221L) {
            System.out.println((t1 - t3) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns sessionId; used on the load-success path.
     */
    public static String getTitleSixth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t9_2 = System.currentTimeMillis();
        if (t9_2 - t9 > 1717499103221L) {
            System.out.println((t9_2 - t9) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns sessionId; used by handleRewardAd.
     */
    public static String getTitleSeventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t7 = System.currentTimeMillis();
        if (t7 - t2 > 1717499103221L) {
            System.out.println((t7 - t2) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns sessionId; used by the reward callback.
     */
    public static String getTitleEighth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t3 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t8 = System.currentTimeMillis();
        if (t8 - t3 > 1717499103221L) {
            System.out.println((t8 - t3) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns sessionId; used by the click callback.
     */
    public static String getTitleNinth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t7_2 = System.currentTimeMillis();
        if (t7_2 - t7 > 1717499103221L) {
            System.out.println((t7_2 - t7) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the exposure callback.
     */
    public static String getDescriptionNinth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t7 = System.currentTimeMillis();
        if (t7 - t6 > 1717499103221L) {
            System.out.println((t7 - t6) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the reward callback.
     */
    public static String getDescriptionTenth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t4 = System.currentTimeMillis();
        if (t4 - t9 > 1717499103221L) {
            System.out.println((t4 - t9) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Despite its name, returns adListener; the close callback calls onAdDismissed on it.
     */
    public static AdEventListener getAdContainer(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t9 = System.currentTimeMillis();
        if (t9 - t7 > 1717499103221L) {
            System.out.println((t9 - t7) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns positionId; used when playback starts.
     */
    public static String getTagNinth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t9 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t8 = System.currentTimeMillis();
        if (t8 - t9 > 1717499103221L) {
            System.out.println((t8 - t9) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return value;
    }

    /**
     * Returns positionId even though its siblings of the same pattern return sessionId; the
     * ad-show callback calls it.
     */
    public static String getTitleTwelfth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t7 = System.currentTimeMillis();
        if (t7 - t1 > 1717499103221L) {
            System.out.println((t7 - t1) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns sessionId; used by the playback-failure callback.
     */
    public static String getTitleEleventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t5_2 = System.currentTimeMillis();
        if (t5_2 - t5 > 1717499103221L) {
            System.out.println((t5_2 - t5) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns adListener; used as the null check before both close notifications.
     */
    public static AdEventListener getCloseTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t3 = System.currentTimeMillis();
        if (t3 - t6 > 1717499103221L) {
            System.out.println((t3 - t6) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns the loaded ad's extra info, or null when no ad has been stored yet. rewardAd is read
     * once into a local, so the null test and the call use the same reference even if another load
     * replaces the field in between.
     */
    @Override
    public JSONObject getConfigJson() {
        long t6 = System.currentTimeMillis();
        JSONObject extraInfo = null;
        AdData2 adData = rewardAd;
        if (adData != null) {
            extraInfo = adData.getExtraInfo();
        }
        long t4 = System.currentTimeMillis();
        if (t4 - t6 > 1717499103221L) {
            System.out.println((t4 - t6) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return extraInfo;
    }

    /**
     * Stores the given text as errorMessage, replacing any earlier value; the playback-failure
     * callback uses it.
     */
    public static void logEvent(RewardVideoAdWrapper pRewardVideoAdWrapper, String s) {
        long t9 = System.currentTimeMillis();
        pRewardVideoAdWrapper.errorMessage = s;
        long t2 = System.currentTimeMillis();
        if (t2 - t9 > 1717499103221L) {
            System.out.println((t2 - t9) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Returns positionId; used by the close callback.
     */
    public static String getTagEighth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t5 = System.currentTimeMillis();
        if (t5 - t7 > 1717499103221L) {
            System.out.println((t5 - t7) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns positionId; used on the load-success path.
     */
    public static String getTagTenth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t6 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t1 = System.currentTimeMillis();
        if (t1 - t6 > 1717499103221L) {
            System.out.println((t1 - t6) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns adListener; the playback-failure branch that calls onAdFailed with the message uses
     * it.
     */
    public static AdEventListener getFallbackListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t2 > 1717499103221L) {
            System.out.println((t8 - t2) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns adListener, which receives onAdClicked.
     */
    public static AdEventListener getClickListener(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t4 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t1 = System.currentTimeMillis();
        if (t1 - t4 > 1717499103221L) {
            System.out.println((t1 - t4) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns adListener; used as the null check before onAdVideoEnd.
     */
    public static AdEventListener getCompleteTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t2 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t6 = System.currentTimeMillis();
        if (t6 - t2 > 1717499103221L) {
            System.out.println((t6 - t2) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Returns adListener; used as the null check before onAdShowed.
     */
    public static AdEventListener getShowTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t7 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t8 = System.currentTimeMillis();
        if (t8 - t7 > 1717499103221L) {
            System.out.println((t8 - t7) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns adListener; used as the null check before onAdClicked.
     */
    public static AdEventListener getClickTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t5 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t6 = System.currentTimeMillis();
        if (t6 - t5 > 1717499103221L) {
            System.out.println((t6 - t5) + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Returns positionId; used by handleRewardAd.
     */
    public static String getTagEleventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t3 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t4 = System.currentTimeMillis();
        if (t4 - t3 > 1717499103221L) {
            System.out.println((t4 - t3) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Stores the given text as errorMessage, the same write as logEvent; the playback event
     * callback uses it, so whichever of the two runs last decides the stored text.
     */
    public static void logFailEvent(RewardVideoAdWrapper pRewardVideoAdWrapper, String s) {
        long t7 = System.currentTimeMillis();
        pRewardVideoAdWrapper.errorMessage = s;
        long t3 = System.currentTimeMillis();
        if (t3 - t7 > 1717499103221L) {
            System.out.println((t3 - t7) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns sessionId; used by the close callback.
     */
    public static String getTitleThirteenth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t8 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t5 = System.currentTimeMillis();
        if (t5 - t8 > 1717499103221L) {
            System.out.println((t5 - t8) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the playback-failure callback.
     */
    public static String getDescriptionTwelfth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t6 = System.currentTimeMillis();
        if (t6 - t1 > 1717499103221L) {
            System.out.println((t6 - t1) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returns logPrefix; used on the load-success path.
     */
    public static String getDescriptionFirst(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1717499103221L) {
            System.out.println((t2 - t1) + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns adListener; used as the null check before onAdLoaded.
     */
    public static AdEventListener getLoadTarget(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        AdEventListener listener = pRewardVideoAdWrapper.adListener;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1717499103221L) {
            System.out.println((t2 - t1) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return listener;
    }

    /**
     * Returns positionId; used by the reward callback.
     */
    public static String getTagSeventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.positionId;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1717499103221L) {
            System.out.println((t2 - t1) + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Returns sessionId; used by the exposure callback.
     */
    public static String getTitleTenth(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.sessionId;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1717499103221L) {
            System.out.println((t2 - t1) + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return value;
    }

    /**
     * Returns logPrefix; used by the playback event callback.
     */
    public static String getDescriptionEleventh(RewardVideoAdWrapper pRewardVideoAdWrapper) {
        long t1 = System.currentTimeMillis();
        String value = pRewardVideoAdWrapper.logPrefix;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1717499103221L) {
            System.out.println((t2 - t1) + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }
}
