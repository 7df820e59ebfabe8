/*
 * Creates or edits a clock entry in a dialog. newInstance packs the values into arguments, the
 * lazy properties read them back, and initView fills the fields and wires the clicks. The
 * countdown toggle and the date picker keep countDown, dateWithWeek and date current. Save calls
 * insertClock or updateClock, which on an IO coroutine turn date into a day count, write a
 * ClockBean through the clock DAO and post a refresh bundle on LiveDataBus. Delete passes the
 * original argument values to AgeDeleteClock.
 */
package com.dalvebex.trafficage.dialog

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dalvebex.trafficage.databinding.AgeDialogFlowEditBinding
import com.xm.module_fake.clock.database.ClockBean
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClockDatabaseProvider
import unnamed.DateDiffUtils
import unnamed.LiveDataBus
import unnamed.gone
import unnamed.show
import unnamed.withArguments

/**
 * Dialog whose edits live in plain fields until save, so the toggle and picker must be used before
 * save for their values to be written.
 */
class AgeFlowEditDialog : BaseFragmentDialog<AgeDialogFlowEditBinding>() {

    /**
     * Each property reads the key that newInstance wrote, falling back to the elvis default when
     * the key is absent or has another type; for example, a missing id gives -1. NONE means the
     * lazy value is not synchronized.
     */
    private val isAdd: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_isAdd") as? Boolean ?: false }

    private val clockId: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_ide") as? Int ?: -1 }

    private val name: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_namee") as? String ?: "" }

    private val isCountDown: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_isCountDowne") as? Boolean ?: false }

    private val time: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_timee") as? String ?: "" }

    private val goneTime: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_goneTimee") as? String ?: "" }

    private val backgroundRes: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_backgroundRese") as? Int ?: 0 }

    private val backgroundColor: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_backgroundColore") as? Int ?: 0 }

    private val textColor: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_textColore") as? Int ?: 0 }

    /**
     * Mutable working state: countDown follows the toggle, dateWithWeek is the text shown, and
     * date is that text without the weekday until the save coroutine overwrites it with a day
     * count.
     */
    private var countDown: Boolean = false
    private var dateWithWeek: String = ""
    private var date: String = ""

    /**
     * Starts at the current date and, after a pick, holds the last chosen date, which also seeds
     * the next picker.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Inflated without a parent group.
     */
    override fun inflateBinding(inflate: LayoutInflater, group: ViewGroup?):  AgeDialogFlowEditBinding{
        return AgeDialogFlowEditBinding.inflate(inflate)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.eventEdit.setText(name)
        binding.datePickerText.text = time
        // Copied so the toggle can change the mode without touching the argument value.
        countDown = isCountDown
        dateWithWeek = time
        // strip the trailing weekday suffix
        date = time.substring(0,time.length - 3)
        // Same styling as onCountDownOn and onCountDownOff, so the dialog opens showing the stored
        // mode.
        if (isCountDown){
            binding.countdownText.setTextColor(Color.parseColor("#333333"))
            binding.memoryText.setTextColor(Color.parseColor("#999999"))
            binding.countdownView.show()
            binding.memoryView.gone()
        }else{
            binding.memoryText.setTextColor(Color.parseColor("#333333"))
            binding.countdownText.setTextColor(Color.parseColor("#999999"))
            binding.countdownView.gone()
            binding.memoryView.show()
        }
        binding.countdownText.setOnClickListener { onCountDownOn(it) }
        binding.memoryText.setOnClickListener { onCountDownOff(it) }
        binding.datePickerText.setOnClickListener { onDateClick(it) }
        binding.saveText.setOnClickListener { onSaveClick(it) }
        // Delete is hidden in add mode but still gets a listener, whose add branch only dismisses.
        if (isAdd){
            binding.deleteText.gone()
        }
        binding.deleteText.setOnClickListener { onDeleteClick(it) }
    }

    @SensorsDataInstrumented
    private fun onDeleteClick(view: View){
        if (isAdd){
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }else{
            // Passes the argument values, not the edited name, mode or date.
            AgeDeleteClock.show(
                parentFragmentManager,
                clockId,
                name,
                isCountDown,
                time,
                goneTime,
                backgroundRes,
                backgroundColor,
                textColor
            )
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    @SensorsDataInstrumented
    private fun onSaveClick(view: View){
        // Dismisses right after starting the coroutine. The save methods read the text and the
        // application context before launching, so the coroutine does not use the view.
        if (isAdd){
            insertClock()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }else{
            updateClock()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    @SensorsDataInstrumented
    private fun onCountDownOn(view: View){
        binding.countdownText.setTextColor(Color.parseColor("#333333"))
        binding.memoryText.setTextColor(Color.parseColor("#999999"))
        binding.countdownView.show()
        binding.memoryView.gone()
        // Read later by the save coroutine to choose daysUntil or daysSince and to fill
        // isCountDown.
        countDown = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCountDownOff(view: View){
        binding.memoryText.setTextColor(Color.parseColor("#333333"))
        binding.countdownText.setTextColor(Color.parseColor("#999999"))
        binding.countdownView.gone()
        binding.memoryView.show()
        countDown = false
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDateClick(view: View) {
        showDatePicker()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change, and DAY_OF_WEEK is computed from the new date.
        calendar.set(year, month, dayOfMonth)
        // Maps the Calendar weekday constant to a two-character Chinese label; any other value
        // gives an empty suffix.
        val dayOfWeek: String = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
        //yyyy-mm-dd-周一
        val formattedDate: String = "${year}-${month.plus(1)}-$dayOfMonth-$dayOfWeek"
        // yyyy-mm-dd
        val formattedDate1: String = "${year}-${month.plus(1)}-$dayOfMonth"
        // Calendar months are zero-based and nothing is zero-padded, so month 2 and day 5 become
        // "-3-5". The weekday adds three characters, which is why initView cuts the last three.
        dateWithWeek = formattedDate
        date = formattedDate1
        binding.datePickerText.text = dateWithWeek
    }

    private fun showDatePicker() {
        calendar.apply {
            // Opens at the calendar's date (today until a pick is made), not at the date the
            // dialog received.
            DatePickerDialog(requireContext(), {view, year, month, dayOfMonth -> onDateSet(view,year,month,dayOfMonth) },
                get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    //insertClock
    private fun insertClock(){
        val appContext = requireContext().applicationContext
        val eventName = binding.eventEdit.text.toString()
        // GlobalScope keeps the write going after the dialog is dismissed. It reads countDown,
        // date and dateWithWeek from this instance when it runs.
        GlobalScope.launch(Dispatchers.IO) {
            //计算传递回去的天数,单位是天
            date = if (countDown){
                // Clamped at zero: a result of 7 stores "7", while -2 or 0 stores "0". The count
                // goes into goneTime, and dateWithWeek keeps the readable date in time.
                if (DateDiffUtils.daysUntil(date) > 0) {
                    (DateDiffUtils.daysUntil(date)).toString()
                }else{
                    "0"
                }
            }else{
                if (DateDiffUtils.daysSince(date) > 0) {
                    (DateDiffUtils.daysSince(date)).toString()
                }else{
                    "0"
                }
            }
            // If getDatabase returns null, nothing is inserted, but the refresh is still posted
            // and the toast still shown.
            val clockDao = ClockDatabaseProvider.getDatabase(appContext)?.clockDao()
            // No id is passed, so the id is whatever ClockBean and the DAO assign.
            clockDao?.insert(
                ClockBean(
                    name =  eventName,
                    isCountDown = countDown,
                    time = dateWithWeek,
                    goneTime = date,
                    backgroundRes = backgroundRes,
                    backgroundColor = backgroundColor,
                    textColor = textColor
                )
            )
            // The bundle carries the mode, so receivers of "refresh_bundle" can tell which kind of
            // entry changed.
            val dataBeanClear = Bundle()
            dataBeanClear.putString("refresh_flow","refresh")
            dataBeanClear.putBoolean("isCountDown",countDown)
            LiveDataBus.post("refresh_bundle", dataBeanClear)
            // Toasts must run on the main thread, so the coroutine switches dispatcher only for
            // this step.
            withContext(Dispatchers.Main) {
                ToastUtils.showLong("新建事件成功")
            }
        }
    }

    private fun updateClock(){
        val appContext = requireContext().applicationContext
        val eventName = binding.eventEdit.text.toString()
        // Same launch and day-count steps as insertClock, but it writes to an existing row.
        GlobalScope.launch(Dispatchers.IO) {
            //计算传递回去的天数,单位是天
            date = if (countDown){
                // Same clamp as insertClock: a negative or zero count is stored as "0".
                if (DateDiffUtils.daysUntil(date) > 0) {
                    (DateDiffUtils.daysUntil(date)).toString()
                }else{
                    "0"
                }
            }else{
                if (DateDiffUtils.daysSince(date) > 0) {
                    (DateDiffUtils.daysSince(date)).toString()
                }else{
                    "0"
                }
            }
            val clockDao = ClockDatabaseProvider.getDatabase(appContext)?.clockDao()
            // A clock whose id is not found is neither updated nor reported.
            val existing = clockDao?.getClockById(clockId)
            if (existing != null){
                // Builds a full ClockBean with the same id, so every stored field is replaced by
                // the dialog's current values.
                clockDao?.update(
                    ClockBean(
                        id =  clockId,
                        name =  eventName,
                        isCountDown = countDown,
                        time = dateWithWeek,
                        goneTime = date,
                        backgroundRes = backgroundRes,
                        backgroundColor = backgroundColor,
                        textColor = textColor)
                )
                // Unlike insert, an update also posts on refreshEvent before the bundle.
                LiveDataBus.refreshEvent.postValue("refresh")
                val dataBeanClear = Bundle()
                dataBeanClear.putString("refresh_flow","refresh")
                dataBeanClear.putBoolean("isCountDown",countDown)
                LiveDataBus.post("refresh_bundle", dataBeanClear)
                withContext(Dispatchers.Main) {
                    ToastUtils.showLong("保存成功")
                }
            }
        }
    }

    /**
     * Empty: everything the dialog needs comes from arguments in initView.
     */
    override fun initData() {

    }

    companion object {
        /**
         * Builds and shows the dialog instead of returning it. The keys here must match the lazy
         * readers exactly, or those readers fall back to their defaults.
         */
        fun newInstance(
            manager: FragmentManager,
            isAdd: Boolean,
            id: Int,
            name: String,
            isCountDown: Boolean,
            time: String,
            goneTime: String,
            backgroundRes: Int,
            backgroundColor: Int,
            textColor: Int
        ){
            val fragment: DialogFragment = AgeFlowEditDialog()
            fragment.withArguments(
                "key_isAdd" to isAdd,
                "key_ide" to id,
                "key_namee" to name,
                "key_isCountDowne" to isCountDown,
                "key_timee" to time,
                "key_goneTimee" to goneTime,
                "key_backgroundRese" to backgroundRes,
                "key_backgroundColore" to backgroundColor,
                "key_textColore" to textColor
            )
            // The tag is the only name the fragment manager gets for this dialog.
            fragment.show(manager, "TimeassiantFlowEditDialog")
        }
    }

}
