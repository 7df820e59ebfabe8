package com.dalvebex.trafficage

import android.os.Looper
import com.xm.module_fake.clock.database.ClockDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClockDatabaseProvider

/** Runs the main looper until the condition holds (Room and the dialogs work on other threads). */
fun waitFor(condition: () -> Boolean) {
    repeat(250) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
    }
    fail("condition not met in time")
}

/** Room refuses the main thread. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** A fresh database for each test: the provider keeps one per process. */
fun freshClockDao(): ClockDao {
    ClockDatabaseProvider::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
    return ClockDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()).clockDao()
}
