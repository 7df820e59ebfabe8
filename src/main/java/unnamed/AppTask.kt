package unnamed

/**
 * One trigger or gate of the traffic notification, held by [NotifierRegistry]: [init] starts it,
 * [isBlocked] holds the notification back while true, [onHide] runs as a notification is posted
 * and [onShow] once it shows.
 */
interface AppTask {
    val isBlocked: Boolean
        get() = false

    fun init()

    fun onShow()

    fun onHide() {}
}
