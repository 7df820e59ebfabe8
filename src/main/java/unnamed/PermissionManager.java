/*
 * Gates one runtime permission behind a singleton that keeps, in a KeyValueStore, the times it was
 * last requested or denied. requestPermission reports its outcome to AdManager2 as action 1 or 2,
 * while requestWithCallbacks runs caller-supplied runnables. Both return early when the permission
 * is already granted or a stored time is under 24 hours old. Before a system prompt, each path
 * records the time with updateRequestTime and a message with markRequested. Every result callback
 * clears the history.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.cyridor.yun.standard.PermissionTipDialog;

import java.util.List;

public class PermissionManager {
    public static PermissionManager instance = null;
    public RequestHistory history;
    /**
     * Both times are read from the store once, in the constructor, and afterwards change only
     * through updateRequestTime. A value of 0 skips the 24-hour check.
     */
    public long lastDeniedTime;
    public long lastRequestTime;
    public static final String permissionName;

    static {
        permissionName = StringDecoder.decode("");
    }

    public PermissionManager() {
        final KeyValueStore store;
        store = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
        this.lastDeniedTime = store.getLong(StringDecoder.decode(""));
        this.lastRequestTime = store.getLong(StringDecoder.decode(""));
        this.history = new RequestHistory();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance.
     */
    public static PermissionManager getInstance() {
        if (PermissionManager.instance == null) {
            synchronized (PermissionManager.class) {
                if (PermissionManager.instance == null) {
                    PermissionManager.instance = new PermissionManager();
                }
            }
        }
        return PermissionManager.instance;
    }

    /**
     * Static bridge used by the anonymous FullCallback in requestWithCallbacks to reach
     * showSettingsDialog.
     */
    public static void openSettingsDialog(final PermissionManager manager, final Activity activity, final String s) {
        manager.showSettingsDialog(activity, s);
    }

    public void markRequested(final String s) {
        this.history.record(s);
    }

    /**
     * The first matching branch decides. A channel match, API below 23 (where permissions are
     * granted at install) and an existing grant pass 1. API 29 or higher and a recent denial pass
     * 2. Only when no branch matches is the system prompt shown.
     */
    public void requestPermission(final Context context) {
        if (StringDecoder.decode("").equals(ChannelReader.getChannel(context))) {
            AdManager2.getInstance().scheduleAction(1);
        }
        else if (Build.VERSION.SDK_INT < 23) {
            AdManager2.getInstance().scheduleAction(1);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            AdManager2.getInstance().scheduleAction(2);
        }
        else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            AdManager2.getInstance().scheduleAction(1);
        }
        // Denied within the last day: don't ask again yet
        else if (this.lastDeniedTime != 0L && System.currentTimeMillis() - this.lastDeniedTime < 86400000L) {
            AdManager2.getInstance().scheduleAction(2);
        }
        else {
            // The time is stored before the prompt, so it marks when the prompt began rather than
            // when it was answered.
            this.updateRequestTime(StringDecoder.decode(""));
            this.markRequested("");
            // The rationale callback always answers again(true), so the request continues instead
            // of stopping. The theme makes the request activity full screen.
            PermissionUtils.permission(StringDecoder.decode("")).rationale((UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
                public void onGranted(final List<String> list) {
                    PermissionManager.this.resetStore();
                    AdManager2.getInstance().scheduleAction(1);
                }
                
                public void onDenied(final List<String> list, final List<String> list2) {
                    PermissionManager.this.resetStore();
                    AdManager2.getInstance().scheduleAction(2);
                }
            }).theme(ScreenUtils::setFullScreen).request();
        }
    }
    
    public final void showSettingsDialog(final Activity activity, final String s) {
        // The first action shows a toast, then starts an activity for this app's package URI with
        // FLAG_ACTIVITY_NEW_TASK; the second action does nothing.
        new PermissionTipDialog(activity).show(StringDecoder.decode(""), s, () -> {
            ToastUtils.showLong(StringDecoder.decode(""));
            final Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }, () -> {});
    }
    
    /**
     * Runs runnable at once if the permission is granted. Within 24 hours of lastRequestTime, it
     * runs runnable2 and shows the settings dialog without prompting. Otherwise it prompts, and
     * the result callback runs exactly one of the two runnables.
     */
    public void requestWithCallbacks(final Activity activity, final String s, final Runnable runnable, final Runnable runnable2) {
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            runnable.run();
            return;
        }
        final String message;
        // An empty or null s falls back to a default message.
        if (TextUtils.isEmpty(s)) {
            message = StringDecoder.decode("");
        } else {
            message = s;
        }
        if (this.lastRequestTime != 0L && System.currentTimeMillis() - this.lastRequestTime < 86400000L) {
            runnable2.run();
            this.showSettingsDialog(activity, message);
            return;
        }
        this.updateRequestTime(StringDecoder.decode(""));
        this.markRequested(message);
        // Captured before request() so onDenied can time the answer: a denial 120 ms after this
        // point can trigger the settings dialog, one at 900 ms cannot.
        final long currentTimeMillis = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(""))).rationale((UtilsTransActivity transActivity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
            public void onGranted(final List<String> list) {
                PermissionManager.this.resetStore();
                runnable.run();
            }
            
            public void onDenied(final List<String> list, final List<String> list2) {
                PermissionManager.this.resetStore();
                final boolean b = list != null && list.size() > 0;
                final boolean b2 = list2 != null && list2.size() > 0;
                // Both lists non-empty and answered within 500 ms: offer the app settings instead
                if (b && b2 && System.currentTimeMillis() - currentTimeMillis < 500L) {
                    PermissionManager.openSettingsDialog(PermissionManager.this, activity, message);
                }
                runnable2.run();
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

    /**
     * The time is always persisted under value. An in-memory field changes only when value equals
     * one of the two keys checked below; other keys are persisted but leave both cool-downs
     * unchanged.
     */
    public void updateRequestTime(final String value) {
        final long now = System.currentTimeMillis();
        new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode("")).putLong(value, now);
        if (StringDecoder.decode("").equals(value)) {
            this.lastDeniedTime = now;
        }
        else if (StringDecoder.decode("").equals(value)) {
            this.lastRequestTime = now;
        }
    }

    /**
     * Clears only the request history; the stored times and both time fields stay, so the 24-hour
     * checks still apply.
     */
    public void resetStore() {
        this.history.clear();
    }
}
