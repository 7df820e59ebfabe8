/*
 * Drives a speed-test screen. startSpeedTest builds a SpeedMonitor whose sample and progress
 * callbacks format readings into the live fields the view observes, and loadRewardAd preloads
 * reward, interstitial and banner ad workers. When the monitor reports its start, a task is posted
 * to the main thread with a delay of 5000. If the run is still active when it fires, the feature
 * switch decides between finishing at once and showing an ad. The interstitial's close, click and
 * error callbacks call the finish listener, stop a monitor still marked running and show the
 * banner. speedTestRunning is the shared flag that tells late callbacks the run has already ended.
 */
package com.xm.wifi.speedtest.speedinit;

import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blizzard.tool.base.viewmodel.AbstractViewModel;
import com.calvevan.major.base.utils.CommonApp;
import com.xm.wifi.R;
import com.xm.wifi.activity.ARouterShellActivity;
import com.xm.wifi.live.LiveDecoration;
import com.xm.wifi.web.adView.PreLoadAdWorker;

import java.util.Locale;

import unnamed.AdContainer;
import unnamed.AdError2;
import unnamed.AdEventListener;
import unnamed.AdManager3;
import unnamed.ByteSizeFormatter;
import unnamed.DecimalFormatter;
import unnamed.FeatureSwitch;
import unnamed.SensorsTracker;
import unnamed.SpeedMonitor;
import unnamed.SpeedTestFinishListener;
import unnamed.StringDecoder;
import unnamed.ThreadUtils2;
import unnamed.WorkerParams;

public class SpeedInitViewModel extends AbstractViewModel {
    public final LiveDecoration<String> speedTextLive = new LiveDecoration<>();
    public final LiveDecoration<String> downloadSpeedLive = new LiveDecoration<>();
    public final LiveDecoration<String> uploadSpeedLive = new LiveDecoration<>();
    public final LiveDecoration<Float> progressLive = new LiveDecoration<>();
    public final LiveDecoration<String> speedDescriptionLive = new LiveDecoration<>();
    /**
     * Set to true only by updateSpeedValues, when both speeds arrive as -1.
     */
    public final LiveDecoration<Boolean> networkErrorLive = new LiveDecoration<>();
    /**
     * Every post in this class sends false, at each point where the ad flow ends the run.
     */
    public final LiveDecoration<Boolean> finishedLive = new LiveDecoration<>();
    public PreLoadAdWorker bannerAdWorker;
    public PreLoadAdWorker interstitialAdWorker;
    public SpeedMonitor speedTestManager;
    /**
     * Read by the delayed main-thread check and written from ad and monitor callbacks. It is
     * volatile so a reset made elsewhere is seen before that check acts.
     */
    public volatile boolean speedTestRunning;
    /**
     * Becomes true only when the reward ad reports loaded. This guarantees rewardAdWorker exists
     * when onSpeedTestDelayed picks the reward branch.
     */
    public boolean rewardRequired = false;
    public SpeedTestFinishListener finishListener;
    public PreLoadAdWorker rewardAdWorker;

    /**
     * Receives raw samples from the monitor callback. A null sample shows a toast and a
     * placeholder text instead of a number. Otherwise the string must parse as a double, or
     * Double.parseDouble throws NumberFormatException. It is then formatted with 0 as the second
     * argument, so a sample such as "12.7" is posted as a whole-number string.
     */
    private void postSpeedSample(String speed) {
        if (speed == null) {
            Toast.makeText(CommonApp.getInstance().getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            speedTextLive.postValue(StringDecoder.decode(""));
            return;
        }
        String formatted = DecimalFormatter.format(Double.parseDouble(speed), 0);
        speedTextLive.postValue(formatted);
    }

    // Runs once the speed test has been going for a while: show the reward ad if one loaded, else the interstitial
    private void onSpeedTestDelayed() {
        // A reset or an ad flow that ended the run clears the flag first, so a stale delayed call
        // does nothing.
        if (!speedTestRunning) return;
        if (!FeatureSwitch.isEnabled()) {
            finishedLive.postValue(false);
            if (finishListener != null) {
                finishListener.onFinish();
            }
            // The flag is checked again because this branch does not clear it; it only stops the
            // monitor.
            if (speedTestManager != null && speedTestRunning) {
                speedTestManager.stop();
            }
            return;
        }
        if (rewardRequired) {
            // From here the reward listener takes over: closing the reward shows the interstitial
            // and ends the run.
            rewardAdWorker.show(ActivityUtils.getTopActivity());
        } else {
            showInterstitialAd();
            finishedLive.postValue(false);
            speedTestRunning = false;
        }
    }

    public final void showInterstitialAd() {
        if (interstitialAdWorker != null) {
            interstitialAdWorker.show(ActivityUtils.getTopActivity());
        }
    }

    public LiveDecoration<String> getSpeedTextLive() {
        return speedTextLive;
    }

    public LiveDecoration<String> getDownloadSpeedLive() {
        return downloadSpeedLive;
    }

    public LiveDecoration<String> getUploadSpeedLive() {
        return uploadSpeedLive;
    }

    public LiveDecoration<Float> getProgressLive() {
        return progressLive;
    }

    public LiveDecoration<String> getSpeedDescriptionLive() {
        return speedDescriptionLive;
    }

    public LiveDecoration<Boolean> getNetworkErrorLive() {
        return networkErrorLive;
    }

    public LiveDecoration<Boolean> getFinishedLive() {
        return finishedLive;
    }

    public void setFinishListener(SpeedTestFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Besides the reward worker, this starts the interstitial and banner loads, so a single call
     * prepares all three workers.
     */
    public void loadRewardAd(ViewGroup adContainer) {
        WorkerParams workerParams = new WorkerParams.Builder()
                .setPlacement(StringDecoder.decode(""))
                .setListener(new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // A closed reward ad leads straight into the interstitial, whose own close
                        // callback finishes the screen.
                        showInterstitialAd();
                        finishedLive.postValue(false);
                        speedTestRunning = false;
                    }

                    @Override
                    public void onAdFailed(String code) {
                        super.onAdFailed(code);
                        String message = StringDecoder.decode("") + code;
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // This is the only place that switches onSpeedTestDelayed to the reward
                        // branch, so a failed reward load leaves the interstitial path in use.
                        rewardRequired = true;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Clicking the reward ad also moves on to the interstitial, but unlike a
                        // close it leaves finishedLive and the running flag as they are.
                        showInterstitialAd();
                    }

                }).build();

        rewardAdWorker = AdManager3.getInstance().createWorker(ActivityUtils.getTopActivity(), workerParams);
        rewardAdWorker.preload();
        loadInterstitialAd();
        loadBannerAd(adContainer);
    }

    public final void loadInterstitialAd() {
        WorkerParams workerParams = new WorkerParams.Builder().
                setPlacement(StringDecoder.decode(""))
                .setListener(new AdEventListener() {
                    // Close, click and error all run the same three steps: notify the finish
                    // listener, stop the monitor if still running, then show the banner.
                    @Override
                    public void onAdClosed() {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTestManager != null && speedTestRunning) {
                            speedTestManager.stop();
                        }
                        if (bannerAdWorker != null) {
                            bannerAdWorker.show(ActivityUtils.getTopActivity());
                        }
                    }

                    @Override
                    public void onAdFailed(String code) {
                        super.onAdFailed(code);
                        String message = StringDecoder.decode("") + code;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTestManager != null && speedTestRunning) {
                            speedTestManager.stop();
                        }
                        if (bannerAdWorker != null) {
                            bannerAdWorker.show(ActivityUtils.getTopActivity());
                        }
                    }

                    @Override
                    public void onAdError(AdError2 adError2) {
                        super.onAdError(adError2);
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTestManager != null && speedTestRunning) {
                            speedTestManager.stop();
                        }
                        if (bannerAdWorker != null) {
                            bannerAdWorker.show(ActivityUtils.getTopActivity());
                        }
                    }

                }).build();

        interstitialAdWorker = AdManager3.getInstance().createWorker(ActivityUtils.getTopActivity(), workerParams);
        interstitialAdWorker.preload();
    }

    public final void loadBannerAd(ViewGroup adContainer) {
        // The ViewGroup passed in is wrapped in an AdContainer so the banner has a place to render
        // when it is later shown from the interstitial callbacks.
        AdContainer container = new AdContainer();
        container.attachTo(adContainer);

        WorkerParams workerParams = new WorkerParams.Builder()
                .setPlacement(StringDecoder.decode(""))
                .setContainer(container)
                .build();

        bannerAdWorker = AdManager3.getInstance().createWorker(ActivityUtils.getTopActivity(), workerParams);
        bannerAdWorker.preload();
    }

    /**
     * Clearing the flag makes any delayed check still pending return early instead of showing an
     * ad.
     */
    public void resetSpeedTest() {
        ARouterShellActivity.pendingTag = StringDecoder.decode("");
        if (speedTestManager != null) {
            speedTestManager.stop();
        }
        speedTestRunning = false;
    }

    public void startSpeedTest() {
        ARouterShellActivity.pendingTag = StringDecoder.decode("");
        SensorsTracker.trackEvent(StringDecoder.decode(""));
        speedTestRunning = true;
        // A previous monitor is stopped before the field is replaced, so two monitors never post
        // into the same live fields.
        if (speedTestManager != null) {
            speedTestManager.stop();
        }
        SpeedMonitor.Builder builder = new SpeedMonitor.Builder()
                .setCallback(this::postSpeedSample)
                .setListener(new SpeedMonitor.Listener2() {
                    @Override
                    public void onStart() {
                        showSpeedingHintAndDelay();
                    }

                    @Override
                    public void onProgress(long downloadSpeed, long uploadSpeed) {
                        updateSpeedValues(downloadSpeed, uploadSpeed);
                        // With the switch off, the finish listener fires on each progress
                        // callback, not just once.
                        if (!FeatureSwitch.isEnabled()) {
                            if (finishListener != null) {
                                finishListener.onFinish();
                            }
                        }
                    }

                    @Override
                    public void onComplete(long downloadSpeed, long uploadSpeed) {
                        updateSpeedValues(downloadSpeed, uploadSpeed);
                    }
                })
                .setInterval(100)
                .setDelay(2000L);
        speedTestManager = builder.build();
        speedTestManager.start();
    }

    /**
     * The switch only controls the toast; the delayed check is posted either way and applies the
     * switch again itself.
     */
    public final void showSpeedingHintAndDelay() {
        if (FeatureSwitch.isEnabled()) {
            Toast.makeText(CommonApp.getInstance().getApplication(), R.string.speeding_with_video, Toast.LENGTH_SHORT).show();
        }
        ThreadUtils2.postMainDelayed(()-> {
            onSpeedTestDelayed();
        }, 5000L);
    }

    public final void updateSpeedValues(Long download, Long upload) {
        // -1 for both values signals a failed measurement
        if (download == -1 && upload == -1) {
            networkErrorLive.postValue(true);
            return;
        }
        // Only the first element of each formatter result is posted.
        String[] downloadStats = ByteSizeFormatter.format(download);
        String[] uploadStats = ByteSizeFormatter.format(upload);
        downloadSpeedLive.postValue(downloadStats[0]);
        uploadSpeedLive.postValue(uploadStats[0]);
        // Dividing by 1024 and then by 128 equals multiplying by 8 and dividing by 1048576. For
        // example, 1310720 becomes 1280 and then 10.0.
        double downloadMbps = download / 1024.0 / 128.0;
        // 100 on that scale maps to progress 1.0, so 10.0 gives 0.1. Larger readings give values
        // above 1.0 because nothing clamps them.
        progressLive.postValue((float) downloadMbps / 100);
        // Locale.CHINA fixes the number format of the description regardless of the device locale.
        speedDescriptionLive.postValue(String.format(Locale.CHINA, StringDecoder.decode(""), downloadMbps));
    }
}
