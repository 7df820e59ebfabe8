package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.soltato.bound.R;

/**
 * The ad module's access to the app: its context, its product id and the log switch.
 */
public class AppBootstrap {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    /** Whether the module's debug logging (and its debug-only caches) is on. */
    public static boolean isLoggedIn() {
        return DebugConfig.isDebug();
    }

    /** The app's product id. */
    public static String getUserId() {
        return getContext().getString(R.string.ad_product_id);
    }
}
