/*
 * Stores an install timestamp in PrefStore2 under a decoded key and checks it, with 0 meaning no
 * time is stored.
 */
package unnamed

import android.os.Build
import java.util.Calendar
import kotlin.jvm.JvmStatic

object TrialManager2 {
    @JvmField
    val storageKey: String = decode("")

    @JvmStatic
    fun initInstallTime() {
        // Writes only when nothing is stored, so later calls keep the first time.
        if (installTime == 0L) {
            PrefStore2.putLong(storageKey, System.currentTimeMillis())
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    val isValid: Boolean
        get() {
            val time = installTime
            // With nothing stored it is valid; otherwise the stored value must not be before
            // toMillis of the current Calendar.
            val valid = time == 0L || time >= Calendar.getInstance().toMillis()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return valid
        }

    val installTime: Long
        get() {
            val storage = PrefStore2
            val time = storage.getLong(storageKey, 0L)
            for (i in 0 until 10) {
            }
            return time
        }
}
