package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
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
    private static final IdInfo ids = new IdInfo();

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

    /** 上报一个带数据的事件 */
    public static void trackEvent(String event, org.json.JSONObject data) {
        EventReporter.report(event, data.toString());
    }

    /** 启动时的配置 */
    public static AdConfig6 getAppConfig() {
        return session;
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

    /** The device ids gathered this run. */
    public static IdInfo getHelper() {
        return ids;
    }

    /** Keeps the Shuzilm CDID. */
    public static void configure(String cdid) {
        ids.cdid = cdid;
    }

    /** Keeps the OAID. */
    public static void setAppVersion(String oaid) {
        ids.oaid = oaid;
    }

    /** The device id the app reports: the Android id, or "" when it can't be read. */
    public static String getDeviceIdOrDefault(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The SDK's switch from the start config. */
    public static boolean isAdEnabled() {
        return session != null && session.isEnabled();
    }

    /** The activity on top, or null when none is showing. */
    public static android.app.Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static ContextWrapper getFallbackContext() {
        return getApplication();
    }

    // The launch steps the splash flow runs through.

    private static boolean debug;
    public static final java.util.List<SchemeHandler> schemeHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The reply of the account request; null when it failed. */
    public interface AccountCallback {
        void onResult(ApiResponse response);
    }

    /**
     * The consent step: a user who agreed before goes on at once; otherwise the channel's privacy
     * dialog (PrivacyDialogHelper) or, for a channel without one, the launch's own dialog asks.
     * Agreeing goes on, refusing fails with code 2.
     */
    public static void askConsent(androidx.appcompat.app.AppCompatActivity activity, LaunchSource source) {
        if (ConfigPrefs.isLoggedIn()) {
            source.onLaunch();
            return;
        }
        if (!source.isReady()) {
            return;
        }
        PrivacyDialogHelper.PrivacyDialogCallback callback = new PrivacyDialogHelper.PrivacyDialogCallback() {
            @Override
            public void onAgree() {
                source.onResult(new LaunchResult(true, 0));
                source.onLaunch();
            }

            @Override
            public void onPolicyClick() {
                PageLauncher.launch(activity, AppConfigProvider.getInstance().getPolicyPageUrl());
            }

            @Override
            public void onDisagree() {
                source.onFailed(2);
                source.onResult(new LaunchResult(false, 2));
            }

            @Override
            public void onDismiss() {
            }
        };
        if (PrivacyDialogHelper.isBrandOutsideList(activity)) {
            PrivacyDialogHelper.showPrivacyDialog(activity, activity.getSupportFragmentManager(), callback);
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.launch_privacy_title)
                .setMessage(R.string.launch_privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.launch_privacy_agree, (dialog, which) -> callback.onAgree())
                .setNegativeButton(R.string.launch_privacy_disagree, (dialog, which) -> callback.onDisagree())
                .setNeutralButton(R.string.launch_privacy_policy, (dialog, which) -> {
                    callback.onPolicyClick();
                    askConsent(activity, source);
                })
                .show();
    }

    /** Asks the backend for the account of this device. */
    public static void requestAccount(int type, AccountCallback callback) {
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(ACCOUNT_PATH + type))
                .enqueue(new com.blizzard.tool.network.response.IResponse<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        callback.onResult(null);
                    }
                });
    }

    public static final String ACCOUNT_PATH = "api/launch/account?type=";

    /** Tells a returning user that the launch goes on; either choice lets it go on. */
    public static void openDialog(android.app.Activity activity, ToggleListener listener) {
        new android.app.AlertDialog.Builder(activity)
                .setMessage(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClick())
                .setOnCancelListener(dialog -> listener.onToggle(false))
                .show();
    }

    /** The start that waits for the user's consent. */
    public static void initSecondary(Application app, boolean debugMode) {
        application = app;
        debug = debugMode;
        AppLauncher.getManager().init(app);
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** Hands a launch-style entry to the first scheme handler that takes it. */
    public static void reportEvent(Context context, String style) {
        for (SchemeHandler handler : schemeHandlers) {
            if (handler.handle(context, style)) {
                return;
            }
        }
    }

}
