/*
 * Robolectric tests for the clock settings screen and its floating clock overlay. Each test starts
 * from an empty Room database and stores one countdown clock with id 2. It then opens
 * AgeSettingActivity with that clock as the clockBean extra. Choices made on the screen are
 * checked by polling the database with waitFor and io until the write lands. The overlay tests set
 * ShadowSettings' overlay permission before the activity starts, and find the overlay among the
 * views held by the service's shadow WindowManager.
 */
package com.dalvebex.trafficage

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import com.dalvebex.trafficage.activity.AgeSettingActivity
import com.dalvebex.trafficage.adapter.AgeColorAdapter
import com.dalvebex.trafficage.dialog.AgeFlowDialog
import com.dalvebex.trafficage.service.FlowClockWindowService
import com.dalvebex.trafficage.service.ViewModleMain
import com.xm.module_fake.clock.database.ClockBean
import com.xm.module_fake.clock.database.ClockDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AdStatistics
import unnamed.withArguments
import unnamed.withValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockSettingTest {
    /**
     * Reassigned in every setUp to the DAO of a newly built database, so no rows carry over
     * between tests.
     */
    private lateinit var dao: ClockDao

    @Before
    fun setUp() {
        // utilcode's Utils is given the application before any screen is built.
        Utils.init(RuntimeEnvironment.getApplication())
        dao = freshClockDao()
    }

    private fun openSettings(): AgeSettingActivity {
        // id 2 is the key that every later getClockById(2) reads. The tests wait for the title
        // built from this name before clicking anything.
        val clock = ClockBean(id = 2, name = "生日", isCountDown = true, time = "2030-05-01-周三", goneTime = "9")
        io { dao.insert(clock) }
        // The same ClockBean is stored first and then passed in the intent, so the screen and the
        // database start from matching values.
        val intent = Intent(RuntimeEnvironment.getApplication(), AgeSettingActivity::class.java).putExtra("clockBean", clock)
        return Robolectric.buildActivity(AgeSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun colourAndPictureChoicesAreSaved() {
        val activity = openSettings()
        waitFor { activity.binding.tvTimeTitle.text == "距离生日" }
        // Position 0 of the text colour list is expected to be black. Each save is awaited on its
        // own, because the write reaches the database later than the click.
        activity.binding.rvTextColor.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { io { dao.getClockById(2) }.textColor == Color.BLACK }
        activity.binding.ivBg3.performClick()
        waitFor { io { dao.getClockById(2) }.backgroundRes == R.drawable.age_bg_clock_3 }
        // Both values are compared in one list, so a failure shows the colour and the picture
        // together.
        assertEquals(listOf(Color.BLACK, R.drawable.age_bg_clock_3), listOf(AdStatistics.textColor, AdStatistics.backgroundRes))
    }

    @Test
    fun onlyTheLastTappedColourIsTicked() {
        val activity = openSettings()
        waitFor { activity.binding.tvTimeTitle.text == "距离生日" }
        val list = activity.binding.rvTextColor
        // a swatch tapped on and off again, then another one
        repeat(2) { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The same swatch was tapped on and off, then index 2 was tapped, so only index 2 of the
        // six selection states may be true.
        assertEquals(listOf(false, false, true, false, false, false), (list.adapter as AgeColorAdapter).selectionStates)
    }

    @Test
    fun customColourComesFromThePicker() {
        val activity = openSettings()
        waitFor { activity.binding.tvTimeTitle.text == "距离生日" }
        // Position 5 of the pure colour list opens a picker dialog rather than applying a colour.
        // The latest shown dialog is taken to be that picker and is confirmed.
        activity.binding.rvPureColor.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Before the picker the card has the default colour; confirming replaces it.
        waitFor { io { dao.getClockById(2) }.backgroundColor.let { it != AdStatistics.defaultBgColor() && it == AdStatistics.backgroundColor } }
    }

    @Test
    fun floatingClockAsksForPermissionFirst() {
        // Overlay permission is denied before the screen opens, so the floating clock button is
        // expected to show AgeFlowDialog first.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = openSettings()
        activity.binding.tvFlow.performClick()
        // single() below also fails if any fragment other than the dialog is attached.
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        (activity.supportFragmentManager.fragments.single() as AgeFlowDialog).binding.confirmText.performClick()
        // Confirming must start the system overlay-permission screen for a result. If it was
        // started with a plain startActivity, nextStartedActivityForResult is null and this line
        // throws.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun dialogArgumentsKeepANullValue() {
        // Even though the value in the pair is null, key_tip must still be present in the Bundle.
        // requireArguments also throws if no arguments were set at all.
        val arguments = AgeFlowDialog().withArguments("key_tip" withValue null).requireArguments()
        assertTrue(arguments.containsKey("key_tip"))
    }

    @Test
    fun overlayShowsTheSavedClockAndHides() {
        // With permission granted, the floating clock button is expected to reach the running
        // service without any dialog.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = openSettings()
        // A white background with no picture is painted as a colour.
        activity.binding.rvPureColor.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // startCommand(0, 1) passes no flags and start id 1. The service is created and started
        // before the click, and its own WindowManager is inspected below.
        val service = Robolectric.buildService(FlowClockWindowService::class.java).create().startCommand(0, 1).get()
        activity.binding.tvFlow.performClick()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // Overlay views are recognised by their iv_close child, so any other window is ignored. It
        // is a lambda so that each call reads the window list afresh.
        val overlays = { windows.views.filter { it.findViewById<View>(R.id.iv_close) != null } }
        waitFor { overlays().size == 1 }
        val overlay = overlays().single()
        assertEquals("距离生日", overlay.findViewById<TextView>(R.id.tv_title)!!.text)
        // tv_total shows the stored goneTime "9" exactly as it was saved.
        assertEquals("9", overlay.findViewById<TextView>(R.id.tv_total)!!.text)

        // postValue only queues the change for the main thread. waitFor's idling delivers it, and
        // after that the overlay view must be removed.
        ViewModleMain.visibleLiveData.postValue(false)
        waitFor { overlays().isEmpty() }
    }
}
