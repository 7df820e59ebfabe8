package unnamed

/** One Wi-Fi network of the list: its name, signal strength (RSSI, dBm) and whether the device is on it. */
data class AppItem(val ssid: String, val signal: Int, val isConnected: Boolean)
