/*
 * Marks the permission as asked, requests READ_PHONE_STATE from a live activity, then reports the
 * config's current authorisation through the result.
 */
package com.zx.sdk.core;

import android.Manifest;
import android.app.Activity;

/** Asks the activity for the phone-state permission once, then reports the authorisation. */
public class PermissionRequestTask implements Runnable {
    public final AppConfig appConfig;
    public final Activity activity;
    public final PermissionResult result;

    public PermissionRequestTask(AppConfig appConfig, Activity activity, PermissionResult result) {
        this.appConfig = appConfig;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // Set before the request, so the ask is recorded even when no activity can show the
        // dialog.
        appConfig.permissionAsked = true;
        if (activity != null && !activity.isFinishing()) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        }
        // requestPermissions returns at once, so this reads the config's state before the user
        // answers the dialog.
        if (appConfig.isAuthorized()) {
            result.onAuthorized();
        } else {
            result.onUnauthorized();
        }
    }
}
