package unnamed;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.soltato.bound.R;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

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

    /** Hands a result to the open web pages: calls their JS function {@code key} with the JSON text. */
    public static void postRequest(String key, String json) {
        final String script = key + "(" + JSONObject.quote(json) + ")";
        List<WeakReference<WebView>> refs;
        synchronized (WebViewHelper.class) {
            refs = WebViewHelper.webViews == null ? new ArrayList<>() : new ArrayList<>(WebViewHelper.webViews);
        }
        for (WeakReference<WebView> ref : refs) {
            final WebView webView = ref == null ? null : ref.get();
            if (webView != null) {
                webView.post(() -> webView.evaluateJavascript(script, null));
            }
        }
    }
}
