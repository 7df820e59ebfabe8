/*
 * Loads and shows a full-screen interstitial through the ad SDK's UnifiedInterstitialAD, and
 * passes its load, exposure, click, close and video-end events to the inherited adListener.
 * doLoadAd builds an anonymous SDK listener, creates the SDK object in interstitialAd and starts
 * the load. The onADReceive callback then records price and extras, sets loadSucceeded, notifies
 * adListener and registers a media listener. The bid hooks send win or loss notices, and showAd
 * and destroy also act on the same object, so each of them does nothing until doLoadAd has created
 * it. The static helpers let the anonymous listeners read and write fields of the enclosing
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Full-screen interstitial ad loaded through the Tencent GDT SDK.
 */
public class TencentInterstitialAd extends RewardVideoBidLoader {

    /**
     * SDK ad object that doLoadAd creates, and each successful call to it replaces. It stays null
     * until the first load gets past the activity check, which is why the bid, show and destroy
     * methods test it first; it is public and is also read through getInterstitialAd.
     */
    public UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the superclass and keeps no state of its own, so interstitialAd is
     * still null after construction.
     */
    public TencentInterstitialAd(Context context,
                                 AdParams adParams,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdEventListener adEventListener,
                                 AdContainer adContainer, String str) {
        super(context, adParams, positionConfigItem, adEventListener, adContainer, str);
    }

    /**
     * Reports a lost auction to the SDK for the current ad object. If no load has created one yet,
     * nothing is sent and the call only returns.
     */
    @Override
    public void setSourceTag(String winPrice, int failCode) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            String message = StringDecoder.decode("") + this.getSource().getSourceType()
                    + StringDecoder.decode("") + this.positionId
                    + StringDecoder.decode("") + winPrice
                    + StringDecoder.decode("") + failCode;
            // The argument order is the fail code, then the fixed value 1, then the winning price
            // string exactly as the caller gave it.
            interstitialAd.sendLossNotification(failCode, 1, winPrice);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Starts a load. Without an activity it fails at once and synchronously; otherwise it creates
     * a new SDK object bound to the activity and leaves the outcome to the listener callbacks.
     */
    @Override
    public void doLoadAd() {
        long startTime = System.currentTimeMillis();
        // On this path no SDK object is created and interstitialAd keeps whatever an earlier load
        // left there. errorMessage is set before onAdFailed so that the listener and later readers
        // see the same text.
        if (this.getActivity() == null) {
            String message = StringDecoder.decode("");
            this.errorMessage = message;
            this.adListener.onAdFailed(this.errorMessage);

            // The toast appears only when DebugConfig reports a debug build; it shows positionId,
            // a space, then the failure message.
            if (DebugConfig.isDebug()) {
                Toast.makeText(this.context, StringDecoder.decode("") + this.positionId + " " + message, Toast.LENGTH_SHORT).show();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499099924L) {
                System.out.println(elapsed + "ms)");
            }

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        } else {
            // Each forwarding callback below tests one static helper for null and then calls
            // another. Both helpers return the same adListener field, so the test and the call
            // always see the same object.
            UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

                @Override
                public void onADClicked() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    // A click is passed on as onAdClicked, but only when adListener is set.
                    if (TencentInterstitialAd.getClickListener(TencentInterstitialAd.this) != null) {
                        TencentInterstitialAd.getAdClickListener(TencentInterstitialAd.this).onAdClicked();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (System.currentTimeMillis() < 67108864L) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                @Override
                public void onADClosed() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    // A close is passed on as onAdClosed when adListener is set; nothing else is
                    // reset here, so loadSucceeded keeps the value that onADReceive gave it.
                    if (TencentInterstitialAd.getLoadedCallback(TencentInterstitialAd.this) != null) {
                        TencentInterstitialAd.getCloseListener(TencentInterstitialAd.this).onAdClosed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onADExposure() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    // Exposure is passed on as onAdExposed when adListener is set.
                    if (TencentInterstitialAd.getExposureListener(TencentInterstitialAd.this) != null) {
                        TencentInterstitialAd.getExposureHandler(TencentInterstitialAd.this).onAdExposed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (System.currentTimeMillis() < 67108864L) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                // Leaving the application is not forwarded; adListener hears nothing of it.
                @Override
                public void onADLeftApplication() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (System.currentTimeMillis() < 67108864L) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                // Opening is not forwarded to adListener either; only click, close, exposure,
                // receive, no-ad and video completion reach it.
                @Override
                public void onADOpened() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                }

                // Runs when the SDK has an ad. The steps are ordered so that, by the time
                // onAdLoaded fires, the price, the price level and the extra info are already
                // applied and loadSucceeded is true, and any listener that reads them sees the
                // loaded values.
                @Override
                public void onADReceive() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    // The price and its level are both read from the SDK object that this listener
                    // belongs to and handed together to the inherited applyPrice.
                    TencentInterstitialAd.this.applyPrice(TencentInterstitialAd.getInterstitialAd(TencentInterstitialAd.this).getECPM(), TencentInterstitialAd.getInterstitialAd(TencentInterstitialAd.this).getECPMLevel());
                    TencentInterstitialAd.this.applyExtras(TencentInterstitialAd.getInterstitialAd(TencentInterstitialAd.this).getExtraInfo());
                    // loadSucceeded is written here only; no shown path sets it back to false.
                    TencentInterstitialAd.setReady(TencentInterstitialAd.this, true);
                    if (TencentInterstitialAd.getReceiveListener(TencentInterstitialAd.this) != null) {
                        TencentInterstitialAd.getLoadListener(TencentInterstitialAd.this).onAdLoaded();
                    }

                    // The media listener is attached only after a successful receive, so video
                    // callbacks can only follow a loaded ad. Of its methods only onVideoComplete
                    // reaches adListener.
                    TencentInterstitialAd.getInterstitialAd(TencentInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoComplete() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            // Video completion is passed on as onAdVideoEnd when adListener is
                            // set.
                            if (TencentInterstitialAd.getVideoListener(TencentInterstitialAd.this) != null) {
                                TencentInterstitialAd.getVideoCompleteListener(TencentInterstitialAd.this).onAdVideoEnd();
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            for (int i = 0; i < 10; i++) {
                            }
                        }

                        @Override
                        public void onVideoError(com.qq.e.comm.util.AdError adError) {
                            long startTime = System.currentTimeMillis();
                            new StringBuilder()
                                    .append(StringDecoder.decode(""))
                                    .append(adError != null
                                            ? StringDecoder.decode("") + adError.getErrorMsg()
                                            + StringDecoder.decode("") + adError.getErrorCode()
                                            : "")
                                    .toString();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (System.currentTimeMillis() < 67108864L) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                        }

                        @Override
                        public void onVideoInit() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }

                        }

                        @Override
                        public void onVideoLoading() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }

                        }

                        @Override
                        public void onVideoPageClose() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                        @Override
                        public void onVideoPageOpen() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }

                        }

                        @Override
                        public void onVideoPause() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                        @Override
                        public void onVideoReady(long i) {
                            long startTime = System.currentTimeMillis();
                            String message = StringDecoder.decode("") + i;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (System.currentTimeMillis() < 67108864L) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                        }

                        @Override
                        public void onVideoStart() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499099923L) {
                                System.out.println(elapsed + "ms)");
                            }

                            if (System.currentTimeMillis() < 67108864L) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                        }
                    });
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (System.currentTimeMillis() < 67108864L) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                // Load failure path: it reports through reportWithMacros with the fixed arguments
                // shown, calls onAdFailed through resetAd, and then stores a detail text in
                // errorMessage. adError is dereferenced without a null check, so this relies on
                // the SDK always passing an error object.
                @Override
                public void onNoAD(com.qq.e.comm.util.AdError adError) {
                    long startTime = System.currentTimeMillis();
                    TencentInterstitialAd.this.reportWithMacros("", 0, 3);
                    String errorMessage = StringDecoder.decode("") + adError.getErrorMsg();
                    TencentInterstitialAd.resetAd(TencentInterstitialAd.this);
                    // The detail text is the numeric error code, then a decoded separator, then
                    // the SDK's message; this is the value later read from errorMessage.
                    String errorDetail = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                    TencentInterstitialAd.showError(TencentInterstitialAd.this, errorDetail);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (System.currentTimeMillis() < 67108864L) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                // Render failure and success, like video caching below, are not forwarded to
                // adListener.
                @Override
                public void onRenderFail() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onRenderSuccess() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                }

                @Override
                public void onVideoCached() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499099924L) {
                        System.out.println(elapsed + "ms)");
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            };

            // The activity is read again after the null check above; the SDK object is tied to it.
            Activity activity = this.getActivity();

            // TextUtils.isEmpty is true for both null and "", so either one selects the
            // three-argument constructor. Any other posId goes to the five-argument form with null
            // as its fourth argument.
            if (TextUtils.isEmpty(this.posId)) {
                this.interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener);
            } else {
                this.interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.posId);
            }

            // The result does not come back from this call but arrives later through onADReceive
            // or onNoAD on the listener built above.
            this.interstitialAd.loadFullScreenAD();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499099924L) {
                System.out.println(elapsed + "ms)");
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        }
    }

    /**
     * Sends a win notice carrying bidPrice to the current SDK object. Before any load has created
     * one, it sends nothing.
     */
    @Override
    public void sendBidRequestLog() {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.sendWinNotification(this.bidPrice);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the JSON from buildResultJson unchanged, and any Throwable it raises propagates to
     * the caller.
     */
    @Override
    public Object getBidResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.buildResultJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    /**
     * The superclass is torn down first, then the SDK object if one exists. The field itself is
     * not cleared here.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Returns true in every case without consulting loadSucceeded, which is the flag that
     * onADReceive sets.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return true;
    }

    /**
     * Passes the current SDK object to the inherited toJsonObject; before the first load this is
     * null, and the result then depends on how toJsonObject handles null.
     */
    public JSONObject buildResultJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.toJsonObject(this.interstitialAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }

    /**
     * Always returns true; no state is checked.
     */
    @Override
    public boolean isReusable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return true;
    }

    /**
     * Shows on the activity passed in, which need not be the one the ad was loaded with. With no
     * SDK object it returns without showing anything and notifies nobody.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.showFullScreenAD(activity);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores message as the instance's errorMessage; onNoAD uses it to keep the code and message
     * of a failed load.
     */
    public static void showError(TencentInterstitialAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.errorMessage = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the instance's adListener, which may be null; onADClosed uses it as the null test
     * before it notifies.
     */
    public static AdEventListener getLoadedCallback(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns the same adListener field as the other getters, without any check.
     */
    public static AdEventListener getCloseCallback(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    /**
     * Calls onAdFailed with whatever errorMessage holds at that moment. adListener is used without
     * a null check, so it must be set whenever onNoAD can fire.
     */
    public static void resetAd(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        ad.adListener.onAdFailed(ad.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Returns the instance's SDK object; onADReceive reads price, level and extras through it and
     * attaches the media listener to it.
     */
    public static UnifiedInterstitialAD getInterstitialAd(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD interstitial = ad.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return interstitial;
    }

    /**
     * Writes loadSucceeded and returns the same value it was given, so setReady(ad, true) returns
     * true.
     */
    public static boolean setReady(TencentInterstitialAd ad, boolean ready) {
        long startTime = System.currentTimeMillis();
        ad.loadSucceeded = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
        return ready;
    }

    /**
     * Returns adListener; onVideoComplete calls onAdVideoEnd on it after testing getVideoListener.
     */
    public static AdEventListener getVideoCompleteListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns adListener; onADReceive uses it as the null test before onAdLoaded.
     */
    public static AdEventListener getReceiveListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns adListener; onADReceive calls onAdLoaded on it.
     */
    public static AdEventListener getLoadListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    /**
     * Returns adListener; onADClicked calls onAdClicked on it after testing getClickListener.
     */
    public static AdEventListener getAdClickListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns adListener; onADExposure calls onAdExposed on it.
     */
    public static AdEventListener getExposureHandler(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return listener;
    }

    /**
     * Returns adListener; onADExposure uses it as the null test.
     */
    public static AdEventListener getExposureListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns adListener; onADClicked uses it as the null test.
     */
    public static AdEventListener getClickListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return listener;
    }

    /**
     * Returns adListener; onADClosed calls onAdClosed on it after testing getLoadedCallback.
     */
    public static AdEventListener getCloseListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    /**
     * Returns adListener; onVideoComplete uses it as the null test before it notifies.
     */
    public static AdEventListener getVideoListener(TencentInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099924L) {
            System.out.println(elapsed + "ms)");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }
}
