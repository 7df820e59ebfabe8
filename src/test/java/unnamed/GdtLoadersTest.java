/*
 * Drives SplashAdWrapper2, TencentInterstitialAd and UnifiedInterstitialAdAdapter against
 * AdStandIn, whose eCPM setting and notice list the tests set and reset after each test. All three
 * loaders share one listener that appends event names to events, so the callback order is compared
 * as a string. load() forces client bidding and drains the main looper so the loaded or failed
 * callback arrives before the asserts. Views are clicked by child position: the splash ad inside
 * the host, and the full-screen ad inside the latest dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.cyridor.yun.component.views.style.INativeAdRender;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.AdStandIn;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** GDT loaders on the SDK stand-in: load at its price, show, report the events and the win or loss notice; an error fails the load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtLoadersTest {

    /**
     * Event names in arrival order; toString gives the "[a, b]" form the assertions compare.
     */
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdExposed() { events.add("exposed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdVideoEnd() { events.add("videoEnd"); }
    };
    private final AdParams source = new GDTSource();
    private Activity activity;
    private FrameLayout host;
    private AdContainer adContainer;
    private PositionConfigBean.PositionConfigItem item;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        // A fully set-up activity, so views added to it are attached and can be clicked.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
        adContainer = new AdContainer();
        // The splash ad is shown inside host, which is why its view is found as host's first
        // child.
        adContainer.attachTo(host);
        item = new PositionConfigBean.PositionConfigItem();
        item.adId = "gdt-1";
        // The configured price is 3. The client-bid tests expect the price from AdStandIn instead.
        item.ecpmPrice = 3;
    }

    @After
    public void tearDown() {
        // AdStandIn's settings are static, so they are reset here. The error test sets no price
        // and relies on this reset value, not on one left by an earlier test.
        AdStandIn.setEcpm(-1);
        AdStandIn.notices().clear();
    }

    @Test
    public void splashLoadsAtTheStandInPriceShowsAndReportsItsEvents() {
        AdStandIn.setEcpm(1200);
        SplashAdWrapper2 splash = new SplashAdWrapper2(activity, source, item, listener, adContainer, "s1");
        load(splash);
        // AdStandIn's 1200 becomes 12.0: the SDK price is divided by 100.
        assertEquals(12.0, splash.getEcpm(), 0.001);

        splash.show(activity, 0);
        ViewGroup ad = (ViewGroup) host.getChildAt(0);
        // Clicking the first child reports clicked; clicking the second reports videoEnd and
        // closed and removes the ad from host.
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals("[loaded, showed, clicked, videoEnd, closed]", events.toString());
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void interstitialsShowFullScreenAndReportTheirEvents() {
        AdStandIn.setEcpm(900);
        TencentInterstitialAd tencent = new TencentInterstitialAd(activity, source, item, listener, adContainer, "s2");
        load(tencent);
        assertEquals(9.0, tencent.getEcpm(), 0.001);
        tencent.show(activity, 0);
        closeFullScreen();
        // Interstitials report exposed rather than showed, and videoEnd before clicked.
        assertEquals("[loaded, exposed, videoEnd, clicked, closed]", events.toString());

        events.clear();
        // Muting the unified interstitial must not change its events or price.
        item.muted = 1;
        UnifiedInterstitialAdAdapter unified = new UnifiedInterstitialAdAdapter(activity, source, item, listener, adContainer, "s3");
        load(unified);
        assertEquals(9.0, unified.getEcpm(), 0.001);
        unified.show(activity, 0);
        closeFullScreen();
        assertEquals("[loaded, exposed, videoEnd, clicked, closed]", events.toString());
    }

    @Test
    public void errorFailsTheLoadSoTheChainMovesOn() {
        load(new SplashAdWrapper2(activity, source, item, listener, adContainer, "s1"));
        load(new TencentInterstitialAd(activity, source, item, listener, adContainer, "s2"));
        load(new UnifiedInterstitialAdAdapter(activity, source, item, listener, adContainer, "s3"));
        // Without a price set, each loader reports failed exactly once and nothing else.
        assertEquals("[failed, failed, failed]", events.toString());
    }

    @Test
    public void winAndLossNoticesGoOutWithLoggingOff() {
        AdStandIn.setEcpm(1500);
        SplashAdWrapper2 winner = new SplashAdWrapper2(activity, source, item, listener, adContainer, "s1");
        load(winner);
        AdStandIn.setEcpm(800);
        TencentInterstitialAd loser = new TencentInterstitialAd(activity, source, item, listener, adContainer, "s2");
        load(loser);
        // The winner gets the loser's price as runner-up, and then both loaders are told who won.
        winner.bestBid(loser);
        winner.setWinnerLoader(winner);
        loser.setWinnerLoader(winner);
        assertEquals(2, AdStandIn.notices().size());
        assertTrue(AdStandIn.notices().get(0).startsWith("win:"));
        // The loser's notice carries the winner's SDK price of 1500 as it is, not divided.
        assertEquals("loss:1500", AdStandIn.notices().get(1));
    }

    @Test
    public void serverBidWinAndLossNoticesCarryTheirPrices() {
        item.biddingTypeByDefault = 1; // 服务端竞价
        SplashAdWrapper2 winner = new SplashAdWrapper2(activity, source, item, listener, adContainer, "s1");
        TencentInterstitialAd loser = new TencentInterstitialAd(activity, source, item, listener, adContainer, "s2");
        winner.bidState = 5;
        loser.bidState = 5;
        // Server bid results give each loader a price, 15.0 for the winner and 8.0 for the loser,
        // and its own pair of notice tags.
        RewardVideoBidLoader.reportBidResult(winner, "t1", 15.0, "win", "lossW");
        RewardVideoBidLoader.reportBidResult(loser, "t2", 8.0, "winL", "loss");
        winner.bestBid(loser);
        winner.setWinnerLoader(winner);
        loser.setWinnerLoader(winner);
        assertTrue(winner.isWinner());
        // The win price lies between the loser's 8.0 (800) and the winner's own 15.0 (1500,
        // excluded).
        assertTrue(winner.bidPrice >= 800 && winner.bidPrice < 1500);
        assertTrue(winner.successTag.contains(String.valueOf(winner.bidPrice)));
        // The loser's cost is the winner's 15.0 in cents, 1500.
        assertEquals(1500, loser.costPrice);
        assertNotEquals("loss", loser.reportTag); // 落败通知的宏已填入（宏名是隐藏字符串）
    }

    @Test
    public void nativeRenderIsWrappedInPlaceInTheGdtContainer() {
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout adView = new FrameLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 200);
        parent.addView(adView, params);
        parent.addView(new View(activity));
        // The proxy returns adView for getAdContainer and null for every other method.
        INativeAdRender render = (INativeAdRender) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{INativeAdRender.class}, (proxy, method, args) -> method.getName().equals("getAdContainer") ? adView : null);
        // wrapNativeAd must move adView into a NativeAdContainer that takes adView's index and
        // LayoutParams in parent.
        ViewGroup wrapped = new SplashAdWrapper2(activity, source, item, listener, adContainer, "s1").wrapNativeAd(render).getAdContainer();
        assertTrue(wrapped instanceof NativeAdContainer);
        assertSame(wrapped, parent.getChildAt(0)); // where the ad stood, before its sibling
        assertSame(params, wrapped.getLayoutParams());
        assertSame(wrapped, adView.getParent());
    }

    private void load(AdLoader loader) {
        loader.bidState = 5; // 客户端竞价：价格取自 SDK
        loader.load();
        // Runs the callbacks the load posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void closeFullScreen() {
        // The full-screen ad is in the latest dialog; its root's first child reports the click,
        // and its second child ends and closes the ad.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        root.getChildAt(0).performClick();
        root.getChildAt(1).performClick();
    }
}
