/*
 * Plays a fixed sequence of timed segments inside a FrameLayout. The constructor builds the slide
 * list only when the source's template type is 2. startPlayback then schedules a Timer task that
 * passes the millisecond cursor startOffset to advanceAsync every 1000 ms, and advanceAsync hands
 * advanceSlides to ThreadUtils2. advanceSlides turns the cursor into whole seconds, adds
 * accumulatedTime to get a global second, then stops the slides whose end second matches and
 * attaches the slides whose start second matches. DelaySlide and LoopSlide changes come back
 * through slideListener and trigger dispatchSlides, which jumps the timeline forward to the next
 * slide. release cancels the timer and drops the list, after which startPlayback does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放列表播放器：按全局时间调度多个片段的启动/停止与视图替换。
 *
 * 角色：驱动播放进度，协调当前片段视图的挂载与释放。
 *
 * 关键流程：
 * 1) startPlayback 中启动 Timer，每 1000ms 调用 advanceAsync
 * 2) advanceAsync 通过 ThreadUtils2 调用 advanceSlides 推进时间轴
 * 3) advanceSlides 结束旧片段、启动新片段并回调 listener
 *
 * 线程模型：
 * - 定时器在 Timer 线程触发，再经 ThreadUtils2 切换执行片段更新
 *
 * 异常与降级：
 * - source 为空或 templateType 非 2 时不构建片段
 * - release 会取消定时器并清理 container 视图与片段列表
 */
public class PlaylistPlayer {
    /**
     * Holds only the view of the last attached slide, because attachSlide and detachSlide both
     * empty it before doing anything else.
     */
    public final FrameLayout container;
    /** 配置源 */
    public final AdConfig2 source;
    /**
     * Outer receiver of events; may be null, and every call site checks for that before calling
     * it.
     */
    public final PlayListener listener;
    /**
     * Stays null when the source is null or its template type is not 2, and is set back to null by
     * release; every method that reads it checks for null first.
     */
    public List<AdLoadResult> slides;

    /** 定时器：每 1000ms 推进一次时间轴 */
    public Timer timer;
    /** 当前定时任务句柄：用于 cancelTimer 取消 */
    public TimerTask timerTask;

    /**
     * Slide most recently attached, cleared to null when a slide ends; slideTypeCode reads it to
     * build the code sent with onCount and onIndex.
     */
    public AdLoadResult currentSlide;
    /**
     * Last whole timer second processed by advanceSlides; starting at -1 keeps second 0 from being
     * taken as a repeat. dispatchSlides also measures its jump from this value.
     */
    public long lastSecond = -1L;
    /**
     * Seconds added to the timer second to get the global timeline second; only dispatchSlides
     * raises it, by the gap between the next slide's start and lastSecond.
     */
    public long accumulatedTime = 0L;
    /** 定时器已运行的毫秒数：调度游标，每次任务执行后 +1000 */
    public long startOffset = 0L;
    /**
     * Keeps startPlayback from scheduling a second task while one is active; it is set true before
     * scheduling and cleared only in cancelTimer.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public PlaylistPlayer(FrameLayout container,
                          AdConfig2 source,
                          PlayListener listener) {
        this.container = container;
        this.source = source;
        this.listener = listener;
        // For any other source, slides stays null and startPlayback returns at its first check.
        if (source != null && source.getTemplateType() == 2) {
            this.slides = new ArrayList<>();
            // 固定时间轴：0-2s、3-5s、5-10s、10-22s、22-25s
            slides.add(new ImageSlide(0L, 2L, slideListener));
            slides.add(new VideoSlide(StringDecoder.decode(""), StringDecoder.decode(""), 3L, 5L, slideListener));
            slides.add(new TextSlide(StringDecoder.decode(""), "", 5L, 10L, slideListener));
            slides.add(new DelaySlide(10L, 22L, slideListener));
            slides.add(new LoopSlide(22L, 25L, slideListener));
        }
    }

    /**
     * Listener given to every slide; it turns DelaySlide and LoopSlide changes into a dispatch
     * request and filters events before passing them to the outer listener.
     */
    public PlayListener slideListener = new PlayListener() {
        @Override
        public void onSlideChanged(AdLoadResult slide) {
            long start = System.currentTimeMillis();
            // A DelaySlide change makes dispatchSlides attach the next unfinished slide at once,
            // without waiting for its start second.
            if (slide instanceof DelaySlide) {
                PlaylistPlayer.requestDispatch(PlaylistPlayer.this);
            } else if (slide instanceof LoopSlide) {
                // The dispatch is requested before -97 is forwarded; -97 goes out only when the
                // source display type is 5 and an outer listener exists.
                requestDispatch(PlaylistPlayer.this);
                if (getSource(PlaylistPlayer.this) != null && getSource(PlaylistPlayer.this).getDisplayType() == 5
                        && getListener(PlaylistPlayer.this) != null) {
                    getListener(PlaylistPlayer.this).onEvent(-97);
                }
            }
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103249L) {
                System.out.println(metricsMs + "ms)");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onEvent(int eventType) {
            long start = System.currentTimeMillis();
            // Event -99 is forwarded only for display type 5; any other event is forwarded
            // whenever an outer listener exists.
            if (-99 == eventType) {
                if (getSource(PlaylistPlayer.this).getDisplayType() == 5
                        && getListener(PlaylistPlayer.this) != null) {
                    getListener(PlaylistPlayer.this).onEvent(eventType);
                }
            } else if (getListener(PlaylistPlayer.this) != null) {
                getListener(PlaylistPlayer.this).onEvent(eventType);
            }
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103249L) {
                System.out.println(metricsMs + "ms)");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onCount(int type) {
            // Count and index callbacks from slides are only logged; advanceSlides and
            // dispatchSlides report onCount and onIndex to the outer listener themselves.
            TimingUtils.logElapsedTimeWithCount(this, type);
        }

        @Override
        public void onIndex(int type) {
            TimingUtils.logElapsedTimeWithIndex(this, type);
        }
    };

    /**
     * Static read used by the timer task, both for the cursor passed to advanceAsync and for
     * computing the next cursor.
     */
    public static long getStartOffset(PlaylistPlayer playlistPlayer) {
        long now = System.currentTimeMillis();
        long call = playlistPlayer.startOffset;
        long duration = System.currentTimeMillis() - now;
        if (duration > 1717499103250L) {
            System.out.println(duration + "ms)");
        }

        int i = 0;
        while (i < 10) {
            i++;
            // noop
        }
        return call;
    }

    /**
     * elapsedMs is the timer cursor and totalMs the cap, 100000 from the timer task. The method
     * stops early on an empty list, on a finished last slide, at the cap, or on a repeated second,
     * then walks the slides.
     */
    private void advanceSlides(long elapsedMs, long totalMs) {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        String caller = StringDecoder.decode("") + elapsedMs + StringDecoder.decode("") + accumulatedTime;
        if (slides == null || slides.size() < 1) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return;
        }
        // Once the last slide reports finished, the timeline is over, so the timer and views are
        // released.
        if (slides.get(slides.size() - 1).isFinished()) {
            release();
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // 超过总时长则释放
        if (elapsedMs >= totalMs) {
            release();
            return;
        }
        long currentSecond = elapsedMs / 1000L;
        // Skips work when the same second arrives again, so no slide is started or stopped twice.
        if (currentSecond == lastSecond) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return;
        }
        lastSecond = currentSecond;
        // With currentSecond 5 and accumulatedTime 0, global is 5, so VideoSlide (3 to 5) is
        // detached and TextSlide (5 to 10) is attached. The slides were added in time order, so
        // the end is handled first; the other order would let detachSlide's removeAllViews wipe
        // the new view.
        long global = currentSecond + accumulatedTime;
        for (AdLoadResult slide : slides) {
            if (slide.isFinished()) {
                continue;
            }
            // Matches only the exact second, so a slide whose end second is jumped over is not
            // detached here.
            if (global == slide.getEndTime()) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + slide;
                detachSlide(slide);
                if (listener != null) {
                    // onCount is sent before currentSlide is cleared, so the code describes the
                    // slide being left.
                    listener.onCount(slideTypeCode());
                }
                currentSlide = null;
            }
            // Instant slides are never attached here; only dispatchSlides handles them, by
            // stopping them.
            if (!slide.isInstant() && global == slide.getStartTime()) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + slide;
                attachSlide(slide);
                currentSlide = slide;
                if (listener != null) {
                    listener.onIndex(slideTypeCode());
                }
            }
        }
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Static entry used by slideListener to reach dispatchAsync.
     */
    public static void requestDispatch(PlaylistPlayer playlistPlayer) {
        long start = System.currentTimeMillis();
        playlistPlayer.dispatchAsync();
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Walks the slides in order and stops each unfinished instant slide, reporting onCount for it.
     * The first unfinished slide that is not instant is attached at once and moves the timeline to
     * its start, and the walk ends there.
     */
    private void dispatchSlides() {
        long start = System.currentTimeMillis();
        if (slides == null) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        for (AdLoadResult slide : slides) {
            if (slide.isFinished()) {
                continue;
            }
            if (slide.isInstant()) {
                detachSlide(slide);
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + slide;
                if (listener != null) {
                    listener.onCount(slideTypeCode());
                }
                currentSlide = null;
                continue;
            }
            // If lastSecond is 12 and the next start is 22, delta is 10 and accumulatedTime rises
            // by 10. Timer second 13 then maps to global 23, so later end checks line up with the
            // jumped timeline.
            long delta = slide.getStartTime() - lastSecond;
            accumulatedTime += delta;
            attachSlide(slide);
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + slide;
            currentSlide = slide;
            if (listener != null) {
                listener.onIndex(slideTypeCode());
            }
            break;
        }
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Writes the cursor and returns the new value.
     */
    public static long setStartOffset(PlaylistPlayer playlistPlayer, long newOffset) {
        long start = System.currentTimeMillis();
        playlistPlayer.startOffset = newOffset;
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return newOffset;
    }

    /**
     * Static accessor for the outer listener, used from the anonymous slideListener.
     */
    public static PlayListener getListener(PlaylistPlayer playlistPlayer) {
        long start = System.currentTimeMillis();
        PlayListener call = playlistPlayer.listener;
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return call;
    }

    /**
     * Static accessor for the source, used from slideListener to read its display type.
     */
    public static AdConfig2 getSource(PlaylistPlayer playlistPlayer) {
        long start = System.currentTimeMillis();
        AdConfig2 config = playlistPlayer.source;
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return config;
    }

    /**
     * Empties the container even when slide is null; only a non-null slide is stopped.
     */
    public final void detachSlide(AdLoadResult slide) {
        long start = System.currentTimeMillis();
        container.removeAllViews();
        if (slide != null) {
            slide.stop();
        }
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 返回当前片段类型码，用于回调
     * 1 = 无或其他, 2 = ImageSlide, 3 = VideoSlide, 4 = TextSlide, 5 = DelaySlide, 6 = LoopSlide
     */
    public int slideTypeCode() {
        // The instanceof tests run in the listed order, so a class matching more than one test
        // gets the earlier code.
        long start = System.currentTimeMillis();
        if (currentSlide == null) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 1;
        }
        if (currentSlide instanceof ImageSlide) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return 2;
        }
        if (currentSlide instanceof VideoSlide) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return 3;
        }
        if (currentSlide instanceof TextSlide) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 4;
        }
        if (currentSlide instanceof DelaySlide) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 5;
        }
        if (currentSlide instanceof LoopSlide) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return 6;
        }
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 1;
    }

    /**
     * Clears the container first so only this slide's view is shown, adds the view with the
     * slide's own layout params, then starts the slide once its view is in place.
     */
    public final void attachSlide(AdLoadResult slide) {
        long start = System.currentTimeMillis();
        container.removeAllViews();
        View view = slide.createView(container.getContext());
        container.addView(view, slide.getLayoutParams());
        slide.start();
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        int i = 0;
        while (i < 10) {
            i++;
            // noop
        }
    }

    /**
     * 对外暴露的片段类型码，委托给 slideTypeCode()
     */
    public int getSlideTypeCode() {
        long start = System.currentTimeMillis();
        int call = slideTypeCode();
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return call;
    }

    /**
     * resume asks to restart a timer that already exists; otherwise the call starts fresh. No task
     * is scheduled without slides, once the last slide is finished, or while running is set.
     */
    public void startPlayback(boolean resume) {
        long start = System.currentTimeMillis();
        if (slides == null || slides.size() < 1 || slides.get(slides.size() - 1).isFinished()) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return;
        }
        // cancelTimer cancels the timer but does not null it, so resume works after a pause but
        // does nothing before the first start.
        if (resume && timer == null) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (running.get()) {
            long metricsMs = System.currentTimeMillis() - start;
            if (metricsMs > 1717499103250L) {
                System.out.println(metricsMs + "ms)");
            }
            int i = 0;
            while (i < 10) {
                i++;
                // noop
            }
            return;
        }
        StringDecoder.decode("");
        String info = StringDecoder.decode("") + resume + StringDecoder.decode("") + timer;
        // running is set before scheduling, so a second call made during setup returns at the
        // check above.
        running.set(true);
        // A fresh Timer is built on every start, since a cancelled java.util.Timer cannot schedule
        // new tasks.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // 总时长上限 100 秒
                long taskStart = System.currentTimeMillis();
                // The cursor is passed before it is raised, so the first run sees 0, the next
                // 1000, and so on.
                advanceAsync(getStartOffset(PlaylistPlayer.this), 100000L);
                setStartOffset(PlaylistPlayer.this, getStartOffset(PlaylistPlayer.this) + 1000L);
                long metricsMs = System.currentTimeMillis() - taskStart;
                if (metricsMs > 1717499103250L) {
                    System.out.println(metricsMs + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
        // Zero delay runs the first tick at once; Timer.schedule with a period uses fixed-delay
        // timing, so a late run pushes later runs back too.
        timer.schedule(timerTask, 0L, 1000L);
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Queues dispatchSlides through ThreadUtils2.runOnUiThreadImmediately instead of running it on
     * the caller's thread.
     */
    public final void dispatchAsync() {
        long start = System.currentTimeMillis();
        ThreadUtils2
                .runOnUiThreadImmediately(
                        () -> PlaylistPlayer.this.dispatchSlides());
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Public teardown; all its work is done by release.
     */
    public void destroy() {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");
        release();
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The timer is cancelled first so no new ticks are queued. Setting slides to null then makes
     * advanceSlides, dispatchSlides and startPlayback return early. Slides are not stopped here,
     * only removed from the container and the list.
     */
    public final void release() {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");
        cancelTimer();
        if (container != null) {
            container.removeAllViews();
        }
        if (slides != null) {
            slides.clear();
            slides = null;
        }
        slideListener = null;
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The lambda captures both arguments by value, so the cursor increment that follows in the
     * timer task does not change the pending call.
     */
    public void advanceAsync(long startOffsetMs, long totalTimeoutMs) {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnUiThreadImmediately(
                () -> advanceSlides(startOffsetMs, totalTimeoutMs));
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The task is cancelled before the timer, and the timer field is kept for startPlayback's
     * resume check. Clearing running lets a later startPlayback schedule again, and startOffset
     * keeps its value.
     */
    public void cancelTimer() {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
        }

        running.set(false);
        long metricsMs = System.currentTimeMillis() - start;
        if (metricsMs > 1717499103250L) {
            System.out.println(metricsMs + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
