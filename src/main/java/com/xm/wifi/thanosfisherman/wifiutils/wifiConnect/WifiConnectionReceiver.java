/*
 * A broadcast receiver that follows Wi-Fi broadcasts during one connection attempt and reports the
 * outcome through WifiConnectionCallback. withScanResult stores the target network, and its BSSID
 * is what WifiConnectHelper checks to confirm success. On the modern-API branch only an
 * authentication failure is reported. Otherwise, network-state broadcasts and supplicant-state
 * broadcasts can each report success; supplicant states can also report an authentication error,
 * trigger a reconnect, or report a failure when no state is present.
 */
package com.xm.wifi.thanosfisherman.wifiutils.wifiConnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ActionMatcher;
import unnamed.OptionalWrapper;
import unnamed.SdkVersionCheck;
import unnamed.StringDecoder;
import unnamed.WifiConnectHelper;
import unnamed.WifiConnectionCallback;
import unnamed.WifiLog;

public final class WifiConnectionReceiver extends BroadcastReceiver {
    @NonNull
    public final WifiConnectionCallback callback;
    @NonNull
    public final WifiManager wifiManager;
    /**
     * Null until withScanResult is called; in that case a null BSSID is passed to the connection
     * checks.
     */
    @Nullable
    public ScanResult scanResult;

    public WifiConnectionReceiver(@NonNull WifiConnectionCallback callback, @NonNull WifiManager wifiManager) {
        this.callback = callback;
        this.wifiManager = wifiManager;
    }

    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
        // Hands every broadcast to the analytics helper before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        final String action = intent.getAction();
        WifiLog.log(StringDecoder.decode("") + action);

        // On this branch success is never reported, and neither of the other actions is examined.
        if (SdkVersionCheck.isModernApi()) {
            if (ActionMatcher.matches(StringDecoder.decode(""), action)) {
                final SupplicantState state = intent.getParcelableExtra(StringDecoder.decode(""));
                // -1 is the default when the extra is absent, so a missing code cannot equal
                // ERROR_AUTHENTICATING.
                final int supl_error = intent.getIntExtra(StringDecoder.decode(""), -1);
                WifiLog.log(StringDecoder.decode("") + state);
                WifiLog.log(StringDecoder.decode("") + supl_error);
                // Both conditions are needed; for example, DISCONNECTED with code -1 does nothing.
                if (state == SupplicantState.DISCONNECTED && supl_error == WifiManager.ERROR_AUTHENTICATING) {
                    callback.onConnectionError(ConnectionErrorCode.AUTHENTICATION_ERROR_OCCURRED);
                }
            }
        } else if (ActionMatcher.matches(StringDecoder.decode(""), action)) {
            // The optional maps the stored scan result to its BSSID, or null when none was stored.
            if (WifiConnectHelper.isConnectedTo(wifiManager,
                    (String) OptionalWrapper.ofNullable(scanResult).map(sr -> sr.BSSID).orNull()))
                callback.onConnectionSuccess();
        } else if (ActionMatcher.matches(StringDecoder.decode(""), action)) {
            final SupplicantState state = intent.getParcelableExtra(StringDecoder.decode(""));
            final int supl_error = intent.getIntExtra(StringDecoder.decode(""), -1);

            // A broadcast without a supplicant state is treated as a failed connection.
            if (state == null)
                callback.onConnectionError(ConnectionErrorCode.COULD_NOT_CONNECT);
            else {
                WifiLog.log(StringDecoder.decode("") + state);
                // States not listed, such as SCANNING or ASSOCIATING, fall through with no
                // callback.
                switch (state) {
                    // Either state confirms success only if the device is actually connected to
                    // the stored BSSID.
                    case COMPLETED:
                    case FOUR_WAY_HANDSHAKE:
                        if (WifiConnectHelper.isConnectedTo(wifiManager,
                                (String) OptionalWrapper.ofNullable(scanResult).map(sr -> sr.BSSID).orNull()))
                            callback.onConnectionSuccess();
                        break;
                    case DISCONNECTED:

                        if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
                            WifiLog.log(StringDecoder.decode(""));
                            callback.onConnectionError(ConnectionErrorCode.AUTHENTICATION_ERROR_OCCURRED);
                        } else {
                            WifiLog.log(StringDecoder.decode(""));
                            // Any disconnect other than an authentication error retries with the
                            // stored scan result, which may be null.
                            WifiConnectHelper.reconnect(wifiManager, scanResult);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Only the scan result is kept; the method returns this receiver so the call can be chained
     * when it is registered.
     */
    @NonNull
    public WifiConnectionReceiver withScanResult(@NonNull ScanResult scanResult, @NonNull String expectedSsid, @NonNull ConnectivityManager connectivityManager) {
        this.scanResult = scanResult;
        return this;
    }
}
