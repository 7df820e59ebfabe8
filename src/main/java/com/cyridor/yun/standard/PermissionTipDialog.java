package com.cyridor.yun.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.soltato.bound.R;

/**
 * Tells why a permission is needed, with a button that goes on (e.g. to the app's settings) and one that cancels.
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.permission_tip_confirm, (dialog, which) -> onConfirm.run())
                .setNegativeButton(R.string.permission_tip_cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
