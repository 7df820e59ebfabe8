/*
 * Adapts the com.qq.e SplashAD SDK to the loader contract of RewardVideoBidLoader. doLoadAd
 * creates the SDK ad with an anonymous SplashADListener and only fetches it; showAd later renders
 * it into the ad container if the container view is attached and the activity is alive. SDK
 * callbacks become AdEventListener calls (loaded, showed, clicked, closed, one video-end near the
 * countdown's end, failed), and the loaded callback passes the SDK's eCPM and extra info to the
 * base class. The shared loaded and tickHandled flags decide how a later no-ad callback is
 * reported and keep the countdown event to one call. Bid outcomes go back to the SDK as win or
 * loss notifications, and static helpers let the listener read and write the wrapper's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Holds one SDK splash ad per wrapper. splashAd stays null until doLoadAd runs; the win and loss
 * notification methods skip their work while it is null, but the show path dereferences it
 * directly.
 */
public class SplashAdWrapper2 extends RewardVideoBidLoader {

    /**
     * In this file only onADLoaded sets this, to true, through setLoaded. onNoAD reads it to tell
     * a failure after a successful fetch from a fetch that never succeeded.
     */
    public boolean loaded;
    /**
     * Reassigned on every doLoadAd call. The listener reads it through getSplashAd, and the bid
     * and JSON methods use it directly.
     */
    public SplashAD splashAd;
    /**
     * Latch for onADTick so onAdVideoEnd fires at most once. Nothing in this file resets it to
     * false, so a second load on the same wrapper gets no second video-end event.
     */
    public boolean tickHandled;

    /**
     * Hands every argument to the base class. No SDK object exists until doLoadAd is called.
     */
    public SplashAdWrapper2(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem asset, AdEventListener listener, AdContainer adContainer, String posId) {
        super(context, adParams, asset, listener, adContainer, posId);
    }

    /**
     * Returns the wrapper's adListener. Every get...Listener and get...Callback helper returns
     * this same field, so a null test through one helper and a call through another check and use
     * the same object.
     */
    public static AdEventListener getTickListener(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return result;
    }

    /**
     * onADDismissed uses this only for its null test before calling onAdClosed through
     * getCloseListener.
     */
    public static AdEventListener getDismissCallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    /**
     * Writes cacheValid and returns b unchanged. onNoAD calls it with false before it decides
     * which failure path to take.
     */
    public static boolean setFallbackEnabled(SplashAdWrapper2 splashAdWrapper2, boolean b) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.cacheValid = b;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return b;
    }

    /**
     * onADClicked invokes onAdClicked on the result after getClickCallback has found the same
     * field non-null.
     */
    public static AdEventListener getClickListener(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    /**
     * True once onADLoaded has run for this wrapper. Otherwise it keeps the field's default of
     * false.
     */
    public static boolean isLoaded(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        boolean result = splashAdWrapper2.loaded;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * onADTick uses this as its null test on adListener before it checks the tickHandled latch.
     */
    public static AdEventListener getTickCallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    /**
     * Stores message in errorMessage and notifies no listener. onNoAD takes this path when the ad
     * had already loaded.
     */
    public static void reportError(SplashAdWrapper2 splashAdWrapper2, String message) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.errorMessage = message;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * onADPresent uses this as the null test before it calls onAdShowed through
     * getPresentListener.
     */
    public static AdEventListener getPresentCallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    public static AdEventListener getCloseListener(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    /**
     * Returns the current SDK ad. onADLoaded calls it three times, and it is non-null there
     * because doLoadAd assigns splashAd before calling fetchAdOnly.
     */
    public static SplashAD getSplashAd(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        SplashAD result = splashAdWrapper2.splashAd;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return result;
    }

    public static AdEventListener getClickCallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    /**
     * Writes loaded and returns b. onADLoaded passes true, so isLoaded reports true from then on.
     */
    public static boolean setLoaded(SplashAdWrapper2 splashAdWrapper2, boolean b) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.loaded = b;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return b;
    }

    /**
     * Returns positionId and changes no state. onADDismissed calls it and ignores the result.
     */
    public static String recordDismiss(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    /**
     * Like recordDismiss, it only returns positionId. onADTick discards the value before it fires
     * the video-end event.
     */
    public static String markTick(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return result;
    }

    public static String recordClick(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return result;
    }

    /**
     * Reads the latch that onADTick sets after its first qualifying tick.
     */
    public static boolean isTickHandled(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        boolean result = splashAdWrapper2.tickHandled;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    public static String recordPresent(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    public static AdEventListener getPresentListener(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    /**
     * Sets the latch and returns b. onADTick calls it only after the listener has been notified.
     */
    public static boolean setTickHandled(SplashAdWrapper2 splashAdWrapper2, boolean b) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.tickHandled = b;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return b;
    }

    public static AdEventListener getLoadCallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return result;
    }

    public static String recordNoAd(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return result;
    }

    /**
     * Forwards the current errorMessage to adListener.onAdFailed. The caller must set errorMessage
     * first; onNoAD calls showError immediately before this for that reason.
     */
    public static void requestFallback(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.adListener.onAdFailed(splashAdWrapper2.errorMessage);
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Performs the same write to errorMessage as reportError. On the not-loaded path,
     * requestFallback then reads this value.
     */
    public static void showError(SplashAdWrapper2 splashAdWrapper2, String message) {
        long startTs = System.currentTimeMillis();
        splashAdWrapper2.errorMessage = message;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns positionId only. onADExposure relies on it alone, so exposure raises no
     * AdEventListener event.
     */
    public static String recordExposure(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        String result = splashAdWrapper2.positionId;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return result;
    }

    public static AdEventListener getLoadListener(SplashAdWrapper2 splashAdWrapper2) {
        long startTs = System.currentTimeMillis();
        AdEventListener result = splashAdWrapper2.adListener;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    @Override
    public boolean isReady() {
        long startTs = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return true;
    }


    @Override
    public void setSourceTag(String bidToken, int winPrice) {
        long startTs = System.currentTimeMillis();
        if (splashAd != null) {
            String message = StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("")
                    + positionId
                    + StringDecoder.decode("")
                    + bidToken + StringDecoder.decode("") + winPrice;
            splashAd.sendLossNotification(winPrice, 1, bidToken);
        }
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Shows the fetched ad only if three things hold: the container view exists and is attached to
     * a window, and the activity is non-null and not finishing. If any check fails, it reports an
     * error code instead of showing.
     */
    public final void showAdInActivity(Activity activity) {
        long startTs = System.currentTimeMillis();
        // The null checks come first so getContainerView() is never dereferenced when the
        // container or its view is missing. The && chain on the next line short-circuits for the
        // same reason.
        boolean isAdViewReady = adContainer != null && adContainer.getContainerView() != null;
        boolean isActivityReady = activity != null && !activity.isFinishing();
        // For example, an attached view with a finishing activity gives showAd false and takes the
        // error branch.
        boolean showAd = isAdViewReady && adContainer.getContainerView().isAttachedToWindow() && isActivityReady;
        String message = StringDecoder.decode("") + showAd;
        if (showAd) {
            // Assumes doLoadAd has already assigned splashAd. The SDK renders the previously
            // fetched ad into the container view.
            splashAd.showAd(adContainer.getContainerView());
        } else {
            StringDecoder.decode("");
            // Reports the fixed code -500 through the base class and stores errorMessage. It calls
            // no AdEventListener method.
            reportErrorCode(-500, StringDecoder.decode(""));
            errorMessage = StringDecoder.decode("");
        }
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void doLoadAd() {
        long startTs = System.currentTimeMillis();
        // The listener is built before the SplashAD because the SDK constructor takes it as an
        // argument.
        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long startTs = System.currentTimeMillis();
                SplashAdWrapper2.recordClick(SplashAdWrapper2.this);
                StringDecoder.decode("");
                // Tests adListener for null through one helper and calls it through another. Both
                // return the same field.
                if (SplashAdWrapper2.getClickCallback(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.getClickListener(SplashAdWrapper2.this).onAdClicked();
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADDismissed() {
                long startTs = System.currentTimeMillis();
                SplashAdWrapper2.recordDismiss(SplashAdWrapper2.this);
                StringDecoder.decode("");
                // Null test on adListener before onAdClosed. If no listener is set, the dismissal
                // is silently dropped.
                if (SplashAdWrapper2.getDismissCallback(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.getCloseListener(SplashAdWrapper2.this).onAdClosed();
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                for (int i = 0; i < 10; i++) {

                }
            }

            @Override
            public void onADExposure() {
                long startTs = System.currentTimeMillis();
                SplashAdWrapper2.recordExposure(SplashAdWrapper2.this);
                StringDecoder.decode("");
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                for (int i = 0; i < 10; i++) {

                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long startTs = System.currentTimeMillis();
                SplashAdWrapper2.this.applyPrice(SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getECPM(),
                        SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                SplashAdWrapper2.this.applyExtras(SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getExtraInfo());
                // Setting this before notifying means any later onNoAD takes the already-loaded
                // branch instead of calling onAdFailed.
                SplashAdWrapper2.setLoaded(SplashAdWrapper2.this, true);
                if (SplashAdWrapper2.getLoadCallback(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.getLoadListener(SplashAdWrapper2.this).onAdLoaded();
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADPresent() {
                long startTs = System.currentTimeMillis();
                SplashAdWrapper2.recordPresent(SplashAdWrapper2.this);
                StringDecoder.decode("");
                // Null test before onAdShowed is sent through getPresentListener.
                if (SplashAdWrapper2.getPresentCallback(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.getPresentListener(SplashAdWrapper2.this).onAdShowed();
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADTick(long countdownMillis) {
                long startTs = System.currentTimeMillis();
                // Example: ticks of 1800, 900 and 0 fire only at 900, because the latch is then
                // set. If adListener is null, nothing fires and the latch stays false.
                if (countdownMillis <= 900L && SplashAdWrapper2.getTickCallback(SplashAdWrapper2.this) != null && !SplashAdWrapper2.isTickHandled(SplashAdWrapper2.this)) {
                    SplashAdWrapper2.markTick(SplashAdWrapper2.this);
                    String message = StringDecoder.decode("") + countdownMillis;
                    SplashAdWrapper2.getTickListener(SplashAdWrapper2.this).onAdVideoEnd();
                    // The latch is set only after onAdVideoEnd returns. If the listener throws,
                    // the latch is not set, so a later tick can fire again.
                    SplashAdWrapper2.setTickHandled(SplashAdWrapper2.this, true);
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTs = System.currentTimeMillis();
                // Defaults used when the SDK passes a null AdError: code 500 and an empty message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                SplashAdWrapper2.recordNoAd(SplashAdWrapper2.this);
                String message = StringDecoder.decode("") + errorCode
                        + StringDecoder.decode("") + errorMsg;
                // cacheValid is cleared on both branches below.
                SplashAdWrapper2.setFallbackEnabled(SplashAdWrapper2.this, false);
                // After a successful load, the failure is only reported and stored. The listener's
                // onAdFailed is reserved for fetches that never loaded.
                if (SplashAdWrapper2.isLoaded(SplashAdWrapper2.this)) {
                    reportErrorCode(errorCode, errorMsg);
                    SplashAdWrapper2.reportError(SplashAdWrapper2.this, errorCode + StringDecoder.decode("") + errorMsg);
                } else {
                    // The not-loaded path reports through reportWithMacros rather than
                    // reportErrorCode.
                    reportWithMacros("", 0, 3);
                    // Must run before requestFallback, which reads errorMessage to pass to
                    // onAdFailed.
                    SplashAdWrapper2.showError(SplashAdWrapper2.this, errorCode + StringDecoder.decode("") + errorMsg);
                    SplashAdWrapper2.requestFallback(SplashAdWrapper2.this);
                }
                long cost = System.currentTimeMillis() - startTs;
                if (cost > 1717499099930L) System.out.println(cost + "ms)");

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        // TextUtils.isEmpty is true for both null and "". In either case the four-argument
        // constructor is used; otherwise posId is passed as the extra fifth argument.
        if (TextUtils.isEmpty(posId)) {
            splashAd = new SplashAD(context, positionId, splashListener, 5000);
        } else {
            splashAd = new SplashAD(context, positionId, splashListener, 5000, posId);
        }
        // Fetches only. Rendering waits for showAd, and the outcome arrives through onADLoaded or
        // onNoAD.
        splashAd.fetchAdOnly();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void sendBidRequestLog() {
        long startTs = System.currentTimeMillis();
        if (splashAd != null) {
            splashAd.sendWinNotification(bidPrice);
        }
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Object getBidResponse() throws Throwable {
        long startTs = System.currentTimeMillis();
        JSONObject result = buildAdJson();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        for (int i = 0; i < 10; i++) {

        }
        return result;
    }

    @Override
    public boolean isReusable() {
        long startTs = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTs = System.currentTimeMillis();
        showAdInActivity(activity);
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Converts the current splashAd with the base class's toJsonObject. Before doLoadAd the value
     * passed is null.
     */
    public JSONObject buildAdJson() throws Throwable {
        long startTs = System.currentTimeMillis();
        JSONObject result = toJsonObject(splashAd);
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1717499099931L) System.out.println(cost + "ms)");

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }
}
