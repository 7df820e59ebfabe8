/*
 * Tests the watch-ad dialog: it shows the bean's tips and, once the registered user service
 * answers, the user's coin info. userService registers an IUserService whose only real behaviour
 * is getUserInfoFromNet, which succeeds with the given info or fails with "offline". show builds
 * an activity, shows the dialog for a 50-coin bean and idles the main looper so the answer is
 * applied before the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.common.account.CoinBean;
import com.cyridor.yun.common.base.common.account.UserInfoBean;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.support.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The "watch an ad" dialog: shows the bean's tips, and the user's coins once the user service answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchAdDialogTest {

    /** A user service answering with the given user info, or failing when it is null. */
    static void userService(UserInfoBean info) {
        // Registering replaces any user service registered earlier, so each call sets the
        // behaviour for the code that follows.
        ServiceLocator.register(IUserService.class, new IUserService() {
            @Override
            public WxUserLoginResult getWxUserInfo() {
                // No signed-in user is reported.
                return null;
            }

            @Override
            public long getUserAttributionTime() {
                // An attribution time of zero is reported.
                return 0;
            }

            @Override
            public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            }

            @Override
            public void getUserInfoFromNet(RequestCallback callback) {
                // Answers at once, inside the call, so no waiting is needed beyond idling the main
                // looper.
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFail("offline");
                }
            }
        });
    }

    private WatchAdDialog show(String tips) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        // A 50-coin bean. The checks below only read the tips and the coin view's visibility.
        bean.setCoin(50);
        bean.setTips(tips);
        WatchAdDialog dialog = new WatchAdDialog(activity);
        dialog.showAd(bean);
        // Idling applies the user service's answer before the dialog is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheTipsAndTheUsersCoins() {
        CoinBean coin = new CoinBean();
        coin.setCoin(1200);
        UserInfoBean info = new UserInfoBean();
        info.setUserCoin(coin);
        // The user info carries a coin count of 1200 and a balance of 1.20.
        info.setBalance(new BigDecimal("1.20"));
        userService(info);

        WatchAdDialog dialog = show("watch to get your coins");
        assertTrue(dialog.isShowing());
        assertEquals("watch to get your coins", ((TextView) dialog.findViewById(R.id.watch_tips)).getText().toString());
        // A successful answer makes the coin info visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.user_coin_info).getVisibility());
    }

    @Test
    public void hidesTheCoinsWhenTheUserInfoFails() {
        userService(null);
        WatchAdDialog dialog = show(null);
        // On failure the coin info is INVISIBLE, not GONE, so its space in the layout is kept.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.user_coin_info).getVisibility());
    }
}
