package unnamed

import android.util.Log

/** Widget statistics: the app's stats backend can't be had, so each event goes to the log. */
object StatTracker {
    @JvmStatic
    fun track(event: String, vararg params: String) {
        Log.d("StatTracker", event + params.joinToString(",", " [", "]"))
    }
}
