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
 * The SDK's static entry: the running application, the config it was started with and the
 * session values the modules read.
 */
public final class AppBootstrap {
    private static Application application;
    private static AdConfig6 session;

    private AppBootstrap() {
    }

    public static void init(Application app, AdConfig6 config) {
        application = app;
        session = config;
        Utils.init(app);
    }

    public static Application getApplication() {
        return application != null ? application : Utils.getApp();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getRequestContext() {
        return getApplication();
    }

    /** Whether the SDK was started with its config. */
    public static boolean isReady() {
        return session != null;
    }

    public static AdConfig6 getSession() {
        return session;
    }

    /** The SDK's debug switch: on when the config says so (before the start: the app's debug switch). */
    public static boolean isLoggedIn() {
        return session != null ? session.isDebug() : DebugConfig.isDebug();
    }

    /** The app's product id: the start config's, else the ad_product_id setting. */
    public static String getUserId() {
        if (session != null && session.getUserId() != null) {
            return session.getUserId();
        }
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

    public static String getAppId() {
        return session != null ? session.getAppId() : null;
    }

    public static String getToken() {
        return session != null ? session.getToken() : null;
    }

    /** The device id the app reports: the Android id, or "" when it can't be read. */
    public static String getDeviceIdOrDefault(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
