package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.AdStandIn;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Baidu loaders on the SDK stand-in: load at its price, show, report the events; "no ad" fails the load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduLoadersTest {

    /**
     * Callback names, in the order they fired.
     */
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdExposed() { events.add("exposed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdRewarded() { events.add("rewarded"); }
        @Override public void onAdVideoEnd() { events.add("videoEnd"); }
    };
    private Activity activity;
    private FrameLayout host;
    private AdContainer adContainer;
    private PositionConfigBean.PositionConfigItem item;
    /**
     * Every loader in these tests gets this platform stub as its ad params.
     */
    private final AdParams source = new AdPlatformStub("BAIDU");

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
        adContainer = new AdContainer();
        // The container sits in the host, so a shown splash or express ad appears as the host's
        // first child.
        adContainer.attachTo(host);
        item = new PositionConfigBean.PositionConfigItem();
        item.adId = "baidu-1";
        item.ecpmPrice = 3;
    }

    @After
    public void tearDown() {
        AdStandIn.setECPMLevel(null);
        AdStandIn.notices().clear();
    }

    @Test
    public void splashLoadsAtTheStandInPriceShowsAndReportsItsEvents() {
        AdStandIn.setECPMLevel("1500");
        BaiduSplashAdapter splash = new BaiduSplashAdapter(activity, source, item, listener, adContainer, "s1");
        load(splash);
        assertEquals("[loaded]", events.toString());
        // A level of "1500" reads back as 15.0, a hundredth, just as 800 gives 8.0 and 600 gives
        // 6.0 below.
        assertEquals(15.0, splash.getEcpm(), 0.001);

        splash.show(activity, 0);
        // Tapping the splash's two child views gives the click, then the skip and the close. After
        // that the host is empty.
        ViewGroup ad = (ViewGroup) host.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals("[loaded, showed, clicked, skipped, closed]", events.toString());
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void noAdFailsTheLoadSoTheChainMovesOn() {
        // No level was set, so each of the five loader types fails with one failed event.
        load(new BaiduSplashAdapter(activity, source, item, listener, adContainer, "s1"));
        load(new FullScreenAdWrapper(activity, source, item, listener, adContainer, "s2"));
        load(new RewardVideoAdAdapter(activity, source, item, listener, adContainer, "s3"));
        load(new BaiduExpressAd(activity, source, item, listener, adContainer, "s4"));
        load(new BaiduFeedAd(activity, source, item, listener, adContainer, "s5"));
        assertEquals("[failed, failed, failed, failed, failed]", events.toString());
    }

    @Test
    public void rewardVideoRewardsThePlayAndReportsClose() {
        AdStandIn.setECPMLevel("800");
        RewardVideoAdAdapter reward = new RewardVideoAdAdapter(activity, source, item, listener, adContainer, "s3");
        load(reward);
        assertEquals(8.0, reward.getEcpm(), 0.001);
        reward.show(activity, 0);
        // Tapping through the dialog gives the video end, reward, click and close events.
        closeFullScreen();
        assertEquals("[loaded, showed, videoEnd, rewarded, clicked, closed]", events.toString());
    }

    @Test
    public void fullScreenVideoShowsAndReportsClose() {
        AdStandIn.setECPMLevel("600");
        FullScreenAdWrapper video = new FullScreenAdWrapper(activity, source, item, listener, adContainer, "s2");
        load(video);
        assertEquals(6.0, video.getEcpm(), 0.001);
        video.show(activity, 0);
        closeFullScreen();
        assertEquals("[loaded, showed, videoEnd, clicked, closed]", events.toString());
    }

    @Test
    public void expressFeedRendersIntoTheContainer() {
        AdStandIn.setECPMLevel("500");
        BaiduExpressAd express = new BaiduExpressAd(activity, source, item, listener, adContainer, "s4");
        load(express);
        assertEquals(5.0, express.getEcpm(), 0.001);
        express.show(activity, 0);
        ((ViewGroup) host.getChildAt(0)).getChildAt(0).performClick();
        // The express ad reports exposed where the other loaders report showed.
        assertEquals("[loaded, exposed, clicked]", events.toString());
    }

    @Test
    public void videoFeedPopsUpWithItsCountdownAndCloses() {
        AdStandIn.setECPMLevel("700");
        BaiduFeedAd feed = new BaiduFeedAd(activity, source, item, listener, adContainer, "s5");
        load(feed);
        assertEquals(7.0, feed.getEcpm(), 0.001);
        // Once loaded, the feed ad's second container is a FeedAdRenderer, and that is what the
        // show pops up.
        assertTrue(feed.adContainer2 instanceof FeedAdRenderer);
        feed.show(activity, 0);
        FeedAdRenderer renderer = (FeedAdRenderer) feed.adContainer2;
        renderer.adView.performClick();
        // The ad view itself takes the click, and its second child closes it. The idle lets the
        // posted close run before the check.
        renderer.adView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, showed, exposed, clicked, closed]", events.toString());
    }

    @Test
    public void otherFeedVersionsPopUpTheirAdToo() {
        AdStandIn.setECPMLevel("700");
        BaiduFeedAd2 feed2 = new BaiduFeedAd2(activity, source, item, listener, adContainer, "s6");
        BaiduFeedAd3 feed3 = new BaiduFeedAd3(activity, source, item, listener, adContainer, "s7");
        load(feed2);
        load(feed3);
        assertEquals(7.0, feed2.getEcpm(), 0.001);
        assertEquals(7.0, feed3.getEcpm(), 0.001);
        feed2.show(activity, 0);
        feed3.show(activity, 0);
        ((FeedAdRenderer) feed2.adContainer2).adView.getChildAt(1).performClick();
        ((FeedAdRenderer) feed3.adContainer2).adView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both feeds load, show and expose in turn. Their closes are reported only after the
        // looper idles, so they come last.
        assertEquals("[loaded, loaded, showed, exposed, showed, exposed, closed, closed]", events.toString());
    }

    @Test
    public void rewardVideoProviderPlaysAsRewardVideo() {
        AdStandIn.setECPMLevel("400");
        RewardVideoAdProvider2 provider = new RewardVideoAdProvider2(activity, source, item, listener, adContainer, "s8");
        load(provider);
        // It counts as a reward video, yet the events below have no rewarded entry, unlike
        // RewardVideoAdAdapter's.
        assertTrue(provider.isRewardVideo());
        assertEquals(4.0, provider.getEcpm(), 0.001);
        provider.show(activity, 0);
        closeFullScreen();
        assertEquals("[loaded, showed, videoEnd, clicked, closed]", events.toString());
    }

    @Test
    public void bidResultReachesBothBaiduAds() {
        AdStandIn.setECPMLevel("1500");
        BaiduSplashAdapter winner = new BaiduSplashAdapter(activity, source, item, listener, adContainer, "s1");
        load(winner);
        AdStandIn.setECPMLevel("900");
        RewardVideoAdAdapter loser = new RewardVideoAdAdapter(activity, source, item, listener, adContainer, "s3");
        load(loser);
        winner.bestBid(loser);
        winner.setWinnerLoader(winner);
        loser.setWinnerLoader(winner);
        assertEquals(2, AdStandIn.notices().size());
        assertTrue(AdStandIn.notices().get(0).startsWith("win:"));
        assertTrue(AdStandIn.notices().get(1).startsWith("fail:"));
    }

    private void load(AdLoader loader) {
        loader.bidState = 5; // 客户端竞价：价格取自 SDK
        loader.load();
        // Idles the main looper so work posted by the load runs before the test reads events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void closeFullScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content holds one root view, and its first two children are tapped in turn.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        root.getChildAt(1).performClick();
    }
}
