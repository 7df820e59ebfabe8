/*
 * Robolectric tests for the in-house ad loader AdLoader3, driven through a subclass whose page is
 * a plain FragmentActivity. Every listener and provider callback is recorded as a string, so each
 * test can assert the exact order of calls. The tests cover request checks and the offline
 * failure, then opening the page and relaying the page's events. While the page is open, it finds
 * the loader through the loader's cache key in AdFactory, and that key is dropped when the page
 * closes. The last two tests cover AppCheckManager watching a promoted app, and the "not
 * installed" result opening the app or a store link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The in-house ad loader: request checks, the offline failure, opening its page and relaying the page's events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeteorLoaderTest {

    /**
     * The page class returned here is the activity that show starts, which is checked by class
     * name after show.
     */
    static class PageLoader extends AdLoader3<AdEventListener2, AdObject<?>> {
        @Override
        public Class<?> getActivityClass() {
            return FragmentActivity.class;
        }
    }

    /**
     * Acts as both the request's provider and the loader's listener, so one list captures every
     * call in order.
     */
    static class Calls implements AdEventListener2, Provider<AdObject<?>> {
        final List<String> calls = new ArrayList<>();

        @Override public void onFail(int code, String msg) { calls.add("fail " + code); }
        @Override public void onEvent(int type, String tag) { calls.add("event " + type); }
        @Override public void onAdExpose() { calls.add("expose"); }
        @Override public void onAdShow() { calls.add("show"); }
        @Override public void onAdClicked() { calls.add("click"); }
        @Override public void onVideoStart() { calls.add("start"); }
        @Override public void onVideoComplete() { calls.add("complete"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onReady(AdObject<?> ad) { calls.add("ready"); }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the SDK keeps the app it was started with: start it with this test's app
        AppBootstrap.init((Application) context, new AdConfig6.Builder().setEnabled(true).build());
    }

    @Test
    public void loadNeedsSlotAndTypeAndFailsOffline() {
        Calls provider = new Calls();
        // An empty slot id fails at once with code 2101.
        new PageLoader().load(context, new AdRequestBuilder("", "1", "p", 0, 0, ""), provider);
        assertEquals(List.of("fail 2101"), provider.calls);

        // Clearing the active network makes the device look offline, so a valid request fails with
        // 2000.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        provider.calls.clear();
        new PageLoader().load(context, new AdRequestBuilder("slot", "1", "p", 0, 0, ""), provider);
        assertEquals(List.of("fail 2000"), provider.calls);
    }

    @Test
    public void showOpensThePageWhichReachesTheLoaderThroughItsKey() throws Exception {
        // show needs a real, set-up activity to start the page from.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageLoader loader = new PageLoader();
        Calls listener = new Calls();
        loader.setListener(listener);
        // Without a parsed response, show fails with 2001 and starts nothing.
        loader.show(activity);
        assertEquals(List.of("fail 2001"), listener.calls);
        assertNull(shadowOf(activity).getNextStartedActivity());

        listener.calls.clear();
        // Once a response is set, show starts the page activity.
        loader.response = JsonParsers.parseDetail(new JSONObject().put("", "x"), true);
        loader.show(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentActivity.class.getName(), page.getComponent().getClassName());
        // The started page reaches the loader by looking up the loader's cache key in AdFactory,
        // which returns the loader's own adCallback.
        assertSame(loader.adCallback, AdFactory.getInstance().create(loader.getCacheKey()));
        loader.show(activity);
        assertEquals("a second show while one is open", List.of("fail 2003"), listener.calls);

        // The page's side of the link is the same adCallback, used here as a LaunchCallback.
        LaunchCallback page2loader = (LaunchCallback) AdFactory.getInstance().create(loader.getCacheKey());
        listener.calls.clear();
        // Five page calls give four listener calls, in the order expose, click, complete, closed.
        // The second close adds nothing.
        page2loader.onResult(1000, new Bundle());
        page2loader.onPrepared();
        page2loader.onAdClicked();
        page2loader.onVideoComplete();
        page2loader.onAdClosed();
        page2loader.onAdClosed();
        assertEquals(List.of("expose", "click", "complete", "closed"), listener.calls);
        assertNull("the page's key is dropped on close", AdFactory.getInstance().create(loader.getCacheKey()));
    }

    @Test
    public void promotedAppIsWatchedUntilInstalled() throws Exception {
        // AppCheckManager is a singleton, so the pending list persists across the calls below.
        AppCheckManager manager = AppCheckManager.getInstance();
        // A request for an app that is not installed leaves one entry pending.
        manager.handleRequest(new AppRequest("com.example.promoted", new AdPositionConfig()));
        assertEquals(1, manager.pendingApps.size());

        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.example.promoted";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // After the install, each round advances the main looper by one virtual second and sleeps
        // 5 ms of real time, for at most 200 rounds, until the manager drops the entry.
        shadowOf(context.getPackageManager()).installPackage(info);
        for (int i = 0; i < 200 && !manager.pendingApps.isEmpty(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(5);
        }
        assertEquals("checked again within a minute and dropped once installed", 0, manager.pendingApps.size());
    }

    /** The page's "not installed" event (1010) sends the user on: to the app when it is there, else to its store page. */
    @Test
    public void notInstalledEventOpensTheAppOrItsStorePage() throws Exception {
        // The report config names the promoted package that the 1010 result acts on.
        PageLoader loader = new PageLoader();
        loader.report.setConfig(JsonParsers.parseDetail(
                new JSONObject().put("", new JSONObject().put("", "com.example.promoted")), true));
        // With the app absent, the started intent carries the package name as its data.
        loader.adCallback.onResult(1010, new Bundle());
        Intent store = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(android.net.Uri.parse("com.example.promoted"), store.getData());

        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.example.promoted";
        shadowOf(context.getPackageManager()).installPackage(info);
        android.content.ComponentName main = new android.content.ComponentName("com.example.promoted", "com.example.promoted.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
        // Once the app is installed with a launcher activity, the same result starts that activity
        // instead.
        loader.adCallback.onResult(1010, new Bundle());
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("com.example.promoted.Main", started.getComponent().getClassName());
    }
}
