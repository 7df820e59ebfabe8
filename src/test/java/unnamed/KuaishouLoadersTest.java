/*
 * Drives each Ks ad loader through a won bid, a load at the bid price, a show, and the user's taps
 * and closes, then compares the ordered event names recorded by the shared Events listener.
 * KsAdSDK.setAdPrice is static state that the loads read; the no-ad test sets none and fails, and
 * tearDown clears the price after every test so it cannot carry into the next. Each test gets a
 * fresh visible activity. Feed and draw ads show inside an AdContainer attached to a FrameLayout,
 * and the other kinds show in the activity's content view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.PangleLoadersTest.closeAd;
import static unnamed.PangleLoadersTest.idle;
import static unnamed.PangleLoadersTest.tapAd;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The Kuaishou loaders on the SDK stand-in: after the server bid they load at its price, show and report their events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KuaishouLoadersTest {

    /**
     * Only the source type is overridden; every loader in these tests gets this same source.
     */
    static final AdParams SOURCE = new AdParams() {
        @Override
        public String getSourceType() {
            return "kuaishou";
        }
    };

    Activity activity;
    PangleLoadersTest.Events events;

    static PositionConfigBean.PositionConfigItem item() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // getAdId must return this id even when the load fails.
        item.adId = "9001001";
        item.ecpmPrice = 1.0;
        return item;
    }

    /** The bid client's answer (price in yuan) handed to the loader, which then loads the ad. */
    static void winBid(KsBidAdLoader loader, double price) {
        // The bid answer carries an empty JSON object and the winning price; the load starts only
        // on runLoad, and callers assert as soon as idle returns.
        KsBidAdLoader.notifyBidSuccess(loader, "{}", price, null, null);
        loader.runLoad();
        idle();
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        events = new PangleLoadersTest.Events();
    }

    @After
    public void tearDown() {
        KsAdSDK.setAdPrice(null);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private FrameLayout container(AdContainer adContainer) {
        FrameLayout frame = new FrameLayout(activity);
        // The frame replaces the content view and the AdContainer is attached to it, so a feed or
        // draw ad's view lands in this frame.
        activity.setContentView(frame);
        adContainer.attachTo(frame);
        return frame;
    }

    @Test
    public void interstitialLoadsAtTheBidPriceShowsAndCloses() {
        KsAdSDK.setAdPrice(5.5);
        KsInterstitialAdImpl loader = new KsInterstitialAdImpl(activity, SOURCE, item(), events, null, "s");
        winBid(loader, 5.5);
        assertTrue(loader.loadSucceeded);
        // The SDK price and the bid price are both 5.5, and getEcpm must report that figure.
        assertEquals(5.5, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        // tapAd and closeAd act on the content view, where the interstitial's views appear.
        tapAd(content());
        closeAd(content());
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.list);
    }

    @Test
    public void noAdFailsTheLoadWithTheSdkError() {
        KsInterstitialAdImpl loader = new KsInterstitialAdImpl(activity, SOURCE, item(), events, null, "s");
        winBid(loader, 5.5);
        assertFalse(loader.loadSucceeded);
        // The listener records the SDK's error code and message right after "failed:", with no
        // separator.
        assertEquals(Arrays.asList("failed:40003no ad"), events.list);
        assertEquals("9001001", loader.getAdId());
    }

    @Test
    public void rewardVideoRewardsAndCloses() {
        KsAdSDK.setAdPrice(7.0);
        KsRewardVideoAdWrapper loader = new KsRewardVideoAdWrapper(activity, SOURCE, item(), events, null, "s");
        winBid(loader, 7.0);
        assertEquals(7.0, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        tapAd(content());
        closeAd(content());
        // A reward video adds videoEnd, rewarded and dismissed between the click and the close.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoEnd", "rewarded", "dismissed", "closed"),
                events.list);
        // The statistics bean marks the ad visible once it has been shown.
        assertEquals(true, loader.getStatisticsAdBean().values.get("visible"));
    }

    @Test
    public void fullScreenVideoShowsAndCloses() {
        KsAdSDK.setAdPrice(2.5);
        FullScreenVideoAdWrapper loader = new FullScreenVideoAdWrapper(activity, SOURCE, item(), events, null, "s");
        winBid(loader, 2.5);
        assertEquals(2.5, loader.getEcpm(), 0.001);

        loader.show(activity, 0);
        tapAd(content());
        closeAd(content());
        // Unlike the reward video, no rewarded event is reported.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoEnd", "dismissed", "closed"), events.list);
    }

    @Test
    public void feedAdShowsInItsContainerAndClosesOnDislike() {
        KsAdSDK.setAdPrice(3.0);
        AdContainer adContainer = new AdContainer();
        FrameLayout frame = container(adContainer);
        KsFeedAdWrapper loader = new KsFeedAdWrapper(activity, SOURCE, item(), events, adContainer, "s");
        winBid(loader, 3.0);

        loader.show(activity, 0);
        // After show, the feed ad's view is the frame's only child.
        assertEquals(1, frame.getChildCount());
        tapAd(frame);
        closeAd(frame);
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.list);
    }

    @Test
    public void drawAdShowsInItsContainer() {
        KsAdSDK.setAdPrice(3.0);
        AdContainer adContainer = new AdContainer();
        FrameLayout frame = container(adContainer);
        KsDrawAdLoader loader = new KsDrawAdLoader(activity, SOURCE, item(), events, adContainer, "s");
        winBid(loader, 3.0);

        loader.show(activity, 0);
        tapAd(frame);
        // No close is performed, so the list ends at the click.
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events.list);
    }
}
