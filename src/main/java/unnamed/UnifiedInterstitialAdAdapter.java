/*
 * Loads and shows a full-screen interstitial ad through the SDK's UnifiedInterstitialAD and fits
 * it into the bidding loader it extends. doLoadAd needs an activity, builds a listener that
 * forwards SDK events to adListener, creates the ad, applies video options and starts the load.
 * When the ad arrives, its price and extras are recorded, loadSucceeded is set and a media
 * listener is attached. interstitialAd is the state all other methods share: it stays null until
 * doLoadAd runs, so showing, win or loss notices and destroy do nothing before a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class UnifiedInterstitialAdAdapter extends RewardVideoBidLoader {

    /**
     * Replaced with a new SDK object on each doLoadAd call; every method here that uses it, apart
     * from the JSON export, checks it for null first.
     */
    public UnifiedInterstitialAD interstitialAd;

    public UnifiedInterstitialAdAdapter(Context context, AdParams params, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdContainer ad, String adapterId) {
        super(context, params, item, listener, ad, adapterId);
    }

    @Override
    public void setSourceTag(String bidTag, int higherPrice) {
        // Sends a loss notice to the SDK with the higher price, a fixed reason value of 1 and
        // bidTag as the winner, and only once an ad object exists.
        if (interstitialAd != null) {
            String message = StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("")
                    + positionId
                    + StringDecoder.decode("")
                    + bidTag + StringDecoder.decode("") + higherPrice;
            interstitialAd.sendLossNotification(higherPrice, 1, bidTag);
        }
    }

    @Override
    public void doLoadAd() {
        // Without an activity the SDK ad cannot be built, so the load fails at once: errorMessage
        // is set and passed to adListener before any SDK object is made, and the toast is shown
        // only in debug builds.
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            errorMessage = error;
            adListener.onAdFailed(errorMessage);
            if (DebugConfig.isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + positionId + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Turns SDK callbacks into adListener calls; closed, clicked and exposed check adListener
        // for null first.
        UnifiedInterstitialADListener interstitialListener =
                new UnifiedInterstitialADListener() {

                    // 当广告展示时回调该方法
                    @Override
                    public void onADOpened() {
                        StringDecoder.decode("");
                    }

                    // 当广告被关闭时回调该方法
                    @Override
                    public void onADClosed() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    // 当广告点击跳转被触发时回调该方法
                    @Override
                    public void onADClicked() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    // 当广告曝光时回调该方法
                    @Override
                    public void onADExposure() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdExposed();
                        }
                    }

                    // 当广告加载完毕时回调该方法
                    @Override
                    public void onADReceive() {
                        StringDecoder.decode("");
                        // The ECPM, its level and the extras are stored before onAdLoaded fires,
                        // so they are already set when the listener runs.
                        applyPrice(
                                interstitialAd.getECPM(),
                                interstitialAd.getECPMLevel()
                        );
                        applyExtras(interstitialAd.getExtraInfo());
                        loadSucceeded = true;

                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        // The media listener is attached only after the ad is received, and of its
                        // callbacks only video completion reaches adListener, as onAdVideoEnd.
                        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                            @Override
                            public void onVideoInit() {
                                StringDecoder.decode("");
                            }

                            @Override
                            public void onVideoLoading() {
                                StringDecoder.decode("");
                            }

                            @Override
                            public void onVideoReady(long l) {
                                String message = StringDecoder.decode("")
                                        + l;
                            }

                            @Override
                            public void onVideoStart() {
                                StringDecoder.decode("");
                            }

                            @Override
                            public void onVideoPause() {
                                StringDecoder.decode("");
                            }

                            @Override
                            public void onVideoComplete() {
                                StringDecoder.decode("");
                                if (adListener != null) {
                                    adListener.onAdVideoEnd();
                                }
                            }

                            @Override
                            public void onVideoError(AdError adError) {
                                String message = StringDecoder.decode("")
                                        + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : "");
                            }

                            @Override
                            public void onVideoPageOpen() {
                                StringDecoder.decode("");
                            }

                            @Override
                            public void onVideoPageClose() {
                                StringDecoder.decode("");
                            }
                        });

                    }

                    // 当广告加载广告失败时回调该方法
                    @Override
                    public void onNoAD(AdError error) {
                        // Reports the failure first, then passes it on as the failure message.
                        reportWithMacros("", 0, 3);
                        String message = StringDecoder.decode("") + error.getErrorMsg();
                        // The stored message is the SDK error code followed by its text, so code
                        // 5004 with text "no ad" gives "5004", a decoded separator, then "no ad".
                        errorMessage = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg();
                        adListener.onAdFailed(errorMessage);
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    // 当插屏广告渲染成功时回调该方法
                    @Override
                    public void onRenderSuccess() {
                    }

                    // 当插屏渲染失败时回调该方法
                    @Override
                    public void onRenderFail() {
                    }

                    // 当广告素材加载完毕时回调该方法
                    @Override
                    public void onVideoCached() {
                        StringDecoder.decode("");
                    }
                };

        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty; in that case the three-argument
        // constructor is used, otherwise posId goes in as the last argument with null before it.
        if (TextUtils.isEmpty(posId)){
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener);
        }else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener, null, posId);
        }
        // Runs after the ad object exists and before loadFullScreenAD, so the mute settings apply
        // to this load.
        applyVideoOption();

        // Starts the asynchronous load; the outcome arrives later through onADReceive or onNoAD.
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAd(Activity activity) {
        // Does not check loadSucceeded; it only skips the call when doLoadAd has not created an
        // ad.
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    public AdSourceType getSourceType2() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Tells the SDK this ad won the auction at bidPrice; it does nothing before doLoadAd.
     */
    @Override
    public void sendBidRequestLog() {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(bidPrice);
        }
    }

    @Override
    public Object getBidResponse() throws Throwable {
        // The bid response is the JSON built from the current SDK ad by getExtraJson.
        return getExtraJson();
    }

    public JSONObject getExtraJson() throws Throwable {
        // Passes interstitialAd as it stands, which is null before doLoadAd, unlike the other
        // methods that check it first.
        return toJsonObject(interstitialAd);
    }


    @Override
    public void destroy() {
        // The base class cleanup runs first, then the SDK ad's own destroy; the field itself is
        // left holding the destroyed object.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    // muted 为 0 时保持 SDK 默认设置，为 1 时静音播放，其他值为有声播放
    public final void applyVideoOption() {
        // A muted value of 0 returns here and leaves the SDK defaults; so does a call made before
        // the ad object exists.
        if (interstitialAd == null || positionConfigItem.muted == 0) {
            return;
        }
        // One flag drives both settings: muted 1 gives true and mutes autoplay and the detail
        // page, while muted 2 gives false and plays both with sound.
        boolean isSilent = positionConfigItem.muted == 1;
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(isSilent)
                .setDetailPageMuted(isSilent)
                .build();
        interstitialAd.setVideoOption(option);
    }

}
