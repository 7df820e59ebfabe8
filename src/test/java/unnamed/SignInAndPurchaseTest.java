/*
 * Runs sign-in, purchase and device id setup with no reachable server. Before each test the app is
 * set up with a default ad config and a payment service is registered under IWeChatService.
 * await() polls a condition while pumping the main looper, so results from background work reach
 * their callbacks. Login should fall back to a login result cached in MMKV. An order should fail
 * with code 500 and never pay. A new cdid should be stored and kept pending while no user is
 * signed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.common.base.services.IWeChatService;
import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInAndPurchaseTest {
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        ServiceLocator.register(IWeChatService.class, new PayStandIn());
    }

    /**
     * Polls up to 750 times with 20 ms sleeps, about 15 seconds, then returns even if not done.
     * The assertion that follows then reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Each round idles the main looper so results posted there from other threads are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginFallsBackToTheCachedSessionWhenTheServerCannotBeReached() throws Exception {
        WxUserLoginResult cached = new WxUserLoginResult();
        cached.userId = "u1";
        cached.bindWeixinFlag = true;
        // Seeds the cached result as JSON under the store name and key the manager uses. This is
        // done before the manager is built.
        MmkvProvider.getMmkv(WxLoginManager.storeName).encode(WxLoginManager.loginResultKey, JSON.toJSONString(cached));
        WxLoginManager login = new WxLoginManager(app);
        // Registering this instance lets the locator check below read the same session.
        ServiceLocator.register(IUserService.class, login);

        AtomicReference<WxUserLoginResult> session = new AtomicReference<>();
        // Errors are ignored here. A failed login leaves the session null, so await times out and
        // the assertion fails.
        login.login(session::set, error -> { });
        await(() -> session.get() != null);
        assertEquals("u1", session.get().getUserId());
        assertEquals("u1", ServiceLocator.get(IUserService.class).getWxUserInfo().getUserId());
        assertTrue(login.isBindWeixin());
    }

    @Test
    public void orderWithoutTheBackendStaysUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSessionManager purchase = new UserSessionManager(app);
        purchase.setUserId("u1");
        AtomicReference<FunctionInnerBuy.OrderResult> paid = new AtomicReference<>();
        AtomicReference<FunctionInnerBuy.ApiError> failed = new AtomicReference<>();
        // Success and failure go to separate holders, so the test can check that only the failure
        // callback ran.
        purchase.orderWithCommodity(activity, 1, new FunctionInnerBuy.OrderConfig("vip", 1), paid::set, failed::set);
        await(() -> failed.get() != null);
        assertEquals(500, failed.get().getCode());
        assertNull(paid.get());
    }

    @Test
    public void shuzilmCdidIsKeptAndWaitsForTheSignedInUser() throws Exception {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // Sets the app up again with an app key and a result callback that records the callback's
        // boolean result.
        AppBootstrap.init(app, new AdConfig6.Builder().setAppKey("key").setResultCallback((result, id) -> ok.set(result)).build());
        ServiceLocator.register(IUserService.class, new WxLoginManager(app));
        // Runs after the user service is registered and reuses the session that the bootstrap set
        // up.
        DeviceIdManager2.getInstance().init(app, AppBootstrap.getSession());
        await(() -> ok.get() != null);
        assertTrue(ok.get());
        String cdid = AppBootstrap.getHelper().getCdid();
        assertTrue(cdid.startsWith("CD"));
        assertEquals(cdid, AppConfigProvider.getInstance().getCdId());
        // The id is held here until a user signs in.
        assertEquals(cdid, DeviceIdManager2.getInstance().pendingCdid); // no signed-in user yet
    }
}
