/*
 * Tracks whether a runtime permission may still be asked for, keeping one asked flag per
 * permission in PreferenceStore.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import com.calvevan.major.base.utils.CommonApp;

/**
 * Whether a permission may still be asked for: not granted and not asked before.
 */
public class PermissionState {
    /**
     * Each flag's key is this prefix followed by the permission name.
     */
    private static final String KEY_PREFIX = "permission_requested_";

    /**
     * True only when the permission is not granted and markRequested was never called for it; a
     * granted permission gives false.
     */
    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(CommonApp.getInstance().getContext(), permission)
                != PackageManager.PERMISSION_GRANTED
                && !PreferenceStore.getBoolean(KEY_PREFIX + permission, false);
    }

    public static void markRequested(String permission) {
        PreferenceStore.putBoolean(KEY_PREFIX + permission, true);
    }
}
