/*
 * Wraps a full-screen video ad from AdManager4 in the shared AbstractAdController lifecycle.
 * doLoadAd requests an AdData2 for positionId. On success the result is stored in adProvider and
 * the listener hears onAdLoaded; on failure the load is finished and the listener hears
 * onAdFailed. showAd acts only when adProvider is set and the Activity is non-null: it reports the
 * bid price, installs an AdEventListener2 that forwards the ad's callbacks to the controller's
 * adListener, and shows the ad. Static helpers that take the controller as p read the inherited
 * adListener, sessionId, logPrefix and positionId fields, write errorMessage or adProvider, or
 * call finishLoad and onAdFailed, and the callbacks reach that state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Full-video variant of the controller: it reports AdSourceType.FULL_VIDEO, answers true to
 * isRewardVideo, and holds the loaded ad between doLoadAd and showAd.
 */
public class FullVideoAd extends AbstractAdController {

    /**
     * The loaded ad. It stays null until the load callback's success path stores it through
     * setAdProvider, and getConfigJson and showAd both treat null as not loaded. It is public and
     * nothing in this class clears it, so a second successful load replaces the first ad.
     */
    public AdData2 adProvider;

    /**
     * Passes every argument straight to the superclass, which owns the listener, the position id
     * and the other inherited fields this class reads.
     */
    public FullVideoAd(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem config,
                       AdEventListener eventListener, AdContainer handler, String positionId) {
        super(context, adParams, config, eventListener, handler, positionId);
    }

    /**
     * Returns the inherited adListener of p; onVideoComplete uses it as the null check before
     * activeEventHandler forwards onAdVideoEnd. Like every static helper here it dereferences p,
     * so a null p throws NullPointerException.
     */
    public static AdEventListener getEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.adListener; the load success path tests it for null before requireEventHandler
     * delivers onAdLoaded.
     */
    public static AdEventListener fetchEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.sessionId; the load failure path reads it while it assembles its text.
     */
    public static String describeTitle(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.logPrefix; the load success path calls it first without keeping the value.
     */
    public static String describeBody(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.positionId; onVideoComplete joins it into its text after describeDetail.
     */
    public static String describeFooter(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.logPrefix; the load failure path calls it first without keeping the value.
     */
    public static String describeSummary(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Stores c in p.errorMessage and replaces any earlier text. The show failure callback passes
     * the error code and message joined by a decoded separator. applyMessage writes the same
     * field, so whichever of the two runs last decides the stored text.
     */
    public static void applySubtitle(FullVideoAd p, String c) {
        long startTime = System.currentTimeMillis();
        p.errorMessage = c ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
    }

    /**
     * Returns p.positionId; onAdShow joins it into its text after describeSubtitle.
     */
    public static String describeCaption(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.positionId; showProvider joins it after describeStatus.
     */
    public static String describeHint(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; onAdClosed tests it for null before it forwards two callbacks.
     */
    public static AdEventListener lookupEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.positionId; onAdClicked joins it into its text after describeSkip.
     */
    public static String describeAction(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.adListener; onAdExpose calls onAdShowed on it once selectEventHandler has found it
     * non-null.
     */
    public static AdEventListener resolveEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.positionId; onEvent joins it after describeHeadline.
     */
    public static String describeExtra(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Calls the inherited finishLoad on p. The load failure path runs it before dispatchMessage,
     * so finishLoad has completed by the time the listener hears onAdFailed.
     */
    public static void release(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        p.finishLoad() ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
    }

    /**
     * Returns p.sessionId; onVideoComplete joins it before describeFooter.
     */
    public static String describeDetail(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.positionId; onVideoStart joins it after describeProgress.
     */
    public static String describeNote(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onVideoComplete calls it first without keeping the value.
     */
    public static String describeHeader(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.logPrefix; the show failure callback calls it first without keeping the value.
     */
    public static String describeTip(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.sessionId; onAdShow joins it before describeCaption.
     */
    public static String describeSubtitle(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.sessionId; the load success path joins it before describeCloseHint.
     */
    public static String describeTag(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.adListener; onAdClicked calls onAdClicked on it after readEventHandler has checked
     * it. The check and the call each read the field again, so they see the same listener only if
     * nothing reassigns adListener between the two reads.
     */
    public static AdEventListener findEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onAdExpose calls it first without keeping the value.
     */
    public static String describeBadge(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; the show failure callback applies its instanceof test to this value.
     */
    public static AdEventListener peekEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; this listener receives onAdLoaded once fetchEventHandler has shown it
     * is non-null.
     */
    public static AdEventListener requireEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.adListener; the show failure callback casts it and passes it an AdError2.
     */
    public static AdEventListener obtainEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Assigns j to p.adProvider and returns j unchanged, so a null j clears the loaded ad. Only
     * the load success path calls it, and it runs before onAdLoaded, so a listener that reacts to
     * onAdLoaded already finds adProvider set.
     */
    public static AdData2 setAdProvider(FullVideoAd p, AdData2 j) {
        long startTime = System.currentTimeMillis();
        p.adProvider = j ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return j;
    }

    /**
     * Returns p.adListener; onAdExpose tests it for null.
     */
    public static AdEventListener selectEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.adListener; onAdClicked tests it for null.
     */
    public static AdEventListener readEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Forwards h to onAdFailed on p.adListener. The load failure path passes the code and message
     * joined by a decoded separator: code 3 with message "timeout" gives "3", then the separator,
     * then "timeout".
     */
    public static void dispatchMessage(FullVideoAd p, String h) {
        long startTime = System.currentTimeMillis();
        p.adListener.onAdFailed(h) ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
    }

    /**
     * Returns p.adListener; onAdShow tests it for null.
     */
    public static AdEventListener pickEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.sessionId; showProvider joins it into its text first.
     */
    public static String describeStatus(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.positionId; the show failure callback joins it after describeNotice.
     */
    public static String describeReason(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.positionId; onAdExpose joins it after describeHelp.
     */
    public static String describeRationale(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.positionId; the load failure path joins it after describeTitle.
     */
    public static String describeSlogan(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.sessionId; onEvent joins it before describeExtra.
     */
    public static String describeHeadline(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.positionId; onAdClosed joins it after describeClosing.
     */
    public static String describeLegend(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; this listener receives onAdVideoEnd when the ad reports that its video
     * has completed.
     */
    public static AdEventListener activeEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.sessionId; onAdExpose joins it before describeRationale.
     */
    public static String describeHelp(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.sessionId; the show failure callback joins it before describeReason.
     */
    public static String describeNotice(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    public static AdEventListener backupEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onEvent calls it first without keeping the value.
     */
    public static String describeRetry(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
         }
        return result;
    }

    /**
     * Returns p.sessionId; onAdClicked joins it before describeAction.
     */
    public static String describeSkip(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onVideoStart calls it first without keeping the value.
     */
    public static String describeStart(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Stores c in p.errorMessage. onEvent passes the event code and message, so a later event or
     * show failure overwrites this text and only the latest one remains.
     */
    public static void applyMessage(FullVideoAd p, String c) {
        long startTime = System.currentTimeMillis();
        p.errorMessage = c ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
    }

    /**
     * Returns p.positionId; the load success path joins it after describeTag.
     */
    public static String describeCloseHint(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.positionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns p.sessionId; onAdClosed joins it before describeLegend.
     */
    public static String describeClosing(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.logPrefix; onAdClosed calls it first without keeping the value.
     */
    public static String describeDismiss(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; this listener receives onAdClosed, the second of the two callbacks
     * that onAdClosed forwards.
     */
    public static AdEventListener currentEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; onAdShow forwards its callback to this value after pickEventHandler
     * has checked it.
     */
    public static AdEventListener loadEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.adListener; the show failure callback tests it for null before it reports the
     * error.
     */
    public static AdEventListener queryEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Returns p.adListener; this listener receives onAdDismissed, which onAdClosed sends before
     * onAdClosed.
     */
    public static AdEventListener trackEventHandler(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = p.adListener ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; showProvider calls it first without keeping the value.
     */
    public static String describeRenderHint(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onAdShow calls it first without keeping the value.
     */
    public static String describeFinish(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.sessionId; onVideoStart joins it before describeNote.
     */
    public static String describeProgress(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.sessionId ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Returns p.logPrefix; onAdClicked calls it first without keeping the value.
     */
    public static String describeClick(FullVideoAd p) {
        long startTime = System.currentTimeMillis();
        String result = p.logPrefix ;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        for (int i = 0 ; i<10;i++){
        }
        return result;
    }

    /**
     * Hands a load request to the AdManager4 singleton for this controller's positionId, using the
     * request built by the inherited buildAdRequest. The outcome comes back through the Provider
     * callback, not as a return value. onSuccess stores the ad and onFail reports the error, so
     * callers must wait for the listener before they call showAd.
     */
    @Override
    public void doLoadAd() {
        long startTime = System.currentTimeMillis();
        AdManager4.getInstance().loadAd(positionId, buildAdRequest(), new Provider<AdData2>() {

            // Load failure: release finishes the load, then dispatchMessage reports the code and
            // message to the listener. adProvider keeps whatever it held before, so an ad from an
            // earlier successful load can still be shown.
            @Override
            public void onFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                describeSummary(FullVideoAd.this);
                final String param = StringDecoder.decode("")
                        + describeTitle(FullVideoAd.this)
                        + StringDecoder.decode("")
                        + describeSlogan(FullVideoAd.this)
                        + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message;
                release(FullVideoAd.this);
                dispatchMessage(FullVideoAd.this, code + StringDecoder.decode("") + message);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103219L) {
                 System.out.println((endTime - startTime) + "ms)");
                 }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                 System.out.println("i am a java");
                 }
            }

            // Reached from onReady. It builds text from the session and position ids but changes
            // no field and notifies no listener.
            public void showProvider(AdData2 adSource) {
                long startTime = System.currentTimeMillis();
                describeRenderHint(FullVideoAd.this);
                final String statusHint = StringDecoder.decode("")
                        + describeStatus(FullVideoAd.this)
                        + StringDecoder.decode("")
                        + describeHint(FullVideoAd.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103219L) {
                 System.out.println((endTime - startTime) + "ms)");
                 }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                 System.out.println("code to eat roast chicken");
                 }
            }

            // Reached from onSuccess. It stores the loaded ad first and then reports onAdLoaded if
            // a listener is attached. With no listener the ad is still stored and showAd can use
            // it.
            public void loadProvider(AdData2 adSource) {
                long startTime = System.currentTimeMillis();
                describeBody(FullVideoAd.this);
                final String queryHint = StringDecoder.decode("")
                        + describeTag(FullVideoAd.this)
                        + StringDecoder.decode("")
                        + describeCloseHint(FullVideoAd.this);
                // The ad is stored before the listener is notified, so a listener that calls
                // showAd from onAdLoaded finds adProvider non-null.
                setAdProvider(FullVideoAd.this, adSource);
                if (fetchEventHandler(FullVideoAd.this) != null) {
                    requireEventHandler(FullVideoAd.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103219L) {
                 System.out.println((endTime - startTime) + "ms)");
                 }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                 System.out.println("code to eat roast chicken");
                 }
            }

            // Passes the result, already typed as AdData2, to loadProvider, which does the storing
            // and the notification.
            @Override
            public void onSuccess(AdData2 adData) {
                long startTime = System.currentTimeMillis();
                loadProvider((AdData2) adData);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103219L) {
                 System.out.println((endTime - startTime) + "ms)");
                 }
                for (int i = 0 ; i<10;i++){
                }
            }

            // Passes the ready ad to showProvider. The ad is not stored here, so adProvider comes
            // only from onSuccess.
            @Override
            public void onReady(AdData2 adData) {
                long startTime = System.currentTimeMillis();
                showProvider((AdData2) adData);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103219L) {
                 System.out.println((endTime - startTime) + "ms)");
                 }
                if (67108864L > System.currentTimeMillis()) {
                 System.out.println("i will go to cinema but not a kfc");
                 }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
    }

    /**
     * Returns FULL_VIDEO as a fixed answer, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
         }
        return result;
    }

    /**
     * Returns true for every instance, whether or not an ad has been loaded.
     */
    @Override
    public boolean isRewardVideo() {
        long startTime = System.currentTimeMillis();
        boolean result = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Exposes the loaded ad's extra info. It returns null before a successful load, and also
     * whenever getExtraInfo itself returns null.
     */
    @Override
    public JSONObject getConfigJson() {
        long startTime = System.currentTimeMillis();
        JSONObject result = adProvider != null ? adProvider.getExtraInfo() : null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
        return result;
    }

    /**
     * Shows the loaded ad in activity. With no loaded ad or a null activity the call does nothing:
     * it reports no bid, installs no listener and sends no callback, so the caller gets no signal
     * in that case.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adProvider != null && activity != null) {
            // The bid report needs the statistics bean's position id. Without a bean the ad is
            // still shown, but no bid price is reported; bidPrice2 is an inherited field.
            if (getStatisticsAdBean() != null) {
                adProvider.reportBidPrice(getStatisticsAdBean().getPositionId(), bidPrice2);
            }

            // The listener is installed before show so that callbacks fired during or right after
            // show are forwarded. The callbacks that notify first check adListener for null, so
            // the ad can be shown with no listener attached.
            adProvider.setListener(new AdEventListener2() {
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    describeClick(FullVideoAd.this);
                    final String actionLog = StringDecoder.decode("")
                            + describeSkip(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeAction(FullVideoAd.this);
                    if (readEventHandler(FullVideoAd.this) != null) {
                        findEventHandler(FullVideoAd.this).onAdClicked();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("code to eat roast chicken");
                     }
                }

                // Sends onAdDismissed and then onAdClosed to the same listener in that order, so a
                // listener that handles both sees the dismissal first.
                @Override
                public void onAdClosed() {
                    long startTime = System.currentTimeMillis();
                    describeDismiss(FullVideoAd.this);
                    final String closeHint = StringDecoder.decode("")
                            + describeClosing(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeLegend(FullVideoAd.this);
                    if (lookupEventHandler(FullVideoAd.this) != null) {
                        trackEventHandler(FullVideoAd.this).onAdDismissed();
                        currentEventHandler(FullVideoAd.this).onAdClosed();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    for (int i = 0 ; i<10;i++){
                    }
                }

                // Maps the ad's video completion to onAdVideoEnd on the listener.
                @Override
                public void onVideoComplete() {
                    long startTime = System.currentTimeMillis();
                    describeHeader(FullVideoAd.this);
                    final String completeHint = StringDecoder.decode("")
                            + describeDetail(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeFooter(FullVideoAd.this);
                    if (getEventHandler(FullVideoAd.this) != null) {
                        activeEventHandler(FullVideoAd.this).onAdVideoEnd();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    for (int i = 0 ; i<10;i++){
                    }
                }

                // Builds text only; the listener hears nothing when the video starts.
                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();
                    describeStart(FullVideoAd.this);
                    final String startHint = StringDecoder.decode("")
                            + describeProgress(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeNote(FullVideoAd.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    for (int i = 0 ; i<10;i++){
                    }
                }

                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    describeFinish(FullVideoAd.this);
                    final String finishHint = StringDecoder.decode("")
                            + describeSubtitle(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeCaption(FullVideoAd.this);
                    if (pickEventHandler(FullVideoAd.this) != null) {
                        loadEventHandler(FullVideoAd.this).onSkippedVideo();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("i am a java");
                     }
                }

                // Records the event code and message in errorMessage through applyMessage and does
                // not notify the listener.
                @Override
                public void onEvent(int code, String message) {
                    long startTime = System.currentTimeMillis();
                    describeRetry(FullVideoAd.this);
                    final String errorHint = StringDecoder.decode("")
                            + describeHeadline(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeExtra(FullVideoAd.this);
                    applyMessage(FullVideoAd.this, code + StringDecoder.decode("") + message);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("code to eat roast chicken");
                     }
                }

                // Show failure: records the code and message in errorMessage. Then, if a listener
                // is attached, it reports an AdError2 with the same code and message through
                // onAdError.
                @Override
                public void onFail(int code, String message) {
                    long startTime = System.currentTimeMillis();
                    describeTip(FullVideoAd.this);
                    final String showErrorHint = StringDecoder.decode("")
                            + describeNotice(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeReason(FullVideoAd.this);
                    applySubtitle(FullVideoAd.this, code + StringDecoder.decode("") + message);
                    // With no listener attached, the failure is kept only in errorMessage.
                    if (queryEventHandler(FullVideoAd.this) != null) {
                        if (peekEventHandler(FullVideoAd.this) instanceof AdEventListener) {
                            ((AdEventListener) obtainEventHandler(FullVideoAd.this)).onAdError(new AdError2(code, message));
                        } else {
                            backupEventHandler(FullVideoAd.this).onAdFailed(message);
                        }

                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("code to eat roast chicken");
                     }
                }

                // Maps the ad's exposure to onAdShowed on the listener.
                @Override
                public void onAdExpose() {
                    long startTime = System.currentTimeMillis();
                    describeBadge(FullVideoAd.this);
                    final String fullFinishHint = StringDecoder.decode("")
                            + describeHelp(FullVideoAd.this)
                            + StringDecoder.decode("")
                            + describeRationale(FullVideoAd.this);
                    if (selectEventHandler(FullVideoAd.this) != null) {
                        resolveEventHandler(FullVideoAd.this).onAdShowed();
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499103219L) {
                     System.out.println((endTime - startTime) + "ms)");
                     }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("i am a java");
                     }
                }

            });
            // Runs last, after the bid report and the listener, so both are in place when the ad
            // appears.
            adProvider.show(activity);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103220L) {
         System.out.println((endTime - startTime) + "ms)");
         }
        if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
         }
    }
}
