package unnamed

/** Receives the loaded Wi-Fi list. */
fun interface WifiListCallback {
    fun onListLoaded(list: List<AppItem>)
}
