/*
 * Robolectric tests for the day-clock tab: adding, editing and deleting countdown and memory
 * clocks, and the tab's clock text. Every test starts on a new Room database. Where a host is
 * needed, a plain AppCompatActivity is built on first use. Dialogs are found as the single
 * fragment attached once waitFor sees one. Saved state is checked through the DAO on the IO
 * dispatcher, or through the refresh value that LiveDataBus holds after a save.
 */
package com.dalvebex.trafficage

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.dalvebex.trafficage.dialog.AgeDeleteClock
import com.dalvebex.trafficage.dialog.AgeFlowEditDialog
import com.dalvebex.trafficage.fragment.AgeFlowFragment
import com.xm.module_fake.clock.database.ClockBean
import com.xm.module_fake.clock.database.ClockDao
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LiveDataBus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayClockTest {
    private lateinit var dao: ClockDao
    /**
     * lazy builds the activity only when a test first touches it. Tests that never show a screen
     * create none, and theTabShowsTheTimeAsAClockDoes builds it only after changing the default
     * zone.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        dao = freshClockDao()
    }

    @Test
    fun addedCountdownIsListedUnderItsTabOnly() {
        val fragment = AgeFlowFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.addIcon.performClick()
        waitFor { fragment.childFragmentManager.fragments.isNotEmpty() }
        val dialog = fragment.childFragmentManager.fragments.single() as AgeFlowEditDialog
        // A dialog opened from the add button edits a new clock, so its delete action is hidden.
        assertEquals(View.GONE, dialog.binding.deleteText.visibility)
        dialog.binding.eventEdit.setText("生日")
        dialog.binding.saveText.performClick()
        // Only the name was typed, so the new clock is expected to default to countdown, which the
        // next assertion checks.
        waitFor { fragment.clockAdapter.items.size == 1 }
        assertEquals("生日", fragment.clockAdapter.items[0].name)
        assertTrue(fragment.clockAdapter.items[0].isCountDown)

        // The memory tab has no clock; a memory clock added later shows there alone.
        fragment.binding.memoryText.performClick()
        // An empty tab hides clockList rather than showing an empty list.
        waitFor { fragment.binding.clockList.visibility == View.GONE }
        io { dao.insert(ClockBean(name = "毕业", isCountDown = false, time = "2020-06-30-周二", goneTime = "0")) }
        // The insert bypasses the screen, so the list must follow the database by itself. The
        // countdown added earlier must not show on this tab.
        waitFor { fragment.clockAdapter.items.map { it.name } == listOf("毕业") }
        assertEquals(View.VISIBLE, fragment.binding.clockList.visibility)
    }

    @Test
    fun editSavesNameModeAndDayCount() {
        // Clearing the value first means the later wait can only be satisfied by this save.
        LiveDataBus.refreshEvent.value = null
        io { dao.insert(ClockBean(id = 3, name = "旅行", isCountDown = true, time = "2000-01-01-周六", goneTime = "0")) }
        // The date is set 12 days before today. Saved as a memory clock, its day count is expected
        // to be the days elapsed, so goneTime becomes "12" although "0" was passed in.
        val ahead = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -12) }
        // The weekday suffix is fixed and never checked against the date; the whole string is
        // expected back unchanged.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(ahead.time) + "-周一"
        // The dialog is opened directly for the stored clock 3 with countdown set to true. The
        // text edits below turn it into a memory clock named differently.
        AgeFlowEditDialog.newInstance(activity.supportFragmentManager, false, 3, "旅行", true, date, "0", 0, -2, -2)
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.single() as AgeFlowEditDialog
        dialog.binding.eventEdit.setText("回家")
        dialog.binding.memoryText.performClick()
        dialog.binding.saveText.performClick()

        waitFor { LiveDataBus.refreshEvent.value == "refresh" }
        val saved = io { dao.getClockById(3) }
        assertEquals(listOf("回家", "12", date), listOf(saved.name, saved.goneTime, saved.time))
        assertEquals(false, saved.isCountDown)
    }

    @Test
    fun confirmedDeleteRemovesTheClock() {
        io { dao.insert(ClockBean(id = 5, name = "考试", time = "2030-01-01-周二", goneTime = "10")) }
        // The delete dialog is given the fields of clock 5. Confirming is expected to delete the
        // row and finish the host, so the test waits for isFinishing before it reads the DAO.
        AgeDeleteClock.show(activity.supportFragmentManager, 5, "考试", true, "2030-01-01-周二", "10", 0, -2, -2)
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        (activity.supportFragmentManager.fragments.single() as AgeDeleteClock).binding.confirmText.performClick()

        waitFor { activity.isFinishing }
        // A null result here means the row with id 5 no longer exists.
        assertEquals(null, io { dao.getClockById(5) })
    }

    @Test
    fun theTabShowsTheTimeAsAClockDoes() {
        // a time zone in which it is now 04:02
        val utcMinute = System.currentTimeMillis() / 60000 % (24 * 60)
        // Computes the offset in seconds that makes local time 04:02. Adding 36*60 keeps the sum
        // positive before the modulo, and subtracting 12*60 moves it into -12:00..+11:59. Example:
        // at 10:00 UTC, utcMinute is 600, and (242 - 600 + 2160) % 1440 - 720 gives -358 minutes,
        // or -5:58, which turns 10:00 into 04:02.
        val offset = ((4 * 60 + 2 - utcMinute + 36 * 60) % (24 * 60) - 12 * 60).toInt() * 60
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so it is restored in finally; otherwise later tests
        // would run in the shifted zone.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset)))
        try {
            val fragment = AgeFlowFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            assertEquals("04", fragment.binding.hourText.text.toString())
            // Minutes only need to match 0 followed by a digit, which allows up to 04:09 for the
            // time that passes between computing the offset and drawing the tab.
            assertTrue(fragment.binding.minuteText.text.toString().matches(Regex("0\\d")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
