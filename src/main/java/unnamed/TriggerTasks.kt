package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

/** A notification trigger: fires [NotifierRegistry] on each of its system broadcasts. */
open class BroadcastTask(private val action: String) : AppTask {
    private var receiver: BroadcastReceiver? = null

    override fun init() {
        if (receiver == null) {
            val trigger = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = NotifierRegistry.fire()
            }
            receiver = trigger
            Utils.getApp().registerReceiver(trigger, IntentFilter(action))
        }
    }

    override fun onShow() {}
}

/** The user unlocks the screen. */
class UnlockTask : BroadcastTask(Intent.ACTION_USER_PRESENT)

class ScreenOffTask : BroadcastTask(Intent.ACTION_SCREEN_OFF)

/** The charger is plugged in. */
class ChargingTask : BroadcastTask(Intent.ACTION_POWER_CONNECTED)

@Suppress("DEPRECATION")
class NetworkTask : BroadcastTask(ConnectivityManager.CONNECTIVITY_ACTION)

/** Every minute. */
class TimeTickTask : BroadcastTask(Intent.ACTION_TIME_TICK)
