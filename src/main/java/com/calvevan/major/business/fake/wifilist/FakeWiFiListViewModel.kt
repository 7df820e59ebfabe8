/*
 * Fetches the Wi-Fi list through WiFiManagement after a pause, dedupes and sorts it, and publishes
 * it through wifiList; the coroutine is tied to viewModelScope, so it is cancelled along with this
 * ViewModel.
 */
package com.calvevan.major.business.fake.wifilist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xm.wifi.WiFiManagement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppItem
import unnamed.NumberUtil
import unnamed.WifiListCallback

class FakeWiFiListViewModel : ViewModel() {
    private val mutableWifiList = MutableLiveData<List<AppItem>>()
    val wifiList: LiveData<List<AppItem>> get() = mutableWifiList

    fun getWifiList(isClick: Boolean) {
        viewModelScope.launch {
            // Waits 3000 ms before loading; if the scope is cancelled during this wait, no load
            // starts.
            delay(3000)
            WiFiManagement.getInstance().loadWifiList(object : WifiListCallback {
                override fun onListLoaded(list: List<AppItem>) {
                    val mutableList = list.toMutableList()
                    // 去掉与当前连接的 WiFi 同名但未连接的项
                    val connectedWifi = mutableList.find { it.isConnected }
                    // This step runs only when a connected entry exists, so the later distinctBy
                    // cannot keep an unconnected copy of the connected SSID in its place.
                    if (connectedWifi != null) {
                        val iterator = mutableList.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (!next.isConnected && connectedWifi.ssid == next.ssid) {
                                iterator.remove()
                            }
                        }
                    }
                    // postValue works from whatever thread the callback runs on. The comparator
                    // passes its second item first, which reverses NumberUtil.compare's order, and
                    // distinctBy then keeps the first item for each SSID.
                    mutableWifiList.postValue(
                        mutableList
                            .sortedWith { item2, item1 ->
                                NumberUtil.compare(item1.signal, item2.signal)
                            }
                            .distinctBy { it.ssid },
                    )
                }
            }, isRefresh = false, isClick)
        }
    }
}
