/*
 * Fetches the WifiManager, optionally asks for a new scan, and maps each held scan result to an
 * AppItem of SSID, signal level and a connected flag. The finished list goes to the callback
 * synchronously on the calling thread. A single instance is shared through getInstance.
 */
package com.xm.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.calvevan.major.base.utils.CommonApp
import unnamed.AppItem
import unnamed.WifiListCallback

/** Reads the Wi-Fi networks of the last scan and marks the one the device is connected to. */
class WiFiManagement private constructor() {

    fun loadWifiList(callback: WifiListCallback, isRefresh: Boolean, isClick: Boolean) {
        val wifiManager = CommonApp.getInstance().getContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // startScan does not wait for the scan. The list below holds the results the manager has
        // at this moment, which may come from an earlier scan.
        if (isRefresh || isClick) {
            wifiManager.startScan()
        }
        // When the device is not connected, connectionInfo or its bssid is null, and the
        // comparison below marks an item only if its BSSID is null too.
        val connectedBssid = wifiManager.connectionInfo?.bssid
        val list = wifiManager.scanResults.map {
            AppItem(it.SSID, it.level, it.BSSID == connectedBssid)
        }
        callback.onListLoaded(list)
    }

    companion object {
        /**
         * Created eagerly with the companion; the private constructor leaves this as the only
         * instance.
         */
        private val instance = WiFiManagement()

        @JvmStatic
        fun getInstance(): WiFiManagement = instance
    }
}
