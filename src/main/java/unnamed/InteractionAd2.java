/*
 * Wraps one ad slot: it loads an ad through the AdManager4 singleton, keeps the loaded AdData2,
 * shows it on request and forwards its events to the inherited adListener. Control starts in
 * doLoadAd, whose ItemCallback stores the ad in adView and reports onAdLoaded on success, or calls
 * finishLoad and onAdFailed on failure. showAd works only after a successful load has filled
 * adView. It reports the bid price, installs an AdEventListener2 that maps display events onto
 * adListener, and then shows the ad. getConfigJson also reads from adView, so it returns null
 * until a load has succeeded. The public static helpers at the end read or write the base-class
 * fields positionId, sessionId, logPrefix, adListener and errorMessage, and each callback reaches
 * those fields through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Controller for one placement that reports AdSourceType.INTERACTION and always enables bidding.
 * Its only own state is adView; everything else it touches is inherited and reached through the
 * static helpers below.
 */
public class InteractionAd2 extends AbstractAdController {

    /**
     * Set only by setAdViewLogged when a load succeeds, and never cleared in this class, so a
     * later successful load replaces the earlier ad. While it is null, showAd does nothing and
     * getConfigJson returns null.
     */
    public AdData2 adView;

    /**
     * Passes all six arguments to the base constructor unchanged; adView stays null until doLoadAd
     * succeeds.
     */
    public InteractionAd2(Context context, AdParams adRequest, PositionConfigBean.PositionConfigItem configItem, AdEventListener adCallback, AdContainer adCallback2, String callerId) {
        super(context, adRequest, configItem, adCallback, adCallback2, callerId);
    }

    /**
     * Requests an ad for the inherited positionId using the request built by buildAdRequest().
     * Results come back only through the anonymous ItemCallback: onSuccess stores the ad and
     * notifies the listener, onFail closes the load and reports the error, and onReady changes
     * nothing. This method returns as soon as loadAd returns.
     */
    @Override
    public void doLoadAd() {
        long l = System.currentTimeMillis();
        AdManager4.getInstance().loadAd(
                positionId,
                buildAdRequest(),
                new ItemCallback() {

                    // Hands the item to handleSuccess. The cast changes nothing because the
                    // parameter is already AdData2.
                    @Override
                    public void onSuccess(AdData2 item) {
                        long l = System.currentTimeMillis();
                        handleSuccess((AdData2) item);
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1717499103218L) {
                            System.out.println(l2 + "ms)");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // The success path stores the ad first and notifies second. That order lets a
                    // listener that calls showAd from inside onAdLoaded find adView already set.
                    public void handleSuccess(AdData2 view) {
                        long l = System.currentTimeMillis();
                        sourceNameGetter1(InteractionAd2.this);
                        String s = StringDecoder.decode("")
                                + adCodeGetter4(InteractionAd2.this)
                                + StringDecoder.decode("")
                                + adTagGetter11(InteractionAd2.this);
                        // If this assignment moved after onAdLoaded, a showAd call made from the
                        // listener would see adView still null and would silently show nothing.
                        setAdViewLogged(InteractionAd2.this, view);
                        AdEventListener callback2 = callback2Getter2(InteractionAd2.this);
                        // The test and the call go through different accessors, but both read the
                        // same adListener field. The call therefore lands on the listener that was
                        // just tested, unless the field changes between the two reads.
                        if (callback2 != null) {
                            callback2Getter7(InteractionAd2.this).onAdLoaded();
                        }
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1717499103218L) {
                            System.out.println(l2 + "ms)");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Load failure: finishLoad runs first, then the listener receives onAdFailed
                    // with the code and message joined into one string. adView is left as it was,
                    // so an ad stored by an earlier successful load can still be shown.
                    @Override
                    public void onFail(int code, String msg) {
                        long l = System.currentTimeMillis();
                        sourceNameGetter2(InteractionAd2.this);
                        String s = StringDecoder.decode("")
                                + adCodeGetter1(InteractionAd2.this)
                                + StringDecoder.decode("")
                                + adTagGetter9(InteractionAd2.this)
                                + StringDecoder.decode("")
                                + code
                                + StringDecoder.decode("")
                                + msg;
                        // Runs the base finishLoad before any failure is reported, so the load is
                        // already finished by the time the listener hears about the error.
                        refreshLogged(InteractionAd2.this);
                        // The int code is turned into text by concatenation. For example, code 3
                        // with msg "timeout" gives "3", then the decoded separator, then
                        // "timeout", and that whole string goes to onAdFailed.
                        setMessageLogged(InteractionAd2.this, code + StringDecoder.decode("") + msg);
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1717499103218L) {
                            System.out.println(l2 + "ms)");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    // Readiness goes to handleLoaded, which only reads fields. No listener is
                    // called here and adView is not set, so readiness alone does not make showAd
                    // work.
                    @Override
                    public void onReady(AdData2 item) {
                        long l = System.currentTimeMillis();
                        handleLoaded((AdData2) item);
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1717499103218L) {
                            System.out.println(l2 + "ms)");
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    // Reads the prefix, position and session values and changes no state, so
                    // onReady has no effect on later calls.
                    public void handleLoaded(AdData2 view) {
                        long l = System.currentTimeMillis();
                        sourceNameGetter9(InteractionAd2.this);
                        String s = StringDecoder.decode("")
                                + adCodeGetter5(InteractionAd2.this)
                                + StringDecoder.decode("")
                                + adTagGetter3(InteractionAd2.this);
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1717499103218L) {
                            System.out.println(l2 + "ms)");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
        );
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The result does not depend on any field, so every controller of this class reports the same
     * source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return type;
    }

    /**
     * Returns true on every call without consulting any field or configuration item.
     */
    @Override
    public boolean isBiddingEnabled() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Returns the loaded ad's extra info. Before the first successful load, adView is null and so
     * is the result, which callers must allow for.
     */
    @Override
    public JSONObject getConfigJson() {
        long l = System.currentTimeMillis();
        JSONObject object = adView != null ? adView.getExtraInfo() : null;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return object;
    }

    /**
     * Needs both a stored adView and a non-null activity; if either is missing, the call does
     * nothing and reports nothing. Steps run in a fixed order: report the bid price, install the
     * event listener, then show. Installing the listener before show means events raised while the
     * ad is being displayed are already routed to adListener.
     */
    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        if (adView != null && activity != null) {
            // The bid report is skipped, not failed, when there is no statistics bean; the ad is
            // still shown. The reported price is the inherited bidPrice2, keyed by the bean's
            // position id.
            if (getStatisticsAdBean() != null) {
                adView.reportBidPrice(getStatisticsAdBean().getPositionId(), bidPrice2);
            }
            // Maps the ad's display events onto the shared adListener. Every forward is guarded by
            // a null test on adListener. onVideoStart and onEvent forward nothing.
            adView.setListener(new AdEventListener2() {

                // An exposure becomes onAdShowed. This is the only place in this class that calls
                // onAdShowed.
                @Override
                public void onAdExpose() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter5(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter7(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter8(InteractionAd2.this);
                    AdEventListener callback2 = callback2Getter9(InteractionAd2.this);
                    if (callback2 != null) {
                        callback2Getter4(InteractionAd2.this).onAdShowed();
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                // A click is passed on as onAdClicked on the same listener, after the null test.
                @Override
                public void onAdClicked() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter11(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter9(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter4(InteractionAd2.this);
                    AdEventListener callback2 = callback2Getter10(InteractionAd2.this);
                    if (callback2 != null) {
                        callback2Getter5(InteractionAd2.this).onAdClicked();
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // A close produces two listener calls, onAdDismissed first and onAdClosed second,
                // both on the listener just tested.
                @Override
                public void onAdClosed() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter8(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter10(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter10(InteractionAd2.this);
                    AdEventListener callback2 = callback2Getter3(InteractionAd2.this);
                    if (callback2 != null) {
                        callback2Getter17(InteractionAd2.this).onAdDismissed();
                        callback2Getter14(InteractionAd2.this).onAdClosed();
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                // Video start reads the prefix, position and session values and notifies nobody.
                @Override
                public void onVideoStart() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter7(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter11(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter6(InteractionAd2.this);
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // Completion of the video becomes onAdVideoEnd.
                @Override
                public void onVideoComplete() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter3(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter2(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter1(InteractionAd2.this);
                    AdEventListener callback2 = callback2Getter1(InteractionAd2.this);
                    if (callback2 != null) {
                        callback2Getter12(InteractionAd2.this).onAdVideoEnd();
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // This event is forwarded as onSkippedVideo, not as onAdShowed; onAdShowed comes
                // only from onAdExpose.
                @Override
                public void onAdShow() {
                    long l = System.currentTimeMillis();
                    sourceNameGetter10(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter3(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter2(InteractionAd2.this);
                    AdEventListener callback2 = callback2Getter11(InteractionAd2.this);
                    if (callback2 != null) {
                        callback2Getter15(InteractionAd2.this).onSkippedVideo();
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // Stores the code and message in the inherited errorMessage, overwriting any
                // earlier text, and calls no listener method.
                @Override
                public void onEvent(int code, String msg) {
                    long l = System.currentTimeMillis();
                    sourceNameGetter6(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter6(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter5(InteractionAd2.this);
                    setInfoLogged2(InteractionAd2.this, code + StringDecoder.decode("") + msg);
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Display failure: the text is stored in errorMessage first, then the listener is
                // told. adListener's declared type is AdEventListener and it was checked as
                // non-null, so the instanceof test passes whenever both reads see the same object.
                // In that case onAdError receives an AdError2 carrying the numeric code and the
                // message separately.
                @Override
                public void onFail(int code, String msg) {
                    long l = System.currentTimeMillis();
                    sourceNameGetter4(InteractionAd2.this);
                    String s = StringDecoder.decode("")
                            + adCodeGetter8(InteractionAd2.this)
                            + StringDecoder.decode("")
                            + adTagGetter7(InteractionAd2.this);
                    // Written before the listener is called, so errorMessage already holds this
                    // failure's code and message when onAdError or onAdFailed runs.
                    setInfoLogged1(InteractionAd2.this, code + StringDecoder.decode("") + msg);
                    AdEventListener callback2 = callback2Getter16(InteractionAd2.this);
                    if (callback2 != null) {
                        AdEventListener adCallback2 = callback2Getter6(InteractionAd2.this);
                        if (adCallback2 instanceof AdEventListener) {
                            ((AdEventListener) callback2Getter8(InteractionAd2.this)).onAdError(new AdError2(code, msg));
                        } else {
                            callback2Getter13(InteractionAd2.this).onAdFailed(msg);
                        }
                    }
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1717499103218L) {
                        System.out.println(l2 + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            // Shown last, after the bid report and listener setup. Events raised by show therefore
            // reach the listener installed just above.
            adView.show(activity);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    // Static accessors; the timing and device checks in each never take effect.
    public static AdEventListener callback2Getter1(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        // Returns adListener unchanged, possibly null. onVideoComplete uses it for the null test
        // that guards onAdVideoEnd.
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCallback2;
    }

    /**
     * Reads adListener for handleSuccess's null test; the onAdLoaded call itself goes through
     * callback2Getter7.
     */
    public static AdEventListener callback2Getter2(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCallback2;
    }

    /**
     * Returns the inherited positionId, the same id doLoadAd passes to loadAd. The load failure
     * path in onFail reads it.
     */
    public static String adCodeGetter1(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns the inherited logPrefix; handleSuccess calls it and discards the value.
     */
    public static String sourceNameGetter1(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Returns the inherited sessionId for onVideoComplete's text.
     */
    public static String adTagGetter1(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Returns logPrefix; the load failure callback calls it before building its text.
     */
    public static String sourceNameGetter2(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    /**
     * Overwrites errorMessage with the joined code and message; called from the display onFail
     * before the listener is notified.
     */
    public static void setInfoLogged1(InteractionAd2 interactionAd2, String info) {
        long l = System.currentTimeMillis();
        interactionAd2.errorMessage = info;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns sessionId for onAdShow's text.
     */
    public static String adTagGetter2(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns sessionId for handleLoaded's text.
     */
    public static String adTagGetter3(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    /**
     * Reads adListener for onAdClosed's null test; the two calls that follow use callback2Getter17
     * and callback2Getter14.
     */
    public static AdEventListener callback2Getter3(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adCallback2;
    }

    /**
     * Returns sessionId for onAdClicked's text.
     */
    public static String adTagGetter4(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return string;
    }

    /**
     * Supplies the listener on which onAdExpose calls onAdShowed, after callback2Getter9 has
     * tested it.
     */
    public static AdEventListener callback2Getter4(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Returns sessionId for onEvent's text.
     */
    public static String adTagGetter5(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Calls the base finishLoad on the given controller; used by the load failure path before
     * onAdFailed is sent.
     */
    public static void refreshLogged(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        interactionAd2.finishLoad();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns positionId for onVideoComplete's text.
     */
    public static String adCodeGetter2(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns sessionId for onVideoStart's text.
     */
    public static String adTagGetter6(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns logPrefix; onVideoComplete calls it.
     */
    public static String sourceNameGetter3(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns logPrefix; the display onFail calls it.
     */
    public static String sourceNameGetter4(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Returns positionId for onAdShow's text.
     */
    public static String adCodeGetter3(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Returns positionId for handleSuccess's text.
     */
    public static String adCodeGetter4(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Supplies the listener on which onAdClicked is called, after callback2Getter10 has tested it.
     */
    public static AdEventListener callback2Getter5(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCallback2;
    }

    /**
     * Returns logPrefix; onAdExpose calls it.
     */
    public static String sourceNameGetter5(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Provides the value tested with instanceof in the display onFail, which picks between
     * onAdError and onAdFailed.
     */
    public static AdEventListener callback2Getter6(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adCallback2;
    }

    /**
     * Supplies the listener on which handleSuccess calls onAdLoaded, after adView has been stored.
     */
    public static AdEventListener callback2Getter7(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adCallback2;
    }

    /**
     * Supplies the listener that receives onAdError, with an AdError2 carrying code and message,
     * in the display onFail.
     */
    public static AdEventListener callback2Getter8(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adCallback2;
    }

    /**
     * Stores the loaded ad in adView and returns that same reference. handleSuccess ignores the
     * return value, so only the assignment matters.
     */
    public static AdData2 setAdViewLogged(InteractionAd2 interactionAd2, AdData2 adView) {
        long l = System.currentTimeMillis();
        interactionAd2.adView = adView;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return adView;
    }

    /**
     * Reads adListener for onAdExpose's null test.
     */
    public static AdEventListener callback2Getter9(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Reads adListener for onAdClicked's null test.
     */
    public static AdEventListener callback2Getter10(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCallback2;
    }

    /**
     * Sends the message straight to adListener.onAdFailed rather than storing it. errorMessage is
     * not written on this load failure path, unlike the display failure path.
     */
    public static void setMessageLogged(InteractionAd2 interactionAd2, String message) {
        long l = System.currentTimeMillis();
        interactionAd2.adListener.onAdFailed(message);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reads adListener for onAdShow's null test before onSkippedVideo.
     */
    public static AdEventListener callback2Getter11(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adCallback2;
    }

    /**
     * Returns positionId for handleLoaded's text.
     */
    public static String adCodeGetter5(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns sessionId for the display onFail text.
     */
    public static String adTagGetter7(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Returns sessionId for onAdExpose's text.
     */
    public static String adTagGetter8(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns sessionId for the load failure text built in onFail.
     */
    public static String adTagGetter9(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns positionId for onEvent's text.
     */
    public static String adCodeGetter6(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns sessionId for onAdClosed's text.
     */
    public static String adTagGetter10(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Supplies the listener that receives onAdVideoEnd in onVideoComplete.
     */
    public static AdEventListener callback2Getter12(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Returns positionId for onAdExpose's text.
     */
    public static String adCodeGetter7(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    /**
     * Returns positionId for the display onFail text.
     */
    public static String adCodeGetter8(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Supplies the listener for the onAdFailed(msg) branch of the display onFail. That branch
     * passes only the message, not the code.
     */
    public static AdEventListener callback2Getter13(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Returns logPrefix; onEvent calls it.
     */
    public static String sourceNameGetter6(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns positionId for onAdClicked's text.
     */
    public static String adCodeGetter9(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns logPrefix; onVideoStart calls it.
     */
    public static String sourceNameGetter7(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    /**
     * Same write as setInfoLogged1, but called from onEvent. Whichever of onEvent or the display
     * onFail runs last decides what errorMessage holds.
     */
    public static void setInfoLogged2(InteractionAd2 interactionAd2, String info) {
        long l = System.currentTimeMillis();
        interactionAd2.errorMessage = info;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns sessionId for handleSuccess's text.
     */
    public static String adTagGetter11(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.sessionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns positionId for onAdClosed's text.
     */
    public static String adCodeGetter10(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns logPrefix; onAdClosed calls it.
     */
    public static String sourceNameGetter8(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return string;
    }

    /**
     * Supplies the listener for the second close call, onAdClosed, which runs after onAdDismissed.
     */
    public static AdEventListener callback2Getter14(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Supplies the listener on which onAdShow calls onSkippedVideo.
     */
    public static AdEventListener callback2Getter15(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Reads adListener for the display onFail's null test; a null listener means neither onAdError
     * nor onAdFailed is called.
     */
    public static AdEventListener callback2Getter16(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Supplies the listener for the first close call, onAdDismissed.
     */
    public static AdEventListener callback2Getter17(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        AdEventListener adCallback2 = interactionAd2.adListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adCallback2;
    }

    /**
     * Returns logPrefix; handleLoaded calls it.
     */
    public static String sourceNameGetter9(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns logPrefix; onAdShow calls it.
     */
    public static String sourceNameGetter10(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    /**
     * Returns positionId for onVideoStart's text.
     */
    public static String adCodeGetter11(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.positionId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return string;
    }

    /**
     * Returns logPrefix; onAdClicked calls it.
     */
    public static String sourceNameGetter11(InteractionAd2 interactionAd2) {
        long l = System.currentTimeMillis();
        String string = interactionAd2.logPrefix;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1717499103219L) {
            System.out.println(l2 + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }
}
