/*
 * Turns crash reporting on or off from a boolean in the app's default shared preferences. start
 * stores the context, registers this object as a preference listener and reads the flag, which
 * counts as on when absent. When the flag is on, showNotification configures the shared
 * CrashHandler for notification mode with a URI and a bundle of resource ids, then installs it and
 * sends reports. Later edits to the flag either rerun that setup or restore the default handler.
 * start must run before any other instance method, since context and preferences stay null until
 * then.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.blizzard.tool.statistics.R;
import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportNotifier implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String EMPTY_KEY = StringDecoder.decode("");
    public Context context = null;
    public SharedPreferences preferences = null;
    /** 设置只弱引用它的监听器，这里留住它，之后的开关变化才收得到 */
    public static CrashReportNotifier instance;

    /**
     * The entry point creates a fresh notifier and starts it, so a second call sets up another
     * listener and runs the setup again.
     */
    public static void initialize(Context context) {
        CrashReportNotifier notifier = new CrashReportNotifier();
        instance = notifier;
        notifier.start(context);
    }

    public CrashReportNotifier() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only changes to the enabled flag are acted on, and changes to other keys are ignored.
        String enabledKey = PREF_KEY_ENABLED;
        if (enabledKey.equals(key)) {
            Boolean autoCollect = false;
            // A missing flag counts as on. If the read throws, for example because the key holds a
            // value that isn't a boolean, the flag stays false and the default handler is
            // restored.
            try {
                autoCollect = this.preferences.getBoolean(enabledKey, true);
            } catch (Exception e) {
            }

            // Each time the flag is turned on, the full setup runs again, so install and
            // sendCrashReports may run several times in one process.
            if (autoCollect) {
                showNotification();
            } else {
                CrashHandler.getInstance().restoreDefaultHandler();
            }
        }
    }

    /**
     * This method is public and not final, so a subclass can return another mode, and
     * showNotification reads it on every setup.
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public final void start(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences.registerOnSharedPreferenceChangeListener(this);

        boolean autoCollect = false;
        // This is the same read as in the change listener: absent means on, a failed read means
        // off, and off here only logs the package name.
        try {
            autoCollect = this.preferences.getBoolean(PREF_KEY_ENABLED, true);
        } catch (Exception e) {
        }

        if (autoCollect) {
            this.showNotification();
        } else {
            DebugLogger.log(EMPTY_KEY, StringDecoder.decode("") + this.context.getPackageName() + StringDecoder.decode(""));
        }
    }

    public final void showNotification() {
        DebugLogger.log(EMPTY_KEY, StringDecoder.decode("") + this.context.getPackageName() + StringDecoder.decode(""));
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.setReportUri(getCrashUri());
        crashHandler.setInteractionMode(getInteractionMode());
        crashHandler.setExtras(buildNotificationOptions());
        // Passing the application context gives the handler a context that lives as long as the
        // process, whatever context start received.
        crashHandler.install(this.context.getApplicationContext());
        crashHandler.sendCrashReports();
    }

    /**
     * The URI is decoded text around getPrefix(), which a subclass can override to change only
     * that middle part.
     */
    public Uri getCrashUri() {
        return Uri.parse(StringDecoder.decode("") + getPrefix() + StringDecoder.decode(""));
    }

    public String getPrefix() {
        return StringDecoder.decode("");
    }

    public Bundle buildNotificationOptions() {
        // The values are resource ids, not text: two platform drawables and this library's string
        // resources, each stored under its decoded key.
        Bundle bundle = new Bundle();
        bundle.putInt(ICON_ERROR_KEY, android.R.drawable.stat_notify_error);
        bundle.putInt(TICKER_TEXT_KEY, R.string.crash_notif_ticker_text);
        bundle.putInt(TITLE_KEY, R.string.crash_notif_title);
        bundle.putInt(TEXT_KEY, R.string.crash_notif_text);
        bundle.putInt(ICON_INFO_KEY, android.R.drawable.ic_dialog_info);
        bundle.putInt(DIALOG_TITLE_KEY, R.string.crash_dialog_title);
        bundle.putInt(DIALOG_TEXT_KEY, R.string.crash_dialog_text);
        return bundle;
    }

    public static final String TICKER_TEXT_KEY = StringDecoder.decode("");
    public static final String TITLE_KEY = StringDecoder.decode("");
    public static final String TEXT_KEY = StringDecoder.decode("");
    public static final String ICON_INFO_KEY = StringDecoder.decode("");
    public static final String DIALOG_TITLE_KEY = StringDecoder.decode("");
    public static final String DIALOG_TEXT_KEY = StringDecoder.decode("");
    public static final String EXTRA_KEY = StringDecoder.decode("");
    public static final String DISABLE_ACTION_KEY = StringDecoder.decode("");
    public static final String SETTINGS_KEY = StringDecoder.decode("");
    public static final String PREF_KEY_ENABLED = StringDecoder.decode("");
    public static final String ICON_ERROR_KEY = StringDecoder.decode("");
}
