/*
 * Plays one media URL at a time in an ExoPlayer owned by this view, and reports readiness, the end
 * of playback, errors, touch-ups and progress every 100 ms to a PlayerListener. setMedia stores
 * the URL and callback, resets the state flags and calls prepareSource, which builds a MediaSource
 * through CachePreloader, starts autoplay and starts the progress timer. Three flags decide what
 * savePositionAndPause, resumePlayback and restartPlayback do: shouldPlay (ready was reached),
 * positionSaved (a position is remembered or the end was reached) and isBuffering (the end was
 * already reported). A network callback registered in initPlayer restarts playback when a network
 * becomes available. Detaching from the window unregisters that callback and releases the player,
 * and attaching again rebuilds both.
 */
package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppHelper;
import unnamed.CachePreloader;
import unnamed.PlayerListener;
import unnamed.ThreadUtils2;
import unnamed.StringDecoder;

/**
 * VideoPlayerView - 视频播放器
 */
public class VideoPlayerView extends StyledPlayerView {

    /**
     * Set on the first STATE_READY after setMedia; while it is false, savePositionAndPause,
     * resumePlayback and restartPlayback do nothing.
     */
    public boolean shouldPlay = false;
    /**
     * Set by savePositionAndPause, or by the progress tick once position reaches duration; while
     * true the timer stops itself and the resume and restart paths only seek to savedPosition.
     */
    public boolean positionSaved = false; // 标记是否已保存位置
    /**
     * Filled by resumePlayback from AppHelper.isAppInstalled; restartPlayback reads it to choose
     * between just resuming and rebuilding the media source.
     */
    public boolean isMuted = false;

    /**
     * Milliseconds; the seek target used whenever positionSaved is true.
     */
    public long savedPosition = 0;

    /**
     * True for the first progress callback after the timer starts or after a network restart, then
     * cleared by the first tick.
     */
    public boolean isActive = true;

    /**
     * Guards STATE_ENDED handling so onEnded and the final progress call are sent once per
     * setMedia, which resets it.
     */
    public boolean isBuffering = false;

    public ExoPlayer player;
    /**
     * onAttachedToWindow reads this to decide whether the player must be rebuilt.
     */
    public boolean released = false; // 播放器已在 detach 时释放

    public String mediaUrl;

    // 播放状态和进度管理
    public PlayerListener callback;
    /**
     * Non-null only while the timer runs; startProgressTimer uses it to avoid a second timer, and
     * the network callback treats both fields being set as playback in progress.
     */
    public Timer progressTimer;
    public TimerTask progressTask;
    // 网络监听器
    public ConnectivityManager.NetworkCallback networkCallback;

    // 构造函数
    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the player exists as soon as the view does, before any
        // URL is set.
        initView();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 初始化播放器
        initPlayer();
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        // 创建播放器
        player = new ExoPlayer.Builder(getContext()).build();

        // The built-in controller is hidden, so taps reach the touch listener below instead.
        setPlayer(player);
        //是否显示控制栏
        setUseController(false);
        setClickable(true);
        // Consumes every touch event and forwards only ACTION_UP to onTouchUp, so a tap is
        // reported once, on release.
        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (getCallback() != null) {
                        getCallback().onTouchUp();
                    }
                }
                return true;
            }
        });


        StringDecoder.decode("");
        String urlText = StringDecoder.decode("") + mediaUrl;

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                StringDecoder.decode("");
                String stateText = StringDecoder.decode("") + state;
                // READY can repeat after seeks or rebuffering; the shouldPlay check limits onReady
                // to once per media.
                if (state == Player.STATE_READY) {
                    // 当视频准备好播放时
                    if (!getShouldPlay()) {
                        setShouldPlay(true);
                        if (getCallback() != null) {
                            // 通知准备就绪
                            getCallback().onReady();
                        }
                    }
                } else if (state == Player.STATE_ENDED) {
                    // 视频播放结束
                    if (getCallback() != null) {
                        // For example, with a duration of 30000 ms the callback gets onEnded and
                        // then onProgress(false, saved, 30000, 30000), a full bar.
                        if (!isBuffering()) {
                            setBuffering(true);
                            // 通知视频播放结束
                            getCallback().onEnded();
                            // 以总时长作为当前位置回调一次进度
                            getCallback().onProgress(false, isPositionSaved(), getVideoPlayer().getDuration(), getVideoPlayer().getDuration());
                        }
                    }
                }
            }

            // Pauses if ready and nothing is saved, then cancels the timer. Because that nulls the
            // timer fields, the network callback relies on getPlayerError() to see that a restart
            // is needed.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // 准备就绪且未保存位置时，先暂停播放
                if (getShouldPlay() && !isPositionSaved() && getVideoPlayer() != null) {
                    getVideoPlayer().setPlayWhenReady(false);
                }
                Player.Listener.super.onPlayerError(error);

                // 当播放错误发生时
                StringDecoder.decode("");
                String errorText = StringDecoder.decode("") + error.errorCode + StringDecoder.decode("") + error.getErrorCodeName();
                stopProgressTimer();
                // 通过通知回调来处理错误
                if (getCallback() != null) {
                    getCallback().onPlayerErrorDetail(error.errorCode, error.getErrorCodeName());
                }
            }
        });

        // 设置播放参数
        // 关闭循环播放
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // 注册网络监听
        try {
            // The callback holds this view only weakly, so the system-held registration alone does
            // not keep the view reachable.
            networkCallback = new ViewNetworkCallback(this);
            ConnectivityManager manager = (ConnectivityManager) AppHelper.getApp().getSystemService(StringDecoder.decode(""));
            // API 24 and above follow the default network; older versions register a request built
            // with default capabilities. Any failure is swallowed, and the view then plays without
            // network restarts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                manager.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable t) {
            // 注册失败时忽略
        }

    }

    /**
     * 设置视频链接
     */
    public void setMedia(String url, PlayerListener callback) {

        StringDecoder.decode("");
        StringDecoder.decode("");

        // The flags are reset so the new media's ready and end events are reported again and no
        // earlier saved position is reused.
        this.mediaUrl = url;
        this.callback = callback;
        // 新的视频：就绪、结束和位置保存的标记重新开始
        setShouldPlay(false);
        setBuffering(false);
        setPositionSaved(false);

        //准备数据源
        prepareSource();


    }

    /**
     * 准备播放源
     */
    public final void prepareSource() {
        // Without a URL, for example on a reattach before setMedia, nothing is prepared and no
        // timer starts.
        if (TextUtils.isEmpty(mediaUrl) || getContext() == null) {
            return;
        }

        // 预加载视频
        CachePreloader.getInstance().init(getContext());

        // 创建媒体源
        MediaSource mediaSource = CachePreloader.getInstance().createMediaSource(mediaUrl);

        // 设置媒体源并准备播放
        player.setMediaSource(mediaSource);
        player.prepare();
        // Playback starts by itself once buffering reaches READY.
        player.setPlayWhenReady(true); // 准备好就自动播放

        startProgressTimer();
    }

    /**
     * 启动进度定时器
     */
    public final void startProgressTimer() {
        // A null player or a timer that is already running both leave the current state untouched.
        if (player == null) {
            return;
        }

        // 确保不会重复创建定时器
        if (progressTimer != null) {
            return;
        }

        // 标记下一次进度回调为启动后的第一次
        setActive(true);

        // The Timer ticks on its own thread; run hands each tick to
        // ThreadUtils2.runOnUiThreadImmediately so that player reads happen there.
        progressTimer = new Timer();
        progressTask = new TimerTask() {

            private void updateProgress() {
                if (getVideoPlayer() == null) {
                    return;
                }

                long duration = getVideoPlayer().getDuration();
                // ExoPlayer reports a negative unset value until the duration is known, so early
                // ticks are skipped without clearing isActive.
                if (duration < 0) {
                    return; // Duration not ready yet
                }

                long current = getVideoPlayer().getCurrentPosition();

                // Playback has reached the end
                if (current >= duration) {
                    setSavedPosition(duration); // Remember the end position
                    setPositionSaved(true); // Mark position as saved
                }

                if (getCallback() != null) {
                    getCallback().onProgress(getActive(), isPositionSaved(), current, duration);
                }

                setActive(false);

                // 位置已保存后停止定时器
                if (isPositionSaved()) {
                    stopProgressTimer();
                }
            }

            @Override
            public void run() {
                // 在UI线程更新进度
                ThreadUtils2.runOnUiThreadImmediately(this::updateProgress);
            }
        };

        // First tick after 100 ms, then one every 100 ms.
        progressTimer.schedule(progressTask, 100, 100);
    }


    /**
     * 设置音量
     */
    public void setVolume(float volume) {
        if (player != null) {
            getVideoPlayer().setVolume(volume);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Delegates to resumePlayback. When ready with nothing saved this pauses and cancels the
        // timer; when a position is saved it seeks there.
        resumePlayback();
    }

    /**
     * 停止进度定时器
     */
    private void stopProgressTimer() {
        cancelTimers();
    }

    /**
     * 安全取消定时器
     */
    public final void cancelTimers() {
        // Exceptions from cancel are ignored, and both fields are nulled in any case, so
        // startProgressTimer can create a fresh timer later.
        try {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        } catch (Throwable t) {
        }
        progressTask = null;
        progressTimer = null;
    }


    /**
     * Set the playback callback.
     */
    private void setCallback(PlayerListener callback) {
        this.callback = callback;
    }

    /**
     * Set whether the position has been saved.
     */
    private void setPositionSaved(boolean positionSaved) {
        this.positionSaved = positionSaved;
    }

    /**
     * Get whether the position has been saved.
     */
    private boolean isPositionSaved() {
        return this.positionSaved;
    }

    /**
     * Set whether the video has reached the ready state.
     */
    private void setShouldPlay(boolean shouldPlay) {
        this.shouldPlay = shouldPlay;
    }

    /**
     * Get whether the video has reached the ready state.
     */
    private boolean getShouldPlay() {
        return this.shouldPlay;
    }

    /**
     * Get whether the next progress update is flagged as the first one.
     */
    private boolean getActive() {
        return this.isActive;
    }

    /**
     * Set whether the next progress update is flagged as the first one.
     */
    private void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Get whether the end of playback has already been reported.
     */
    private boolean isBuffering() {
        return isBuffering;
    }

    /**
     * Set whether the end of playback has already been reported.
     */
    private void setBuffering(boolean isBuffering) {
        this.isBuffering = isBuffering;
    }

    /**
     * Get the playback callback.
     */
    private PlayerListener getCallback() {
        return callback;
    }

    /**
     * Get the progress timer task.
     */
    private TimerTask getProgressTask() {
        return progressTask;
    }

    /**
     * Get the progress timer.
     */
    private Timer getProgressTimer() {
        return progressTimer;
    }

    /**
     * Get the video player instance.
     */
    private ExoPlayer getVideoPlayer() {
        return player;
    }

    /**
     * Set the last saved playback position in milliseconds.
     */
    private void setSavedPosition(long savedPosition) {
        this.savedPosition = savedPosition;
    }

    /**
     * 获取视频总时长（毫秒）
     * @return 视频总时长，如果播放器未初始化则返回0
     */
    public long getVideoDuration() {
        return player != null ? getVideoPlayer().getDuration() : 0;
    }

    /**
     * 获取已播放时长（毫秒）
     * @return 已播放时长，如果播放器未初始化则返回0
     */
    public long getVideoPlayedDuration() {
        return player != null ? getVideoPlayer().getCurrentPosition() : 0;
    }

    /**
     * 暂停播放：未保存位置时停止播放并取消定时器，否则跳转到保存的位置
     */
    public void resumePlayback() {
        StringDecoder.decode("");
        String stateText = StringDecoder.decode("") + shouldPlay + StringDecoder.decode("") + positionSaved;
        // Does nothing before the first READY. The saved case seeks but leaves playWhenReady as it
        // was.
        if (shouldPlay) {
            if (positionSaved) {
                // 跳转到保存的位置
                player.seekTo(savedPosition);
            } else {
                if (player != null) {
                    // Stored here so that a later restartPlayback picks its branch from this
                    // value.
                    isMuted = AppHelper.isAppInstalled(AppHelper.getApp());
                    player.setPlayWhenReady(false);
                }
                cancelTimers();
            }
        }
    }

    /**
     * 暂停并保存播放位置
     */
    public void savePositionAndPause() {
        StringDecoder.decode("");
        String stateText = StringDecoder.decode("") + shouldPlay + StringDecoder.decode("") + positionSaved;
        if (shouldPlay) {
            if (!positionSaved) {
                // 保存当前播放位置
                if (player != null) {
                    // Example: paused at 12500 ms, so savedPosition becomes 12500. Later calls to
                    // resume or restart only seek to 12500 and do not set playWhenReady.
                    savedPosition = player.getCurrentPosition();
                    player.setPlayWhenReady(false);
                    positionSaved = true;
                }
                cancelTimers();
            } else {
                // 已经有保存的位置，跳转到该位置
                player.seekTo(savedPosition);
            }
        }
    }

    /**
     * 恢复播放
     */
    public void onNetworkAvailable() {
        // Runs the same logic as the network callback, without its timer-or-error check.
        restartPlayback();
    }

    /**
     * 重新开始播放
     */
    public void restartPlayback() {
        StringDecoder.decode("");
        String stateText = StringDecoder.decode("") + shouldPlay + StringDecoder.decode("") + positionSaved;
        if (shouldPlay) {
            if (positionSaved) {
                player.seekTo(savedPosition);
            } else {
                if (player != null) {
                    // When isMuted is true, the paused player simply resumes. Otherwise the source
                    // is rebuilt from mediaUrl, prepared and sought back, for example to 8000 ms
                    // after a failure at 8000, before playing.
                    if (isMuted) {
                        player.setPlayWhenReady(true);
                    } else {
                        long currentPosition = getVideoPlayer().getCurrentPosition();

                        // 重新创建媒体源并准备
                        MediaSource mediaSource = CachePreloader.getInstance().createMediaSource(mediaUrl);
                        player.setMediaSource(mediaSource);
                        player.prepare();
                        player.seekTo(currentPosition);
                        player.play();
                    }
                    // Restarts progress reporting; this does nothing if the timer survived.
                    startProgressTimer();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新加入窗口：重建 detach 时释放的播放器，并重新准备播放源
        if (released) {
            released = false;
            initPlayer();
            prepareSource();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放播放器资源
        releaseResources();
    }

    /**
     * 统一释放所有资源
     */
    public void releaseResources() {
        // The network callback is unregistered first, so a late onAvailable cannot restart a
        // player that is being released.
        unregisterNetworkCallback2();
        releasePlayer();
    }


    public final void unregisterNetworkCallback2() {
        if (networkCallback != null) {
            try {
                // networkCallback is nulled only when unregistering succeeds.
                ConnectivityManager manager = (ConnectivityManager) AppHelper.getApp().getSystemService(StringDecoder.decode(""));
                manager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignore) {
            }
        }
    }

    public void releasePlayer() {
        if (player != null) {
            getVideoPlayer().release(); // 释放播放器
            // Set only when a player existed, so reattaching rebuilds only what was released; the
            // timer is cancelled either way.
            released = true;
        }
        cancelTimers(); // 取消定时器
    }

    /**
     * 网络恢复时，若定时器仍在运行或播放因出错停下，则重新开始播放
     */
    public static class ViewNetworkCallback extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoPlayerView> viewRef;

        public ViewNetworkCallback(VideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        private void restartIfRunning() {
            VideoPlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            // Restarts only when the view is ready, nothing is saved, and either an error stopped
            // the player or the timer is still running. A position saved by savePositionAndPause
            // therefore blocks a network restart.
            if (view.getShouldPlay() && !view.isPositionSaved() && (view.getVideoPlayer().getPlayerError() != null
                    || view.getProgressTask() != null && view.getProgressTimer() != null)) {
                // Flags the first progress tick after the restart as a fresh start.
                view.setActive(true);
                view.restartPlayback();
            }
        }

        @Override
        public void onAvailable(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // onAvailable runs on a ConnectivityManager thread, so the check and the restart are
            // moved onto the UI thread.
            ThreadUtils2.runOnUiThreadImmediately(() -> restartIfRunning());
        }

        @Override
        public void onLost(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

}
