/*
 * Shows today's date and counters for the current year above a list of stored clocks, which
 * switches between a countdown list and a memory list. Tapping a tab label or receiving a
 * "refresh_bundle" event restyles the two labels and icons, sets isCountdownMode and re-subscribes
 * the list to the matching database query. The shared shownClocks reference keeps only one query
 * feeding the adapter at a time. The add icon opens AgeFlowEditDialog with defaults chosen by
 * isCountdownMode, and tapping a list item opens AgeSettingActivity for that clock.
 */
package com.dalvebex.trafficage.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.fragment.AbstractFragment
import com.dalvebex.trafficage.activity.AgeSettingActivity
import com.dalvebex.trafficage.adapter.AgeClockAdapter
import com.dalvebex.trafficage.databinding.AgeFragmentFlowBinding
import com.dalvebex.trafficage.dialog.AgeFlowEditDialog
import com.xm.module_fake.clock.database.ClockBean
import java.time.LocalDate
import java.time.Year
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ClockDatabaseProvider
import unnamed.LiveDataBus
import unnamed.TimeUtil
import unnamed.UiHandler
import unnamed.gone
import unnamed.invisible
import unnamed.visible

@Route(path = "/age/AgeFlowFragment")
class AgeFlowFragment : AbstractFragment<AgeFragmentFlowBinding>() {
    /**
     * Assigned in the apply block in initView and read by the list observers, so an observer that
     * fires before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var clockAdapter: AgeClockAdapter

    // 当前是否在倒计时模式
    var isCountdownMode = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AgeFragmentFlowBinding {
        return AgeFragmentFlowBinding.inflate(inflater)
    }

    override fun initView() {
        // LocalDate and Year need API 26, so on older devices the date and counter texts keep
        // whatever the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val now = LocalDate.now()
            val dayOfWeek = now.dayOfWeek
            // The weekday name follows the device's default locale and is appended straight after
            // the date with no separator.
            val chineseDayOfWeek = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            binding.dateText.text = "${TimeUtil.getCurrentDate()}$chineseDayOfWeek"

            binding.tipText.text = "${Year.now().value}的旅程已经"
            binding.dayText.text = "${TimeUtil.getDayCount()}天"
            binding.hourText.text = TimeUtil.getHours().toString()
            binding.minuteText.text = TimeUtil.getMinutes().toString()
        }

        // The tab taps use #333333 and #999999, while initData and the switch methods use #2B2B2B
        // and #992B2B2B (ARGB, alpha 0x99), so the label colours depend on how the mode was
        // entered.
        binding.countdownText.setOnClickListener {
            binding.countdownText.setTextColor(Color.parseColor("#333333"))
            binding.memoryText.setTextColor(Color.parseColor("#999999"))
            visible(binding.countdownIcon)
            invisible(binding.memoryIcon)
            isCountdownMode = true
            observeCountdownClocks()
        }

        binding.memoryText.setOnClickListener {
            binding.memoryText.setTextColor(Color.parseColor("#333333"))
            binding.countdownText.setTextColor(Color.parseColor("#999999"))
            visible(binding.memoryIcon)
            invisible(binding.countdownIcon)
            isCountdownMode = false
            observeMemoryClocks()
        }


        // The tapped ClockBean goes to AgeSettingActivity as the "clockBean" extra.
        binding.clockList.adapter = AgeClockAdapter { clockBean ->
            val intent = Intent(
                requireContext(),
                AgeSettingActivity::class.java
            )
            intent.putExtra("clockBean", clockBean)
            requireContext().startActivity(intent)
        }.apply {
            clockAdapter = this
        }
        binding.addIcon.setOnClickListener {
            // The two calls differ only in the mode flag and the timestamp: countdown passes the
            // start-of-today timestamp, memory the end-of-today one, both as strings.
            if (isCountdownMode) {
                AgeFlowEditDialog.newInstance(
                    childFragmentManager,
                    true,
                    -1,
                    "",
                    true,
                    TimeUtil.getCurrentDateTimeWithDayOfWeek(),
                    TimeUtil.getStartTimestamp(TimeUtil.getCurrentDate()).toString(),
                    0,
                    -2,
                    -2
                )
            } else {
                AgeFlowEditDialog.newInstance(
                    childFragmentManager,
                    true,
                    -1,
                    "",
                    false,
                    TimeUtil.getCurrentDateTimeWithDayOfWeek(),
                    TimeUtil.getEndTimestamp(TimeUtil.getCurrentDate()).toString(),
                    0,
                    -2,
                    -2
                )
            }
        }
    }

    override fun initData() {
        binding.countdownText.setTextColor(Color.parseColor("#2B2B2B"))
        binding.memoryText.setTextColor(Color.parseColor("#992B2B2B"))
        visible(binding.countdownIcon)
        invisible(binding.memoryIcon)
        observeCountdownClocks()
        
        // 注册列表刷新监听
        LiveDataBus.registerListener(
            "refresh_bundle",
            this
        ) {
            // Events whose "refresh_flow" is not "refresh" are ignored; the others pick a mode
            // from "isCountDown" and switch 500 ms later through UiHandler instead of inside the
            // callback.
            if (it.getString("refresh_flow") == "refresh") {
                if (it.getBoolean("isCountDown")) {
                    UiHandler.postDelayed({
                        switchToCountdownMode()
                    }, 500)
                } else {
                    UiHandler.postDelayed({
                        switchToMemoryMode()
                    }, 500)
                }
            }
        }

        // 延迟30秒后再启动定时器
        lifecycleScope.launch {
            delay(30000)
            while (true) {
                if (this@AgeFlowFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    binding.hourText.text = TimeUtil.getHours().toString()
                    binding.minuteText.text = TimeUtil.getMinutes().toString()
                }
                // 每隔30秒检查一次，处于前台时更新时间
                delay(30000)
            }
        }
    }

    // 切换到倒计时模式
    private fun switchToCountdownMode() {
        // 刷新列表
        observeCountdownClocks()
        // Sets the same state as a countdown tab tap, but with the initData colours rather than
        // the tap colours.
        isCountdownMode = true
        binding.countdownText.setTextColor(Color.parseColor("#2B2B2B"))
        binding.memoryText.setTextColor(Color.parseColor("#992B2B2B"))
        visible(binding.countdownIcon)
        invisible(binding.memoryIcon)
    }

    // 切换到记忆模式
    private fun switchToMemoryMode() {
        // 刷新列表
        observeMemoryClocks()
        isCountdownMode = false
        binding.memoryText.setTextColor(Color.parseColor("#2B2B2B"))
        binding.countdownText.setTextColor(Color.parseColor("#992B2B2B"))
        visible(binding.memoryIcon)
        invisible(binding.countdownIcon)
    }

    // The list on show; its observer goes when the other list replaces it.
    private var shownClocks: LiveData<List<ClockBean>>? = null

    fun observeCountdownClocks() {
        // Dropping the old list's observers first stops the other query from overwriting the
        // adapter after a switch. If getDatabase or clockDao returns null, shownClocks becomes
        // null and the list keeps what it last showed.
        shownClocks?.removeObservers(this)
        shownClocks = ClockDatabaseProvider.getDatabase(requireContext())?.clockDao()?.getCountdownClocks()
        shownClocks?.observe(this) { clocks ->
            if (clocks.isEmpty()) {
                // An empty result only hides the list; the adapter keeps its old items until the
                // next non-empty result replaces them.
                gone(binding.clockList)
            } else {
                clockAdapter.replaceItems(clocks)
                visible(binding.clockList)
            }
        }
    }

    /**
     * Follows the same steps as observeCountdownClocks but uses getMemoryClocks; because both
     * share shownClocks, calling either one removes the other's observer.
     */
    fun observeMemoryClocks() {
        shownClocks?.removeObservers(this)
        shownClocks = ClockDatabaseProvider.getDatabase(requireContext())?.clockDao()?.getMemoryClocks()
        shownClocks?.observe(this) { clocks ->
            if (clocks.isEmpty()) {
                gone(binding.clockList)
            } else {
                clockAdapter.replaceItems(clocks)
                visible(binding.clockList)
            }
        }
    }

}
