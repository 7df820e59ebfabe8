/*
 * Robolectric tests for the Pangle (CSJ) loaders: full-screen video with and without a bid, reward
 * video, splash with and without click-eye, and the native ad adapter. TTAdSdk.setAdPrice sets the
 * price the SDK answers with. tearDown clears it, so a test that sets no price gets the no-ad
 * failure. Bidding loaders go through winBid, which sets the bid answer and starts loading before
 * idling the main looper. Each ad view is then tapped or closed through its first or second child,
 * and every listener event is recorded in order for comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Pangle (CSJ) loaders on the SDK stand-in: load at a price, show, click and close; no ad fails the load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleLoadersTest {

    /**
     * Only the source type "csj" is answered; nothing else is needed from the source here.
     */
    static final AdParams SOURCE = new AdParams() {
        @Override
        public String getSourceType() {
            return "csj";
        }
    };

    /** Records the events the loader hands to its caller. */
    static class Events extends AdEventListener {
        final List<String> list = new ArrayList<>();

        @Override public void onAdLoaded() { list.add("loaded"); }
        @Override public void onAdFailed(String msg) { list.add("failed:" + msg); }
        @Override public void onAdShowed() { list.add("showed"); }
        @Override public void onAdClicked() { list.add("clicked"); }
        @Override public void onAdVideoEnd() { list.add("videoEnd"); }
        @Override public void onAdRewarded() { list.add("rewarded"); }
        @Override public void onAdDismissed() { list.add("dismissed"); }
        @Override public void onAdClosed() { list.add("closed"); }
    }

    /**
     * A bidding loader's ecpm comes from the bid price, not from this value: with 1.0 here and a
     * bid at 6.5, getEcpm gives 6.5.
     */
    static PositionConfigBean.PositionConfigItem item(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "887001";
        item.ecpmPrice = ecpm;
        return item;
    }

    /**
     * Runs the callbacks the loaders post on the main looper, such as the loaded event.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's ad view last put over the activity (or into a container): its body and its "×". */
    static void tapAd(ViewGroup parent) {
        ((ViewGroup) parent.getChildAt(parent.getChildCount() - 1)).getChildAt(0).performClick();
    }

    /**
     * Child 1 of the newest view is its close button, and child 0 is its body.
     */
    static void closeAd(ViewGroup parent) {
        ((ViewGroup) parent.getChildAt(parent.getChildCount() - 1)).getChildAt(1).performClick();
    }

    /** The server bid's answer (adm and price) as the bid client hands it on; then the loader loads the ad. */
    static void winBid(BiddingAdLoader3 loader, double price) {
        // bidAdm is set before callInitParams passes the same adm with the price and two empty
        // lists. runLoad then starts loading, and idling delivers the result.
        loader.bidAdm = "adm";
        BiddingAdLoader3.callInitParams(loader, "adm", price, "[]", "[]");
        loader.runLoad();
        idle();
    }

    /**
     * Built visible, so the ad views can be added over its content.
     */
    Activity activity;
    Events events;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        events = new Events();
    }

    @After
    public void tearDown() {
        // Clears the price so the next test starts with no ad from the SDK.
        TTAdSdk.setAdPrice(null);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void fullScreenVideoLoadsWithoutBidShowsAndReportsClickAndClose() {
        TTAdSdk.setAdPrice(4.2);
        // Without a bid, load uses the configured 4.2 and reports it as the ecpm.
        FullScreenVideoAdapter2 loader = new FullScreenVideoAdapter2(activity, SOURCE, item(4.2), events, null, "s");
        loader.load();
        idle();
        assertTrue(loader.loadSucceeded);
        assertEquals(4.2, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        tapAd(content());
        closeAd(content());
        // Tapping gives "clicked", and closing gives videoEnd, dismissed and closed in that order.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoEnd", "dismissed", "closed"), events.list);
    }

    @Test
    public void noAdFromTheSdkFailsTheLoad() {
        // No price is set, so the SDK answers with no ad.
        FullScreenVideoAdapter2 loader = new FullScreenVideoAdapter2(activity, SOURCE, item(4.2), events, null, "s");
        loader.load();
        idle();
        assertTrue(loader.loadCompleted);
        assertFalse(loader.loadSucceeded);
        // The SDK's code 20001 and "no ad" are joined into one string, which appears in the
        // failure event and in errorMessage. The load counts as completed but not succeeded.
        assertEquals(Arrays.asList("failed:20001no ad"), events.list);
        assertEquals("20001no ad", loader.errorMessage);
    }

    @Test
    public void biddingFullScreenVideoTakesTheBidPrice() {
        TTAdSdk.setAdPrice(6.5);
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(activity, SOURCE, item(1.0), events, null, "s");
        winBid(loader, 6.5);
        assertTrue(loader.loadSucceeded);
        assertEquals(6.5, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        closeAd(content());
        // With no tap, the list has no "clicked".
        assertEquals(Arrays.asList("loaded", "showed", "videoEnd", "dismissed", "closed"), events.list);
    }

    @Test
    public void rewardVideoRewardsOnceAndCloses() {
        TTAdSdk.setAdPrice(8.0);
        RewardVideoAdProvider loader = new RewardVideoAdProvider(activity, SOURCE, item(1.0), events, null, "s");
        winBid(loader, 8.0);
        assertEquals(8.0, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        tapAd(content());
        closeAd(content());
        // A reward video adds "rewarded" exactly once, between videoEnd and dismissed.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoEnd", "rewarded", "dismissed", "closed"),
                events.list);
        // The statistics bean records that the ad was visible.
        assertEquals(true, loader.getStatisticsAdBean().values.get("visible"));
    }

    @Test
    public void splashShowsInItsContainerAndCloses() {
        TTAdSdk.setAdPrice(3.0);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdContainer container = new AdContainer();
        // The splash is shown inside the container attached to this frame, not over the whole
        // activity.
        container.attachTo(frame);
        AdLoader loader = new SplashAdAdapter(activity, SOURCE, item(1.0), events, container, "s");
        winBid((BiddingAdLoader3) loader, 3.0);
        assertTrue(loader.loadSucceeded);

        loader.show(activity, 0);
        // Showing adds exactly one view to the frame, and closing removes it again.
        assertEquals(1, frame.getChildCount());
        tapAd(frame);
        closeAd(frame);
        assertEquals(0, frame.getChildCount());
        // A splash reports no video end or dismissal.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.list);
    }

    @Test
    public void splashWithClickEyeLeavesItsSmallWindowInTheContainer() {
        TTAdSdk.setAdPrice(3.0);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdContainer container = new AdContainer();
        container.attachTo(frame);
        // Click-eye is enabled on the container and useIcon on the item.
        container.setClickEyeEnabled(true);
        PositionConfigBean.PositionConfigItem item = item(1.0);
        item.useIcon = true;
        SplashAdAdapter loader = new SplashAdAdapter(activity, SOURCE, item, events, container, "s");
        winBid(loader, 3.0);

        loader.show(activity, 0);
        closeAd(frame);
        // After close, the small window stays in the frame and can still be tapped, so "clicked"
        // comes after "closed". At the end, SplashClickEyeManager is no longer ready.
        assertEquals(1, frame.getChildCount());
        tapAd(frame);
        assertEquals(Arrays.asList("loaded", "showed", "closed", "clicked"), events.list);
        assertFalse(SplashClickEyeManager.getInstance().isReady());
    }

    @Test
    public void nativeAdRegistersItsViewWithTheSdkAndReportsShowAndClicks() {
        // 原生广告对象由 SDK 交给适配器：这里只答出适配器取用的几项
        List<TTNativeAd.AdInteractionListener> registered = new ArrayList<>();
        // The proxy answers the image list and an interaction type of 4. It also captures the
        // listener passed as the fourth argument of registerViewForInteraction, and returns null
        // for everything else.
        TTNativeAd ad = (TTNativeAd) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TTNativeAd.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getImageList": return Arrays.asList(new TTImage("a.png"), new TTImage("b.png"));
                        case "getInteractionType": return 4;
                        case "registerViewForInteraction": registered.add((TTNativeAd.AdInteractionListener) args[3]); return null;
                        default: return null;
                    }
                });
        TtNativeAdAdapter adapter = new TtNativeAdAdapter(ad, events, null);
        assertEquals(Arrays.asList("a.png", "b.png"), adapter.getImageUrls());
        // Interaction type 4 makes the adapter treat the ad as an app download.
        assertTrue(adapter.isAppDownload());

        FrameLayout container = new FrameLayout(activity);
        // This must run before the captured listener is read, since registering the view is what
        // hands it over.
        adapter.registerSingleView(container, new FrameLayout(activity));
        registered.get(0).onAdShow(ad);
        registered.get(0).onAdClicked(container, ad);
        registered.get(0).onAdCreativeClick(container, ad);
        // onAdShow gives "showed", and both onAdClicked and onAdCreativeClick give "clicked".
        assertEquals(Arrays.asList("showed", "clicked", "clicked"), events.list);
    }
}
