/*
 * Decides on a background thread whether the permission flow must run, by asking the shared
 * AppConfig. If permission still needs requesting, a PermissionRequestTask is posted to the main
 * handler with a PermissionResult that wraps the callback. Otherwise the result is reported at
 * once as authorized or unauthorized on the current thread.
 */
package com.zx.sdk.core;

import android.app.Activity;
import android.os.Handler;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringDecoder;

/**
 * 请求权限.
 */
public class PermissionCheckTask implements Runnable {
    public final PermissionCallback callback;

    public final Activity activity;

    public PermissionCheckTask(final SdkInitializer config, final PermissionCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final PermissionResult permissionResult = new PermissionResult(callback);
            Handler handler = AppConfig.mainHandler;
            AppConfig appConfig = AppConfig.Holder.INSTANCE;
            if (appConfig.shouldRequestPermission()) {
                handler.post(new PermissionRequestTask(appConfig, activity, permissionResult));
                // Returning here leaves the callback to PermissionRequestTask, so the
                // authorization check below runs only when no request is needed.
                return;
            }
            if (appConfig.isAuthorized()) {
                permissionResult.onAuthorized();
            } else {
                permissionResult.onUnauthorized();
            }
        } catch (final Throwable e) {
            // Any failure is reported rather than thrown, and the callback is not invoked in that
            // case.
            ErrorReporter.report(e, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
        }
    }
}
