package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat

/** Channel and status-bar checks for the traffic notification. */
object NotificationHelper {

    /** The id of the channel to post on, as the system holds it. */
    @JvmStatic
    fun getChannelId(manager: NotificationManagerCompat, channelId: String): String =
        manager.getNotificationChannel(channelId)?.id ?: channelId

    /** Calls [onShown] once a notification whose extra [extraKey] is [title] is in the status bar. */
    @JvmStatic
    fun awaitShown(context: Context, title: String, extraKey: String, onShown: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.activeNotifications.any { it.notification.extras.getString(extraKey) == title }) {
                onShown()
            }
        }, 500)
    }
}
