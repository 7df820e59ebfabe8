/*
 * Builds the self-served loaders the way the loader chain does, then checks four things. Offline,
 * the price request and the material request each end in exactly one failure. In a position with a
 * second platform, the failing self-served item hands on to the next loader. With material set by
 * hand, each ad type shows and reports its events in order, and the native presenter relays its
 * ad's events to the listener. setUp initialises Utils, MMKV and AppBootstrap before any loader
 * exists, and tearDown releases Glide after every test. All events go to one recording listener
 * whose list tests clear and compare as strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.major.adunit.meteorcore.meteorSource;
import com.cyridor.yun.major.adunit.testcore.testSource;
import com.cyridor.yun.meteor.page.InterstitialPicFragment;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The self-served loaders that load through AdManager4 (splash, reward video, full video, interstitial): made by ad type, load, show, events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeteorAdControllersTest {

    private final List<String> events = new ArrayList<>();

    /**
     * One listener serves every loader; each callback appends a name and onAdError appends the
     * error's code, so a test can compare the whole sequence at once.
     */
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdShowed() { events.add("shown"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdVideoEnd() { events.add("videoEnd"); }
        @Override public void onAdRewarded() { events.add("rewarded"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdError(AdError2 error) { events.add("error " + error.getCode()); }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        AppBootstrap.init(app, new AdConfig6.Builder().build());
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down after each test gives the next
        // test's picture loading a new one.
        Glide.tearDown();
    }

    /** The self-served source's loader for a position item of the given ad type, made as the chain makes it. */
    private AdLoader loader(int adType, AdContainer container) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // adType selects which loader the chain makes, from 1 to 4; the id includes the type so
        // each item is distinct.
        item.adId = "m-" + adType;
        item.adType = adType;
        item.ecpmPrice = 3;
        return AdLoaderHelper.createLoaderChain(RuntimeEnvironment.getApplication(), new meteorSource(), item,
                listener, container, "r1");
    }

    /** A loaded self-served ad: its material as the backend would send it, its picture a local file. */
    private static <T extends AdData2> T withMaterial(T ad) throws Exception {
        // The picture is copied from the test resources into the cache directory, overwriting any
        // earlier copy, and is then referenced by a file: URI, so showing it needs no network.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meteor_pixel.png");
        try (InputStream in = MeteorAdControllersTest.class.getClassLoader().getResourceAsStream("meteor_pixel.png")) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String material = new JSONObject().put("", new JSONObject().put("", picture.toURI().toString())).toString();
        ad.response = JsonParsers.parseDetail(new JSONObject(material), true);
        return ad;
    }

    @Test
    public void eachAdTypeMakesItsLoaderWhichFailsOfflineAtThePriceAndAtTheMaterialRequest() throws Exception {
        Class<?>[] kinds = {SplashAdController.class, RewardVideoAdWrapper.class, FullVideoAd.class, InteractionAd2.class};
        for (int adType = 1; adType <= 4; adType++) {
            AdLoader loader = loader(adType, new AdContainer());
            // kinds[adType - 1] gives the expected class: 1 splash, 2 reward video, 3 full video,
            // 4 interstitial.
            assertEquals(kinds[adType - 1], loader.getClass());

            // the price request goes to the backend, which can't be had: the loader fails without loading
            events.clear();
            loader.load();
            // await blocks until the first event arrives; the list must then hold exactly one
            // failed, so no loaded came first.
            await(() -> !events.isEmpty());
            assertEquals("[failed]", events.toString());

            // the material request after a price fails the same way, through AdManager4.loadAd
            events.clear();
            ((AbstractAdController) loader).doLoadAd();
            // doLoadAd, called directly, skips the price request and goes to the material request,
            // which must fail the same single way.
            await(() -> !events.isEmpty());
            assertEquals("[failed]", events.toString());
        }
    }

    @Test
    public void inAPositionTheSelfServedAdThatCannotLoadHandsOnToTheNextLoader() throws Exception {
        AdConfig6 config = new AdConfig6.Builder().build();
        for (String platform : new String[]{"meteor", "test"}) {
            // Both platforms' sources are registered, so the position can make a loader for each
            // item.
            AdSourceManager.getOrCreateInstance(config).addSource(platform);
        }
        // The test source records each loader it creates; clearing the list makes index 0 this
        // test's loader.
        testSource.created.clear();
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        String[] platforms = {"meteor", "test"};
        for (int i = 0; i < platforms.length; i++) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adId = String.valueOf(9002001 + i);
            item.adPlatform = platforms[i];
            item.adType = 2;
            // The items differ only in platform, id and price: the self-served item gets 5 and the
            // test item 4, at the same priority, so the self-served one ranks ahead.
            item.ecpmPrice = 5 - i;
            item.priorityS = 1;
            items.add(item);
        }
        bean.setAdConfig(items);
        AdPositionCache.savePosition("p-meteor", bean);
        // Only the loaded, failed and shown callbacks are hooked; each Kotlin function type must
        // return Unit.INSTANCE when written as a Java lambda.
        AdLoaderController controller = AdLoader2.loadAdWithAllCallbacks(RuntimeEnvironment.getApplication(), "p-meteor", null,
                () -> { events.add("loaded"); return kotlin.Unit.INSTANCE; },
                null,
                msg -> { events.add("failed"); return kotlin.Unit.INSTANCE; },
                null, null, null, null,
                () -> { events.add("shown"); return kotlin.Unit.INSTANCE; },
                null);
        AdLoader2.show(controller);
        // The first event must be loaded and not failed: the self-served item's failure is passed
        // on to the test loader instead of being reported.
        await(() -> !events.isEmpty());
        controller.showAdDefault(Robolectric.buildActivity(Activity.class).setup().get());
        // Draining the main looper runs the posted show work before the events are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, shown]", events.toString());
        // The test source's loader is the one shown, and it was shown exactly once.
        assertEquals(1, testSource.created.get(0).shown);
    }

    @Test
    public void splashDrawsItsPictureInTheContainerCountsDownAndClosesOnSkip() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        AdContainer container = new AdContainer();
        container.attachTo(box);
        SplashAdController splash = (SplashAdController) loader(1, container);
        // The splash gets a material-backed Item directly, so show needs no load.
        splash.splashView = withMaterial(new Item());

        splash.show(activity, 0);
        await(() -> events.contains("shown"));
        assertEquals("[shown]", events.toString());
        // Only shown is reported before the skip, and the splash's view is the box's one child.
        assertEquals(1, box.getChildCount());

        box.findViewById(R.id.meteor_skip).performClick();
        // The skip click reports videoEnd and then closed at once, with no waiting.
        assertEquals("[shown, videoEnd, closed]", events.toString());
    }

    /** Opens the page of a loaded ad and plays the page's events back to it: exposure, skip, video end, reward, two closes. */
    private void showPageAndPlayEvents(AbstractAdController controller, AdData2 ad) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        controller.show(activity, 0);
        // Robolectric records a started activity instead of launching it, so the page is built by
        // hand from the recorded intent and must be MeteorPageActivity hosting an
        // InterstitialPicFragment.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeteorPageActivity.class.getName(), page.getComponent().getClassName());
        FragmentActivity pageActivity = Robolectric.buildActivity(MeteorPageActivity.class, page).setup().get();
        assertTrue(pageActivity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof InterstitialPicFragment);

        // The factory returns the callback registered under the ad's cache key, and the test calls
        // it directly.
        LaunchCallback callback = (LaunchCallback) AdFactory.getInstance().create(ad.getCacheKey());
        callback.onPrepared();
        callback.show();
        callback.onVideoComplete();
        // Reward and close are each sent twice, but the expected lists hold one rewarded and one
        // closed, so repeats must not be reported again.
        callback.onReward(true, new Bundle());
        callback.onReward(true, new Bundle());
        callback.onAdClosed();
        callback.onAdClosed();
    }

    @Test
    public void rewardVideoOpensItsPageAndRewardsOnce() throws Exception {
        // The reward video shows on its own page, so no container is given.
        RewardVideoAdWrapper reward = (RewardVideoAdWrapper) loader(2, null);
        reward.rewardAd = withMaterial(new AdData2());
        showPageAndPlayEvents(reward, reward.rewardAd);
        // Of the three page ads, only the reward video reports rewarded.
        assertEquals("[shown, skipped, videoEnd, rewarded, dismissed, closed]", events.toString());
    }

    @Test
    public void fullVideoOpensItsPageAndReportsItsEvents() throws Exception {
        FullVideoAd full = (FullVideoAd) loader(3, null);
        full.adProvider = withMaterial(new AdData2());
        showPageAndPlayEvents(full, full.adProvider);
        assertEquals("[shown, skipped, videoEnd, dismissed, closed]", events.toString());
    }

    @Test
    public void interstitialOpensItsPageAndReportsItsEvents() throws Exception {
        InteractionAd2 interstitial = (InteractionAd2) loader(4, null);
        interstitial.adView = withMaterial(new AdData2());
        showPageAndPlayEvents(interstitial, interstitial.adView);
        assertEquals("[shown, skipped, videoEnd, dismissed, closed]", events.toString());
    }

    @Test
    public void nativeAdPresenterRegistersItsViewAndHandsTheAdsEventsToItsListener() {
        // the native ad object comes from the ad source: here it answers only what the presenter takes
        List<AdInteractionListener> registered = new ArrayList<>();
        // The proxy answers getInteractionType with 4 and every other call with null; it keeps the
        // fifth argument of registerViewForInteraction, the listener the presenter hands over.
        NativeAd ad = (NativeAd) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{NativeAd.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("registerViewForInteraction")) registered.add((AdInteractionListener) args[4]);
                    return method.getName().equals("getInteractionType") ? 4 : null;
                });
        NativeAdPresenter presenter = new NativeAdPresenter(ad, listener, null);
        // isAppDownload must be true for the interaction type 4 that the proxy reports.
        assertTrue(presenter.isAppDownload());

        Application app = RuntimeEnvironment.getApplication();
        presenter.registerSingleView(new FrameLayout(app), new FrameLayout(app));
        // The captured listener is called as the ad would call it; each call must reach the test's
        // listener once and in order, with code 3 carried into "error 3".
        AdInteractionListener sdk = registered.get(0);
        sdk.onAdShown();
        sdk.onAdClicked();
        sdk.onVideoSkip();
        sdk.onVideoComplete();
        sdk.onAdError(3, "x");
        sdk.onAdClosed();
        assertEquals("[shown, clicked, skipped, videoEnd, error 3, closed]", events.toString());
    }
}
