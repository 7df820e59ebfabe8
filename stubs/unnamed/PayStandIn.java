/* Stand-in for WeChat Pay and Alipay (the vendors' pay apps and servers can't be had): every payment answers unpaid unless a test calls setPaid(true). */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyridor.yun.common.base.services.IAliSdkService;
import com.cyridor.yun.common.base.services.IWeChatService;

public final class PayStandIn implements IWeChatService, IAliSdkService {
    /** The code a payment that didn't go through answers with. */
    public static final int UNPAID = -1;
    private static volatile boolean paid;

    /** For tests only: whether payments go through. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    public void pay(Application application, String sign, WeChatPayListener listener) {
        if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayResult(UNPAID, "unpaid");
        }
    }

    @Override
    public void pay(Activity activity, String sign, String orderId, PayResultListener listener) {
        if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayResult(UNPAID, "unpaid");
        }
    }

    /** A subscription needs the Alipay app, which isn't there: nothing opens. */
    @Override
    public void subscribe(Context context, String sign) {
    }
}
