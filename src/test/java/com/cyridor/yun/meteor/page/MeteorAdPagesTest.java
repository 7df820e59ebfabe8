/*
 * Exercises the self-served ad screens under Robolectric with a plain Application. It covers
 * InterstitialPicFragment's picture countdown, skip and close; MeteorVideoView's ExoPlayer
 * playback and click reporting; and MeteorAdView's own countdown. Each screen reads a JSON
 * material built by copyResource and material, and reports to a LaunchCallback. Recorder turns
 * those callbacks into strings such as "result 1000", so both order and codes can be asserted.
 * AdFactory's cache, CachePreloader and ServiceLocator are shared across tests, so tearDown and
 * the finally blocks put them back. Loading runs off the main thread, so waits alternate idling
 * the main looper with short real sleeps.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig2;
import unnamed.AdEventListener2;
import unnamed.AdLoader3;
import unnamed.AdObject;
import unnamed.AppConfigProvider;
import unnamed.CachePreloader;
import unnamed.AdFactory;
import unnamed.JsonParsers;
import unnamed.LaunchCallback;
import unnamed.MeteorAdView;
import unnamed.ServiceLocator;

/** The self-served ad pages: the picture page's countdown, skip and close; the video view playing a file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeteorAdPagesTest {

    /** Records the events a page sends to its ad's callback. */
    static class Recorder implements LaunchCallback {
        /**
         * One string per callback, in arrival order. Integer codes are kept, but bundles, tags and
         * messages are dropped, so assertions compare codes only.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onResult(int code, Bundle data) { calls.add("result " + code); }
        @Override public void onReward(boolean isVideo, Bundle data) { calls.add("reward"); }
        @Override public void onEvent(int type, String tag) { calls.add("event " + type); }
        @Override public void onFail(int code, String msg) { calls.add("fail " + code); }
        @Override public void onAdExpose() { calls.add("expose"); }
        @Override public void onAdShow() { calls.add("show"); }
        @Override public void onAdClicked() { calls.add("click"); }
        @Override public void onVideoStart() { calls.add("start"); }
        @Override public void onVideoComplete() { calls.add("complete"); }
        @Override public void onAdClosed() { calls.add("closed"); }
    }

    /**
     * JUnit creates a new test instance per method, so each test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();
    /**
     * The same string is the AdFactory cache key, kept so tearDown can remove the entry.
     */
    private String material;
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        // Only the picture-page tests fill the cache, so the key is null in the others.
        if (material != null) {
            AdFactory.getInstance().removeCache(material);
        }
        if (controller != null) {
            // Takes the activity through pause, stop and destroy, so views and fragments get their
            // teardown callbacks before the next test.
            controller.pause().stop().destroy();
        }
        // Glide keeps a process-wide instance; tearing it down keeps one test's loads and caches
        // out of the next.
        Glide.tearDown();
    }

    static File copyResource(String name) throws Exception {
        // Copies a test classpath resource into the app's cache directory so it can be addressed
        // by a file URI. A missing resource makes getResourceAsStream return null.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = MeteorAdPagesTest.class.getClassLoader().getResourceAsStream(name);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the stream. The loop stops on any count that is not
            // positive and writes only the bytes actually read.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }

    /** A material whose picture is the given file. Its keys are hidden strings: each field reads the one key they give. */
    static String material(File picture) throws Exception {
        // The picture is stored as its file URI string, for example "file:/ads/big.png" for
        // /ads/big.png, which the parse test expects back.
        return new JSONObject().put("", new JSONObject().put("", picture.toURI().toString())).toString();
    }

    /** Runs the main looper until the page's picture has loaded (Glide works off the main thread). */
    static void awaitPicture(List<String> calls) throws InterruptedException {
        // 1500 rounds of 10 ms allows about 15 seconds. Glide's callback has to be drained from
        // the main looper before the page can report its exposure.
        for (int i = 0; i < 1500 && !calls.contains("expose"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The message prints every recorded call, so a timeout shows how far the page got.
        assertTrue(calls.toString(), calls.contains("expose"));
    }

    private InterstitialPicFragment showPicturePage() throws Exception {
        InterstitialPicFragment fragment = showPicturePage(recorder);
        // Asserted only in this overload, where the recorder itself is the page's callback.
        assertTrue(recorder.calls.contains("result 1000"));
        return fragment;
    }

    /** Shows the picture page whose events go to the given callback; returns once its exposure reached the recorder. */
    private InterstitialPicFragment showPicturePage(LaunchCallback pageCallback) throws Exception {
        // The same string goes into the cache with the callback and into the fragment's arguments,
        // which pairs the page with that callback.
        material = material(copyResource("meteor_pixel.png"));
        AdFactory.getInstance().putCache(material, pageCallback);
        Bundle args = new Bundle();
        args.putString("", material);
        InterstitialPicFragment fragment = new InterstitialPicFragment();
        fragment.setArguments(args);
        // Kept in the field so tearDown can end the activity even if an assertion fails.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its view exists before the wait
        // starts.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        awaitPicture(recorder.calls);
        return fragment;
    }

    @Test
    public void materialJsonParsesIntoAnAd() throws Exception {
        // The path need not exist: parsing only records the URI and never opens the file.
        AdConfig2 ad = JsonParsers.parseDetail(new JSONObject(material(new File("/ads/big.png"))), true);
        assertEquals("file:/ads/big.png", JsonParsers.extractText(ad));
        assertNotNull(ad.getExtras());
        assertEquals("", ad.getImage().getScore());
    }

    @Test
    public void picturePageCountsDownFiveSecondsThenShowsTheLandingCard() throws Exception {
        InterstitialPicFragment fragment = showPicturePage();
        View land = fragment.rootView.findViewById(R.id.reward_land);
        assertEquals(View.GONE, land.getVisibility());
        // At 4.5 s the five-second countdown has not ended. One more second, 5.5 s in all, passes
        // the end: the card shows, and both completion and result 1001 are reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.GONE, land.getVisibility());
        assertFalse(recorder.calls.contains("complete"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, land.getVisibility());
        assertTrue(recorder.calls.contains("complete"));
        assertTrue(recorder.calls.contains("result 1001"));
        // no score in the material: the stars stay empty instead of failing the page
        assertEquals(0f, ((RatingBar) fragment.rootView.findViewById(R.id.app_star)).getRating(), 0f);
    }

    @Test
    public void skipShowsTheLandingCardAndCloseFinishes() throws Exception {
        InterstitialPicFragment fragment = showPicturePage();
        // Skipping shows the landing card at once and reports "show", without waiting for the
        // countdown.
        fragment.rootView.findViewById(R.id.meteor_duration_skip).performClick();
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.reward_land).getVisibility());
        assertTrue(recorder.calls.contains("show"));
        // Pausing and resuming checks that coming back does not restart the stopped countdown. Six
        // seconds is past the five-second mark, so a restarted countdown would have completed.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse("the countdown stopped, and leaving and coming back does not restart it", recorder.calls.contains("complete"));
        // Close finishes the host activity, not just the fragment.
        fragment.rootView.findViewById(R.id.meteor_close).performClick();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * The page's events reach MeteorTrack through its loader's callback. Each MeteorTrack report asks
     * the ad service for the SDK version (then drops the event: its name is a hidden string).
     */
    @Test
    public void pageEventsReachMeteorTrack() throws Exception {
        List<String> reports = new ArrayList<>();
        // The ad service is registered as a dynamic proxy that records only getSDKVersionName
        // calls. All other methods return 0 for int, false for boolean and null otherwise.
        ServiceLocator.register(IModuleSceneAdService.class, (IModuleSceneAdService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IModuleSceneAdService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSDKVersionName")) reports.add(method.getName());
                    // Primitive return types get 0 or false, because a null would fail when
                    // unboxed by the caller.
                    return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                }));
        try {
            AdLoader3<AdEventListener2, AdObject<?>> loader = new AdLoader3<AdEventListener2, AdObject<?>>() {
                @Override public Class<?> getActivityClass() { return FragmentActivity.class; }
            };
            // The page is given the loader's adCallback, and the loader passes events on to the
            // recorder, which is why awaitPicture can still watch the recorder.
            loader.setListener(recorder);
            InterstitialPicFragment fragment = showPicturePage(loader.adCallback);
            // Counts are cumulative: 2 after the exposure and event 1000, 3 after the countdown's
            // 1001, and 4 after the download click.
            assertEquals("the exposure and event 1000", 2, reports.size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals("event 1001 when the countdown ends", 3, reports.size());
            fragment.rootView.findViewById(R.id.app_download).performClick();
            assertEquals("event 1030 on a click", 4, reports.size());
        } finally {
            // Restores AppConfigProvider as the service even if an assertion fails, so later tests
            // never see the proxy.
            ServiceLocator.register(IModuleSceneAdService.class, AppConfigProvider.getInstance());
        }
    }

    @Test
    public void pageWithoutMaterialFailsAndFinishes() {
        InterstitialPicFragment fragment = new InterstitialPicFragment();
        // Empty arguments mean there is no material. The fragment is added with no container, and
        // it must finish its activity by itself.
        fragment.setArguments(new Bundle());
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitNow();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * The video view hands the file to ExoPlayer through the video cache. The cache key is cut at a
     * hidden separator, so under the hidden strings the load fails; the view turns that into the ad's
     * error events. A tap on the video is a click: event 1030, and 1010 when the app isn't installed.
     */
    @Test
    public void videoViewFailsOnTheHiddenCacheKeyAndReportsClicks() throws Exception {
        File video = copyResource("meteor_tiny.webm");
        // Built the same way as material(), with the video file's URI in place of a picture.
        String json = new JSONObject().put("", new JSONObject().put("", video.toURI().toString())).toString();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MeteorVideoView view = new MeteorVideoView(controller.get());
        view.configure(JsonParsers.parseDetail(new JSONObject(json), true), "slot");
        view.setInteractionListener(recorder);
        controller.get().setContentView(view);
        // configure has set the media by the time the view is attached; both the stored URL and
        // the player's current item are checked.
        assertEquals(video.toURI().toString(), view.player.mediaUrl);
        assertNotNull(view.player.getPlayer().getCurrentMediaItem());
        // Each round advances the looper by 20 ms and sleeps 10 ms of real time, for up to 1500
        // rounds, until failure 2004 arrives. It is reported both as onFail and as event 2004.
        for (int i = 0; i < 1500 && !recorder.calls.contains("fail 2004"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(recorder.calls.contains("fail 2004"));
        assertTrue(recorder.calls.contains("event 2004"));

        // Configured with a material that yields no file URI, then sent a single ACTION_UP at (0,
        // 0) with zero times, which the view treats as a tap.
        view.configure(JsonParsers.parseDetail(new JSONObject().put("", ""), true), "slot");
        // Cleared after configure, so only the tap's callbacks are compared, in order.
        recorder.calls.clear();
        view.player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(List.of("result 1030", "click", "result 1010"), recorder.calls);
        // an ad that isn't an app opens its mini program through WeChat, which isn't installed here
        view.configure(JsonParsers.parseDetail(new JSONObject(json), true), "slot");
        recorder.calls.clear();
        view.player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // With the file material again, the same tap ends after "click", with no result 1010.
        assertEquals(List.of("result 1030", "click"), recorder.calls);
        // Replacing the content view detaches the video view, which reports "closed".
        controller.get().setContentView(new View(controller.get()));
        assertTrue(recorder.calls.contains("closed"));

        // added again, the view plays again: the player released on removal is built anew
        Player removed = view.player.getPlayer();
        // Idling lets work posted on detach run before the view is attached again.
        shadowOf(Looper.getMainLooper()).idle();
        recorder.calls.clear();
        controller.get().setContentView(view);
        // A different player instance proves a new one was built on reattach.
        assertNotSame(removed, view.player.getPlayer());
        for (int i = 0; i < 1500 && !recorder.calls.contains("fail 2004"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(recorder.calls.toString(), recorder.calls.contains("fail 2004"));

        // the network comes back after playback failed (as if the video had been ready): it plays again,
        // and fails again on the hidden key
        view.player.shouldPlay = true;
        recorder.calls.clear();
        view.player.networkCallback.onAvailable(null);
        for (int i = 0; i < 1500 && !recorder.calls.contains("fail 2004"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(recorder.calls.toString(), recorder.calls.contains("fail 2004"));
    }

    /**
     * What the video view does once its file loads: with the cache keyed by the whole URI instead of
     * the hidden separator (the one step the hidden strings break), ExoPlayer plays the local file to
     * its end and the view reports ready (1000) and completion; a slot type change reports 1001.
     */
    @Test
    public void videoViewPlaysALocalFileWhenTheCacheKeyIsWhole() throws Exception {
        File video = copyResource("meteor_tiny.webm");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CachePreloader cache = CachePreloader.getInstance();
        cache.init(controller.get());
        // CachePreloader is a shared instance, so the original factory is kept for the finally
        // block to restore.
        CacheDataSource.Factory hiddenKey = cache.cacheFactory;
        // The replacement keeps the same cache store and uses a DefaultDataSource upstream; only
        // the cache key changes, to the whole URI string.
        cache.cacheFactory = new CacheDataSource.Factory().setCache(cache.cacheStore)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(controller.get()))
                .setCacheKeyFactory(dataSpec -> dataSpec.uri.toString());
        try {
            MeteorVideoView view = new MeteorVideoView(controller.get());
            view.configure(JsonParsers.parseDetail(new JSONObject(
                    new JSONObject().put("", new JSONObject().put("", video.toURI().toString())).toString()), true), "slot");
            view.setInteractionListener(recorder);
            controller.get().setContentView(view);
            for (int i = 0; i < 1500 && !recorder.calls.contains("complete"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            // The exact list fixes the order: exposure, video start, ready result 1000, then
            // completion.
            assertEquals(List.of("expose", "start", "result 1000", "complete"), recorder.calls);
            assertEquals(200, view.player.getVideoDuration());
            view.setAdSlotType(1);
            assertTrue(recorder.calls.contains("result 1001"));

            // shown again, the view sets its media anew and reports ready and the end once more
            controller.get().setContentView(new View(controller.get()));
            shadowOf(Looper.getMainLooper()).idle();
            recorder.calls.clear();
            controller.get().setContentView(view);
            for (int i = 0; i < 1500 && !recorder.calls.contains("complete"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            // Only these two calls are required on the second showing, not the exact list checked
            // on the first.
            assertTrue(recorder.calls.toString(), recorder.calls.containsAll(List.of("result 1000", "complete")));
        } finally {
            // Restored even on failure, so later tests use the original cache key factory.
            cache.cacheFactory = hiddenKey;
        }
    }

    @Test
    public void pictureAdViewCountsDownThenLandsAndSkipCloses() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // MeteorAdView takes the recorder directly, with no cache or fragment in between.
        MeteorAdView adView = new MeteorAdView(recorder);
        adView.setAdConfig(JsonParsers.parseDetail(new JSONObject(material(copyResource("meteor_pixel.png"))), true), "slot");
        View root = adView.createView(controller.get(), null);
        // Setting the created root as content attaches it to the window before the picture wait.
        controller.get().setContentView(root);
        awaitPicture(recorder.calls);
        assertTrue(recorder.calls.contains("result 1000"));
        View land = root.findViewById(R.id.meteor_land);
        // At 4.9 s the landing card is still hidden. 0.3 s more, 5.2 s in all, passes five
        // seconds: the card shows, with completion and result 1001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.GONE, land.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, land.getVisibility());
        assertTrue(recorder.calls.contains("complete"));
        assertTrue(recorder.calls.contains("result 1001"));

        // Cleared so the skip click's effect stands alone: after the countdown has landed, skip
        // only reports "closed".
        recorder.calls.clear();
        root.findViewById(R.id.meteor_skip).performClick();
        assertEquals(List.of("closed"), recorder.calls);
    }
}
