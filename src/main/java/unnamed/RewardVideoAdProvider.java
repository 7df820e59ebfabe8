/*
 * Loads and shows one rewarded video ad through the TTAdNative and TTRewardVideoAd SDK types, and
 * turns the SDK's callbacks into calls on the base loader's AdEventListener. doLoadAd requests the
 * ad. On success, onRewardVideoAdLoad stores the ad in rewardVideoAd, builds the
 * RewardAdInteractionListener kept in interactionListener and reports onAdLoaded; on failure,
 * onError sets loadCompleted and reports onAdFailed. showAd does something only after a successful
 * load: it attaches interactionListener again, registers uniqueId and tagList with AdManager, then
 * opens the video. The static accessors read or write the base loader's fields (adListener,
 * positionId, logPrefix, statisticsAdBean, adContainer, context), which is how the nested
 * callbacks reach that state, and rewardShown lets at most one reward through per instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdProvider extends BiddingAdLoader3 {

    /**
     * The loaded ad, set only through setRewardVideoAd in onRewardVideoAdLoad; it stays null until
     * a load succeeds, and showAd does nothing while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Callback object built in onRewardVideoAdLoad; showAd attaches it to rewardVideoAd again
     * right before showing.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    /**
     * One-shot reward gate shared by both valid-reward branches of onRewardArrived. It changes
     * only through compareAndSet(false, true), and nothing in this class resets it, so each
     * instance reports onAdRewarded at most once.
     */
    public final AtomicBoolean rewardShown = new AtomicBoolean(false);
    /**
     * Key for this provider in AdManager: registered by showAd, then queried by onAdShow and
     * onVideoError.
     */
    public String             uniqueId;
    /**
     * Tags handed to AdManager.registerAd together with uniqueId in showAd.
     */
    public ArrayList<String> tagList;

    /**
     * Takes the same arguments as the base loader and hands all of them on; only uniqueId and
     * tagList are set up here.
     */
    public RewardVideoAdProvider(Context context,
                                 AdParams params,
                                 PositionConfigBean.PositionConfigItem item,
                                 AdEventListener listener,
                                 AdContainer adInfo,
                                 String slotId) {
        // The base constructor must run first, because the fields read below and in the accessors
        // (positionId, adListener, context) belong to it.
        super(context, params, item, listener, adInfo, slotId);

        // Built as the decoded prefix, then the item's position type, then this object's
        // hashCode(). For example, position type 3 and hash 12345 give the prefix followed by
        // "312345", which ties the id to this provider instance.
        uniqueId = StringDecoder.decode("") + item.getAdPositionType() + hashCode();
        // A fresh list per instance, holding a single decoded tag, so registering one provider
        // never shares a tag list with another.
        tagList = new ArrayList<>();
        tagList.add(StringDecoder.decode(""));
    }

    /**
     * Fixed to REWARD_VIDEO whatever the position config says.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Returns the base loader's positionId; onVideoComplete calls it at the start of its handling.
     */
    public static String getPositionCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns adListener; onRewardVideoAdLoad calls onAdLoaded on the result once
     * getLoadedListener has confirmed it is non-null.
     */
    public static AdEventListener getAdLoadListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns positionId; onRewardVerify calls it first.
     */
    public static String getCinemaCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns the stored ad, which is null until onRewardVideoAdLoad has run setRewardVideoAd.
     * Callers in that method call it only after the store, so they dereference a non-null ad.
     */
    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        TTRewardVideoAd ret = provider.rewardVideoAd;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns adListener; onVideoComplete calls onAdVideoEnd on it after getCompleteListener has
     * checked it for null.
     */
    public static AdEventListener getVideoListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdClose ends its sequence with onAdClosed on this object.
     */
    public static AdEventListener getCloseListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns the provider's own AtomicBoolean rather than its value, so compareAndSet on the
     * result changes the shared reward gate directly.
     */
    public static AtomicBoolean getShowGuard(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AtomicBoolean ret = provider.rewardShown;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; onVideoError reads it for its message text.
     */
    public static String getSdkSlotKey(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    /**
     * Stores the listener in interactionListener and returns the same reference, so the caller can
     * keep chaining with it. Passing null clears the field.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener setInteractionListener(RewardVideoAdProvider provider, TTRewardVideoAd.RewardAdInteractionListener listenerEligen) {
        long startTime = System.currentTimeMillis();

        provider.interactionListener = listenerEligen;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return listenerEligen;
    }

    /**
     * Returns adContainer; onAdShow checks it for null to choose between getAdId() and an empty
     * string for AdShowRecorder.
     */
    public static AdContainer getAdInfo(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdContainer ret = provider.adContainer;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns the base loader's logPrefix; onAdShow uses it for its message.
     */
    public static String getUnitLabel(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.logPrefix;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; used on the invalid-reward branch of onRewardArrived.
     */
    public static String getLaunchCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdClose checks it for null before making any of its three listener and
     * statistics calls.
     */
    public static AdEventListener getShowListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns the id built in the constructor; it never changes after construction unless the
     * public field is assigned directly.
     */
    public static String getUniqueId(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.uniqueId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Sends the given text to adListener.onAdFailed. There is no null check, so a null adListener
     * makes this throw NullPointerException, and that happens in onError after loadCompleted is
     * already true.
     */
    public static void reportErrorMessage(RewardVideoAdProvider provider, String bookId) {
        long startTime = System.currentTimeMillis();

        provider.adListener.onAdFailed(bookId);

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns statisticsAdBean; onAdVideoBarClick sets its flag from AdManager.isReady().
     */
    public static StatisticsAdBean getRenderer(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        StatisticsAdBean ret = provider.statisticsAdBean;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns the same statisticsAdBean; onAdClose sets its flag between onAdDismissed and
     * onAdClosed.
     */
    public static StatisticsAdBean getRendererCopy(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        StatisticsAdBean ret = provider.statisticsAdBean;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; the invalid-reward branch of onRewardArrived checks it for null before
     * reporting onAdError.
     */
    public static AdEventListener getBarListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns positionId; onVideoError calls it before building its message.
     */
    public static String getFailCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Stores the text in the base loader's errorMessage, replacing any earlier value; it writes no
     * log output.
     */
    public static void logMessage(RewardVideoAdProvider provider, String fields) {
        long startTime = System.currentTimeMillis();

        provider.errorMessage = fields;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns adListener; onRewardVideoAdLoad sends onAdLoaded only when this is non-null.
     */
    public static AdEventListener getLoadedListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns statisticsAdBean; onAdShow reads its legacy key and passes it to AdManager.check.
     */
    public static StatisticsAdBean getRendererRef(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        StatisticsAdBean ret = provider.statisticsAdBean;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; it guards the reward branch for reward types other than 0.
     */
    public static AdEventListener getRewardListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns adListener; it receives onAdRewarded for reward types other than 0 once the gate has
     * been won.
     */
    public static AdEventListener getVerifyListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns adListener; onSkippedVideo forwards only when this is non-null.
     */
    public static AdEventListener getSkipListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Sends the code and text through the instance's reportError, so a static caller inside the
     * callbacks reaches the same null handling as a direct call.
     */
    public static void dispatchError(RewardVideoAdProvider provider, int code, String blank) {
        long startTime = System.currentTimeMillis();

        provider.reportError(code, blank);

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns positionId; onRewardArrived calls it before branching on validity.
     */
    public static String getArrivedCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns positionId; used in the success message built in onRewardVideoAdLoad.
     */
    public static String getSlotName(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns statisticsAdBean; onAdShow sets its visibility from AdManager.checkAd(uniqueId).
     */
    public static StatisticsAdBean getRendererState(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        StatisticsAdBean ret = provider.statisticsAdBean;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Stores the ad in rewardVideoAd and returns the same reference. onRewardVideoAdLoad calls
     * this before any getRewardVideoAd call, which is why those calls see the new ad.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdProvider provider, TTRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();

        provider.rewardVideoAd = ad;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ad;
    }

    /**
     * Returns adListener; onAdVideoBarClick checks it for null before the flag update and the
     * click callback.
     */
    public static AdEventListener getErrorListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns logPrefix; onVideoError appends it to its message.
     */
    public static String getReportCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.logPrefix;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns adListener; onSkippedVideo calls onSkippedVideo on it.
     */
    public static AdEventListener getSkippedListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; it guards the reward branch for reward type 0.
     */
    public static AdEventListener getCachedListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; onError puts it in its failure message.
     */
    public static String getSlotTag(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; the invalid-reward branch casts it to AdEventListener and sends
     * onAdError.
     */
    public static AdEventListener getReportListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns positionId; onAdClose calls it first.
     */
    public static String getLaunchSlot(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdShow sends onAdShowed through it.
     */
    public static AdEventListener getShowEventListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns logPrefix; used in the success message built in onRewardVideoAdLoad.
     */
    public static String getSceneTag(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.logPrefix;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns adListener; onVideoComplete checks it for null before onAdVideoEnd.
     */
    public static AdEventListener getCompleteListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; onError calls it before building the failure text.
     */
    public static String getLoopCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns positionId; called on the reward-type-0 branch of onRewardArrived.
     */
    public static String getJavaCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns logPrefix; onError puts it in its failure message.
     */
    public static String getErrorTag(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.logPrefix;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdVideoBarClick sends onAdClicked through it after the flag update.
     */
    public static AdEventListener getClickedListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns positionId; onAdShow puts it in its message.
     */
    public static String getShowTag(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Casts the base context's application context to Application. A context whose application
     * context is not an Application subclass throws ClassCastException; onAdShow uses the result
     * to get its AdShowRecorder.
     */
    public static Application getApplicationContext(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        Application ret = (Application) provider.context.getApplicationContext();

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdClose sends onAdDismissed through it first.
     */
    public static AdEventListener getClickListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; onRewardVideoAdLoad calls it first.
     */
    public static String getCinemaSlot(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adListener; onAdShow checks it for null before sending onAdShowed.
     */
    public static AdEventListener getCloseSettingListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    /**
     * Returns statisticsAdBean; onAdShow passes it the result of AdManager.check.
     */
    public static StatisticsAdBean getRendererHandle(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        StatisticsAdBean ret = provider.statisticsAdBean;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns adContainer, the same field getAdInfo reads.
     */
    public static AdContainer getAdInfoCopy(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdContainer ret = provider.adContainer;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns the interactionListener stored by setInteractionListener; onRewardVideoAdLoad
     * attaches it to the ad right after building it.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener getInteractionListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        TTRewardVideoAd.RewardAdInteractionListener ret = provider.interactionListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Same Application cast as getApplicationContext, with the same ClassCastException case;
     * onVideoError uses it for AdShowRecorder.
     */
    public static Application getAppContext(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        Application ret = (Application) provider.context.getApplicationContext();

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return ret;
    }

    /**
     * Returns adListener; onAdRewarded for reward type 0 goes through it.
     */
    public static AdEventListener getArrivedListener(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        AdEventListener ret = provider.adListener;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Sets only loadCompleted to true; rewardVideoAd, interactionListener and the listeners are
     * left as they are. onError calls it before reporting the failure.
     */
    public static void releaseAd(RewardVideoAdProvider provider2) {
        long startTime = System.currentTimeMillis();

        provider2.loadCompleted = true;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same Application cast as getApplicationContext; onVideoComplete uses it for AdShowRecorder.
     */
    public static Application getAppInstance(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        Application ret = (Application) provider.context.getApplicationContext();

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Returns positionId; onAdVideoBarClick calls it first.
     */
    public static String getBarCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Returns positionId; onAdShow calls it first.
     */
    public static String getShowCode(RewardVideoAdProvider provider) {
        long startTime = System.currentTimeMillis();

        String ret = provider.positionId;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    /**
     * Starts one asynchronous load and returns at once. The result arrives later in exactly one of
     * onError or onRewardVideoAdLoad on the anonymous listener, and all the later playback events
     * are wired up from the success path.
     */
    @Override
    public void doLoadAd() {
        long startTime = System.currentTimeMillis();

        // The native instance and the slot description come from the base loader. getBidToken
        // builds its slot with the same buildAdSlot call, so the bid token and the load describe
        // the same slot.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            // Load failure: the SDK's code and message are joined into the failure text, for
            // example code 40001 with message m gives "40001", a decoded separator, then "m".
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();

                getLoopCode(RewardVideoAdProvider.this);
                String logMessage = RewardVideoAdProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + getSlotTag(RewardVideoAdProvider.this) + StringDecoder.decode("") + getErrorTag(RewardVideoAdProvider.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                // loadCompleted is set before the listener hears of the failure, so code reacting
                // to onAdFailed already sees the load as finished.
                releaseAd(RewardVideoAdProvider.this);
                reportErrorMessage(RewardVideoAdProvider.this, code + StringDecoder.decode("") + message);

                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1717499097503L) {
                    System.out.println(finishTime + "ms)");
                }

                if(0x4000000 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Load success: the ad is stored first, then configured, then given its callbacks, and
            // only after all that is onAdLoaded sent, so a listener that shows straight away finds
            // the ad ready.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                long startTime = System.currentTimeMillis();

                getCinemaSlot(RewardVideoAdProvider.this);
                String logMessage = RewardVideoAdProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + getSlotName(RewardVideoAdProvider.this) + StringDecoder.decode("") + getSceneTag(RewardVideoAdProvider.this);
                // The ad must be stored here, because every later getRewardVideoAd call and showAd
                // read it from the field.
                setRewardVideoAd(RewardVideoAdProvider.this, rewardVideoAd);
                // Hands the ad's media extra info to the base loader's handleExtras before the
                // listener is told about the load.
                handleExtras(getRewardVideoAd(RewardVideoAdProvider.this).getMediaExtraInfo());
                // Each load attaches a new AppDownloadListener bound to this provider.
                getRewardVideoAd(RewardVideoAdProvider.this).setDownloadListener(new AppDownloadListener(RewardVideoAdProvider.this));
                // The listener built here is kept in a field rather than only attached, because
                // showAd attaches it again before each show.
                setInteractionListener(RewardVideoAdProvider.this, new TTRewardVideoAd.RewardAdInteractionListener() {

                    // Runs when the video appears: it updates the statistics bean from AdManager,
                    // tells the listener, and records the show with AdShowRecorder.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();

                        getShowCode(RewardVideoAdProvider.this);
                        String logMessage = StringDecoder.decode("") + getShowTag(RewardVideoAdProvider.this) + StringDecoder.decode("") + getUnitLabel(RewardVideoAdProvider.this);
                        // Asks AdManager about the uniqueId that showAd registered just before
                        // showing, and passes the boolean answer straight to the bean's
                        // visibility.
                        boolean tracked = AdManager.getInstance().checkAd(getUniqueId(RewardVideoAdProvider.this));
                        getRendererState(RewardVideoAdProvider.this).setVisible(tracked);
                        // A second AdManager query, keyed by a decoded name and the bean's legacy
                        // key; its result goes to onAdResult.
                        boolean eventTracked = AdManager.getInstance().check(StringDecoder.decode(""), getRendererRef(RewardVideoAdProvider.this).getLegacyKey());
                        getRendererHandle(RewardVideoAdProvider.this).onAdResult(eventTracked);
                        // Every listener accessor returns adListener, so this null check covers
                        // the call made through a different accessor on the next line.
                        if (getCloseSettingListener(RewardVideoAdProvider.this) != null) {
                            getShowEventListener(RewardVideoAdProvider.this).onAdShowed();
                        }
                        // With a null adContainer the recorder gets an empty string instead of
                        // getAdId(); otherwise it gets this loader's ad id.
                        AdShowRecorder.getInstance(getApplicationContext(RewardVideoAdProvider.this)).onAdShown(getAdInfo(RewardVideoAdProvider.this) != null ? RewardVideoAdProvider.this.getAdId() : "");

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(0x4000000 > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Click on the video bar: if a listener is set, the statistics flag is updated
                    // from AdManager.isReady() before onAdClicked is sent.
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();

                        getBarCode(RewardVideoAdProvider.this);
                        String logMessage = StringDecoder.decode("");
                        // With no listener, neither the flag update nor the click callback
                        // happens.
                        if(getErrorListener(RewardVideoAdProvider.this) != null) {
                            getRenderer(RewardVideoAdProvider.this).setFlagged(AdManager.getInstance().isReady());
                            getClickedListener(RewardVideoAdProvider.this).onAdClicked();
                        }

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(0x4000000 > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Close: sends onAdDismissed, then updates the statistics flag, then sends
                    // onAdClosed, all on the same listener and in that order.
                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();

                        getLaunchSlot(RewardVideoAdProvider.this);
                        String logMessage = RewardVideoAdProvider.this.getClass().getSimpleName() + StringDecoder.decode("");

                        // The null check covers all three steps, so with no listener the
                        // statistics flag is not touched either.
                        if (getShowListener(RewardVideoAdProvider.this) != null) {
                            getClickListener(RewardVideoAdProvider.this).onAdDismissed();

                            getRendererCopy(RewardVideoAdProvider.this).setFlagged(AdManager.getInstance().isReady());
                            getCloseListener(RewardVideoAdProvider.this).onAdClosed();
                        }

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(0x4000000 > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Playback finished: onAdVideoEnd goes to the listener if one is set, and the
                    // recorder is told in every case.
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();

                        getPositionCode(RewardVideoAdProvider.this);
                        String logMessage = RewardVideoAdProvider.this.getClass().getSimpleName() + StringDecoder.decode("");

                        if (getCompleteListener(RewardVideoAdProvider.this) != null) {
                            getVideoListener(RewardVideoAdProvider.this).onAdVideoEnd();
                        }

                        // Runs whether or not a listener is set.
                        AdShowRecorder.getInstance(getAppInstance(RewardVideoAdProvider.this)).onVideoCompleted();

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(0x4000000 > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Playback error: queries AdManager for uniqueId, marks the video completed in
                    // AdShowRecorder, stores an error message and reports error code -500.
                    @Override
                    public void onVideoError() {
                        long startTime = System.currentTimeMillis();

                        // The AdManager answer is not used here, unlike onAdShow, which feeds it
                        // to the statistics bean.
                        AdManager.getInstance().checkAd(getUniqueId(RewardVideoAdProvider.this));
                        getFailCode(RewardVideoAdProvider.this);
                        String logMessage = RewardVideoAdProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + getSdkSlotKey(RewardVideoAdProvider.this) + StringDecoder.decode("") + getReportCode(RewardVideoAdProvider.this);
                        // The same recorder call as on normal completion, so an error also counts
                        // as a finished video.
                        AdShowRecorder.getInstance(getAppContext(RewardVideoAdProvider.this)).onVideoCompleted();
                        // True only when an ad is stored and the current time in milliseconds is
                        // past its expiration timestamp. For example, expiry 1000 and now 1500
                        // gives true. A null ad gives false, and the short-circuit keeps the
                        // second getRewardVideoAd call from running on null.
                        boolean isExpired = getRewardVideoAd(RewardVideoAdProvider.this) != null && System.currentTimeMillis() > getRewardVideoAd(RewardVideoAdProvider.this).getExpirationTimestamp();
                        // The stored errorMessage is a decoded prefix plus, when the ad has
                        // expired, a decoded suffix; otherwise an empty string is appended.
                        logMessage(RewardVideoAdProvider.this, StringDecoder.decode("") +
                                (isExpired ? StringDecoder.decode("") : "")
                        );
                        // Goes through reportError, so a null adListener means nothing is
                        // reported.
                        dispatchError(RewardVideoAdProvider.this, -500, StringDecoder.decode(""));

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        for (int i = 0; i < 10; i++) {}
                    }

                    // Reward result: an invalid reward becomes onAdError, and a valid one becomes
                    // at most one onAdRewarded. Reward type 0 and every other type share the same
                    // gate.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long startTime = System.currentTimeMillis();

                        // Wraps the SDK's extra Bundle; the reward name, count, type, code and
                        // message all come from this object.
                        RewardResult rewardResult = new RewardResult(extraInfo);
                        getArrivedCode(RewardVideoAdProvider.this);
                        String logMessage = StringDecoder.decode("") + isRewardValid + StringDecoder.decode("") + rewardType + StringDecoder.decode("") + rewardResult.getRewardName() + StringDecoder.decode("") + rewardResult.getRewardCount() + StringDecoder.decode("") + rewardResult.getRewardType();
                        // Invalid rewards are reported as errors built from the bundle's code and
                        // message, and the reward gate is left untouched.
                        if (!isRewardValid) {
                            getLaunchCode(RewardVideoAdProvider.this);
                            logMessage = StringDecoder.decode("") + rewardResult.getCode() + StringDecoder.decode("") + rewardResult.getMessage();
                            if (getBarListener(RewardVideoAdProvider.this) != null) {
                                ((AdEventListener) getReportListener(RewardVideoAdProvider.this)).onAdError(new AdError2(rewardResult.getCode(), rewardResult.getMessage()));
                            }
                        } else if (rewardType == 0) {
                            getJavaCode(RewardVideoAdProvider.this);
                            logMessage = StringDecoder.decode("") + rewardResult.getRewardName() + StringDecoder.decode("") + rewardResult.getRewardCount();
                            // The null check comes before compareAndSet, so with no listener the
                            // gate stays false and a later reward can still be delivered. Only the
                            // first caller to flip it from false to true sends onAdRewarded.
                            if (getCachedListener(RewardVideoAdProvider.this) != null && getShowGuard(RewardVideoAdProvider.this).compareAndSet(false, true)) {
                                getArrivedListener(RewardVideoAdProvider.this).onAdRewarded();
                            }
                        } else {
                            // Same gate as the type-0 branch: if a type-0 reward already won it, a
                            // later reward of type 2, for example, fails compareAndSet and sends
                            // nothing.
                            if (getRewardListener(RewardVideoAdProvider.this) != null && getShowGuard(RewardVideoAdProvider.this).compareAndSet(false, true)) {
                                getVerifyListener(RewardVideoAdProvider.this).onAdRewarded();
                            }
                        }

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(Math.floorDiv(12, 10) < 0){
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    // Skip: forwarded as onSkippedVideo only when a listener is set.
                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();

                        if (getSkipListener(RewardVideoAdProvider.this) != null) {
                            getSkippedListener(RewardVideoAdProvider.this).onSkippedVideo();
                        }

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        if(Math.floorDiv(12, 10) < 0){
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    // Only builds a message from rewardVerify; rewards are delivered from
                    // onRewardArrived, so this callback changes no state.
                    @Deprecated
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String extra) {
                        long startTime = System.currentTimeMillis();

                        getCinemaCode(RewardVideoAdProvider.this);
                        String logMessage = StringDecoder.decode("") + rewardVerify;

                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1717499097503L) {
                            System.out.println(finishTime + "ms)");
                        }

                        for (int i = 0; i < 10; i++) {}
                    }
                });

                // Attaches the listener built above, so callbacks reach this provider even before
                // showAd attaches it again.
                getRewardVideoAd(RewardVideoAdProvider.this).setRewardAdInteractionListener(getInteractionListener(RewardVideoAdProvider.this));

                // Sent last, after the ad is stored and fully configured.
                if (getLoadedListener(RewardVideoAdProvider.this) != null) {
                    getAdLoadListener(RewardVideoAdProvider.this).onAdLoaded();
                }

                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1717499097503L) {
                    System.out.println(finishTime + "ms)");
                }

                if(0x4000000 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // The cache callbacks change no state; the ad is already stored when
            // onRewardVideoAdLoad runs.
            @Override
            public void onRewardVideoCached() {
                long startTime = System.currentTimeMillis();

                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1717499097503L) {
                    System.out.println(finishTime + "ms)");
                }

                if(0x4000000 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Ignores the passed ad; rewardVideoAd keeps the instance received in
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();

                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1717499097503L) {
                    System.out.println(finishTime + "ms)");
                }

                if(0x4000000 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Asks the SDK ad manager for a bidding token for the slot from buildAdSlot, passing true and
     * 7 as given.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();

        // buildAdSlot is called again here, so the token comes from a newly built slot with the
        // same settings doLoadAd uses.
        String ret = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

        /**
         * Returns the JSON from buildJson as a plain Object, and passes on anything buildJson
         * throws.
         */
        public Object getExtra() throws Throwable {
        long startTime = System.currentTimeMillis();

        JSONObject extra = buildJson();

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        for (int i = 0; i < 10; i++) {}
        return extra;
    }

    /**
     * Hands the current rewardVideoAd to the base loader's parseCachedJson. Before a successful
     * load that value is null; after a load it is the stored ad.
     */
    public JSONObject buildJson() throws Throwable {
        long startTime = System.currentTimeMillis();

        JSONObject ret = parseCachedJson(rewardVideoAd);

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Always returns true, so this loader always takes part in bidding.
     */
    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();

        boolean ret = true;

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Shows the stored ad in the given activity. If no ad has loaded yet, or the activity is null,
     * nothing is shown, registered or reported.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (rewardVideoAd != null && activity != null) {
            // Attaches the stored interactionListener again so the callbacks are current before
            // playback starts.
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            // Registration comes before showRewardVideoAd, so by the time onAdShow queries
            // AdManager with uniqueId this provider has already been registered.
            AdManager.getInstance().registerAd(uniqueId, tagList);
            rewardVideoAd.showRewardVideoAd(activity);
        }

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reports an error to adListener, or drops it when there is no listener. It is final, so every
     * error path through dispatchError behaves the same way.
     */
    public final void reportError(int code, String blank) {
        long startTime = System.currentTimeMillis();

        // A null listener means nothing is reported; a listener that is an AdEventListener gets
        // onAdError with an AdError2 built from the code and text.
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                adListener.onAdError(new AdError2(code, blank));
            } else {
                adListener.onAdClosed();
            }
        }

        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1717499097504L) {
            System.out.println(finishTime + "ms)");
        }

        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
