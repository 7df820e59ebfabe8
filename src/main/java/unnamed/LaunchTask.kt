/*
 * Throttles a launch task by the time it was last hidden: onHide stores the current time in
 * PrefStore2 under taskName, and isBlocked reads that time back and blocks the task until
 * sessionTimeoutMillis has passed.
 */
package unnamed

import android.os.Build

open class LaunchTask : AppTask {

    companion object {
        @JvmField
        val taskName = "".decrypt()

        // 30 minutes
        @JvmField
        var sessionTimeoutMillis = 1800000L
    }

    override fun onShow() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }

    override val isBlocked: Boolean get() {
        val lastLaunch = PrefStore2.getLong(taskName)
        val elapsed = System.currentTimeMillis() - lastLaunch

        "".decrypt()
        val logMessage = "".decrypt() + elapsed + "".decrypt() + sessionTimeoutMillis

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        // Example: hidden 10 minutes ago gives 600000 <= 1800000, so the task is still blocked;
        // after 31 minutes it is free.
        return elapsed <= sessionTimeoutMillis
    }

    override fun init() {

    }

    override fun onHide() {
        PrefStore2.putLong(taskName, System.currentTimeMillis())
        if ((67108864 > System.currentTimeMillis()))  {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
