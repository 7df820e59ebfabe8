/*
 * Hosts an ad video player in a FrameLayout and relays the player's events to two listeners: a
 * LaunchCallback (interactionListener) for ad lifecycle calls and a Host (videoViewCallback) for
 * raw progress and errors. Attaching to a window prepares the player with the URL from adConfig,
 * so configure should run before attach. Progress callbacks feed a sliding window of (elapsed
 * time, position) samples that detects playback lagging behind wall-clock time; the resulting
 * counters go into event and ad-request bundles. Detaching closes the ad, and closedFlag lets
 * onAdClosed fire once. Player calls are routed through ThreadUtils2.runOnUiThreadImmediately.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig2;
import unnamed.StringConfig;
import unnamed.Host;
import unnamed.PlayerListener;
import unnamed.ThreadUtils2;
import unnamed.AdFactory;
import unnamed.LaunchCallback;
import unnamed.StringDecoder;
import unnamed.AdShowHelper;

public class MeteorVideoView extends FrameLayout {

    /**
     * Found in the inflated layout by id; most player calls below check it for null, but
     * preparePlayer and its listener methods use it directly.
     */
    public VideoPlayerView player;
    public Host videoViewCallback;
    // 声明成员变量
    public CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;
    /**
     * Changed only together with totalPlayTime in trackProgress and never reset here.
     */
    public int triggerCount; // 定义计数器
    /**
     * Elapsed-realtime millis of the last window check; it limits checks to at most one per
     * second.
     */
    public long lastCheckTime;
    /**
     * Despite its name, it grows by exactly 1000 each time triggerCount grows, so it always equals
     * triggerCount * 1000 (3 stalls give 3000).
     */
    public long totalPlayTime;
    public int adSlotType; //广告位类型

    public AdConfig2 adConfig;
    public String slotId;

    // 原子状态标志
    public final AtomicBoolean playingFlag = new AtomicBoolean(false);
    /**
     * One-way flag; the first closeAd flips it so onAdClosed is reported at most once.
     */
    public final AtomicBoolean closedFlag = new AtomicBoolean(false);

    // 事件回调接口
    public LaunchCallback interactionListener;

    public MeteorVideoView(@NonNull Context context) {
        this(context,null);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * The four-argument FrameLayout constructor needs API level 21 or higher.
     */
    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Passing this with attachToRoot true adds the layout's views as children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        player = findViewById(R.id.video_view);
    }

    /**
     * Read by preparePlayer on attach and by requestAd, so values set after attaching are not used
     * for the media URL.
     */
    public void configure(AdConfig2 config, String slotId) {
        this.slotId = slotId;
        this.adConfig = config;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Each attach prepares the media again with the current adConfig.
        preparePlayer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Leaving the window counts as closing the ad.
        closeAd();
    }

    public void setInteractionListener(LaunchCallback interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setInteractionListenerKey(String adType) {
        // Throws ClassCastException if the factory returns an object that is not a LaunchCallback.
        this.interactionListener = (LaunchCallback) AdFactory.getInstance().create(adType);
    }

    public void setVideoViewCallback(Host callback) {
        this.videoViewCallback = callback;
    }

    public void setVolume(float volume) {
        if (player != null) {
            ThreadUtils2.runOnUiThreadImmediately(()->{
                applyVolume(volume);
            });
        }
    }

    private void applyVolume(float volume) {
        player.setVolume(volume);
    }

    public void preparePlayer() {
        // Falls back to an empty URL when there is no config or video info.
        String url = "";
        if (adConfig != null && adConfig.getVideoInfo() != null) {
            url = adConfig.getVideoInfo().getUrl();
        }
        player.setMedia(url, new PlayerListener() {
            @Override
            public void onEnded() {
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }
            @Override
            public void onReady() {
                if (interactionListener != null) {
                    // playingFlag is set only when a listener exists; later it decides whether an
                    // error is reported as onError.
                    playingFlag.set(true);
                    interactionListener.onPrepared();
                    interactionListener.onVideoStart();
                    // Event code 1000 marks playback start; setAdSlotType sends 1001.
                    notifyAdEvent(1000);
                }
            }
            @Override
            public void onTouchUp() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // The player view's resource id is passed as the adType value placed in the
                // request's extra bundle.
                requestAd(R.id.video_view);
            }
            @Override
            public void onProgress(boolean isJump, boolean isEnd, long position, long duration) {
                // The end of playback drops the sample window; the next progress call creates a
                // new one.
                if (isEnd) {
                    // 回收资源
                    if (progressSamples != null) {
                        progressSamples.clear();
                        progressSamples = null;
                    }
                } else {
                    // 跟踪播放进度
                    trackProgress(isJump, position, duration);
                }
                if (videoViewCallback != null) {
                    videoViewCallback.onProgress(isJump, isEnd, position, duration);
                }
            }
            @Override
            public void onPlayerErrorDetail(int code, String message) {
                StringDecoder.decode("");
                String errorMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                if (interactionListener != null) {
                    // onError goes out only if playback never became ready; onFailure is sent in
                    // both cases, each with code 2004.
                    if (!playingFlag.get()) {
                        interactionListener.onError(2004, StringDecoder.decode(""));
                    }
                    interactionListener.onFailure(2004, StringDecoder.decode(""));
                }
                if (videoViewCallback != null) {
                    videoViewCallback.onError(code, message);
                }
            }
        });
    }

    /**
     * Measures stalls as wall time minus video time over the window. Example: if the first sample
     * is (10000, 0) and the last is (13000, 1000), systemDelta is 3000 and progressDelta is 1000.
     * That gives a delta of 2000, which is compared against the StringConfig thresholds.
     */
    public final void trackProgress(boolean isJump, long position, long duration) {
        if (progressSamples == null) {
            progressSamples = new CopyOnWriteArrayList<>();
        }
        // A seek starts a fresh window so the position jump is not read as normal playback
        // progress.
        if (isJump) {
            progressSamples.clear();
            progressSamples = new CopyOnWriteArrayList<>();
        }
        long systemTime = SystemClock.elapsedRealtime();
        // 添加当前数据点
        progressSamples.add(new Pair<>(systemTime, position));
        // 获取窗口起点（最早数据点）
        Pair<Long, Long> windowStart = progressSamples.get(0);
        // 获取窗口终点（最新数据点）
        Pair<Long, Long> windowEnd = progressSamples.get(progressSamples.size() - 1);
        // 计算系统时间和视频位置的差值
        long systemDelta = windowEnd.first - windowStart.first;
        long progressDelta = windowEnd.second - windowStart.second;
        // Both conditions must hold: the window spans at least durationMs01 of wall time, and at
        // least 1000 ms have passed since the last check.
        if (systemDelta >= StringConfig.durationMs01 && systemTime - lastCheckTime >= 1000L) { // 窗口足够长且距上次检查至少1s
            lastCheckTime = systemTime;
            long delta = systemDelta - progressDelta;
            // durationMs03 controls the stall counters, and durationMs02 separately controls the
            // onThreshold notification; one delta can trigger both.
            if (delta >= StringConfig.durationMs03) {
                triggerCount++;
                totalPlayTime += 1000L;
            }
            if (delta >= StringConfig.durationMs02) {
                if (videoViewCallback != null) {
                    videoViewCallback.onThreshold();
                }
            }
            // 滑动窗口：移除最早的数据点
            progressSamples.remove(0);
        }
    }

    // 关闭广告并回收资源
    public void closeAd() {
        // The player reset is dispatched on every call; only the callback below is guarded.
        if (player != null) {
            ThreadUtils2.runOnUiThreadImmediately(()->{
                resetPlayer();
            });
        }
        // compareAndSet makes onAdClosed fire once, even if closeAd runs from both an explicit
        // call and detach.
        if (closedFlag.compareAndSet(false, true)) {
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        }
    }

    public void pauseVideo() {
        if (player != null) {
            ThreadUtils2.runOnUiThreadImmediately(()->{
                pauseInternal();
            });
        }
    }

    public void releaseVideo() {
        if (player != null) {
            ThreadUtils2.runOnUiThreadImmediately(()->{
                releaseInternal();
            });
        }
    }

    public void refreshPlayer() {
        if (player != null) {
            ThreadUtils2.runOnUiThreadImmediately(()->{
                updatePlayer();
            });
        }
    }

    private void updatePlayer() {
        // refreshPlayer saves the current position and pauses the player.
        player.savePositionAndPause();
    }

    private void pauseInternal() {
        player.pause();
    }

    private void releaseInternal() {
        player.onNetworkAvailable();
    }

    private void resetPlayer() {
        player.releaseResources();
    }

    // 通知广告事件
    public final void notifyAdEvent(int event) {
        if (interactionListener != null) {
            Bundle bundle = new Bundle();
            if (player != null) {
                bundle.putLong(StringDecoder.decode(""),player.getVideoDuration());
                bundle.putLong(StringDecoder.decode(""),player.getVideoPlayedDuration());
            }
            bundle.putLong(StringDecoder.decode(""),totalPlayTime);
            bundle.putInt(StringDecoder.decode(""),triggerCount);
            bundle.putInt(StringDecoder.decode(""),adSlotType);
            interactionListener.onResult(event,bundle);
        }
    }

    // 通知请求广告
    public final void requestAd(int adType) {
        // The extra bundle is built when AdShowHelper calls getExtraInfo, so it carries counter
        // values from that moment, not from the requestAd call.
        AdShowHelper.showAd(interactionListener, adConfig, slotId, new AdShowHelper.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return AdShowHelper.getBundleProvider()
                        .duration(player != null ? player.getVideoDuration() : 0L)
                        .playedDuration(player != null ? player.getVideoPlayedDuration() : 0L)
                        .lastCheckTime(totalPlayTime)
                        .triggerCount(triggerCount)
                        .adSlotType(adSlotType)
                        .adType(adType)
                        .build();
            }
        });
    }

    /**
     * Pauses with the saved position, then reports event 1001 with the new slot type.
     */
    public void setAdSlotType(int adSlotType) {
        this.adSlotType = adSlotType;
        refreshPlayer();
        notifyAdEvent(1001);
    }

    /**
     * Passes the caller's ad type straight into the request bundle.
     */
    public void loadAd(int adType) {
        requestAd(adType);
    }

}
