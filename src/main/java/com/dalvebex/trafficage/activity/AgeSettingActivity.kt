/*
 * Lets the user restyle one saved clock (text colour, background colour or one of four background
 * images) and preview the result live. The clock arrives as an intent extra in initView, then is
 * reloaded from the database in onResume and whenever LiveDataBus sends "refresh". Every choice
 * updates the activity's own fields, mirrors the values into AdStatistics, redraws through
 * updateViews and persists through saveClock. A stored colour of -2 is swapped for the
 * AdStatistics default and written back, so it is replaced in the database on the next load.
 */
package com.dalvebex.trafficage.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.activity.AbstractActivity
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.dalvebex.trafficage.R
import com.dalvebex.trafficage.adapter.AgeColorAdapter
import com.dalvebex.trafficage.databinding.AgeActivityFlowBinding
import com.dalvebex.trafficage.dialog.AgeFlowDialog
import com.dalvebex.trafficage.dialog.AgeFlowEditDialog
import com.dalvebex.trafficage.service.FlowClockWindowService
import com.dalvebex.trafficage.service.ViewModleMain
import com.xm.module_fake.clock.database.ClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdStatistics
import unnamed.ClockDatabaseProvider
import unnamed.LiveDataBus

class AgeSettingActivity : AbstractActivity<AgeActivityFlowBinding>() {
    private lateinit var textColorAdapter: AgeColorAdapter
    private lateinit var bgColorAdapter: AgeColorAdapter
    /**
     * Database key of the clock being edited; it stays 0 until initView copies it from the
     * intent's bean, and both reloads and saveClock query by it.
     */
    private var clockId = 0
    private var clockBean: ClockBean? = null
    /**
     * A non-zero drawable id here takes priority over backgroundColor in updateViews; 0 means a
     * plain colour background.
     */
    private var backgroundRes = 0
    private var textColor = 0
    private var backgroundColor = 0

    override fun inflateBinding(layoutInflater: LayoutInflater): AgeActivityFlowBinding {
        return AgeActivityFlowBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Reads the row on the IO dispatcher, then applies it on Main; if the row is missing,
        // nothing changes and the intent's copy stays in use.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = ClockDatabaseProvider.getDatabase(this@AgeSettingActivity)
            val clockData = db?.clockDao()?.getClockById(clockId)
            if (clockData != null) withContext(Dispatchers.Main) {
                clockBean = clockData
                textColor = clockData.textColor
                backgroundColor = clockData.backgroundColor
                backgroundRes = clockData.backgroundRes
                // -2 is treated as "use default": the default replaces the field here, and
                // saveClock below writes the resolved value back.
                if (clockData.textColor == -2) {
                    textColor = AdStatistics.defaultTextColor()
                    AdStatistics.setTextColor(AdStatistics.defaultTextColor())
                }
                if (clockData.backgroundColor == -2) {
                    backgroundColor = AdStatistics.defaultBgColor()
                    AdStatistics.setBgColor(AdStatistics.defaultBgColor())
                }
                saveClock()
                withContext(Dispatchers.Main) {
                    AdStatistics.setName(clockData.name)
                    AdStatistics.setGoneTime(clockData.goneTime)
                    AdStatistics.setTime(clockData.time)
                    AdStatistics.setTextColor(clockData.textColor)
                    // The plain background colour is mirrored into AdStatistics only in mode 0;
                    // the -2 check below still forces the default colour in any mode.
                    if (AdStatistics.getMode() == 0) {
                        AdStatistics.setBgColor(clockData.backgroundColor)
                    }
                    if (clockData.textColor == -2) {
                        AdStatistics.setTextColor(AdStatistics.defaultTextColor())
                    }
                    if (clockData.backgroundColor == -2) {
                        AdStatistics.setBgColor(AdStatistics.defaultBgColor())
                    }
                    updateViews()
                }
            }
        }
    }

    override fun initView() {
        // Without a bean the screen cannot work, so it finishes before the service starts or any
        // later code dereferences clockBean with !!.
        clockBean = intent.getSerializableExtra("clockBean") as ClockBean?
        if (clockBean == null) {
            finish()
            return
        }
        startService(Intent(this, FlowClockWindowService::class.java))
        clockId = clockBean!!.id
        textColor = clockBean!!.textColor
        backgroundColor = clockBean!!.backgroundColor
        backgroundRes = clockBean!!.backgroundRes
        AdStatistics.setBgRes(clockBean!!.backgroundRes)
        binding.ivBack.setOnClickListener { v: View? -> finish() }
        binding.ivEdit.setOnClickListener { v: View? ->
            AgeFlowEditDialog.newInstance(
                supportFragmentManager,
                false,
                clockBean!!.id,
                clockBean!!.name,
                clockBean!!.isCountDown,
                clockBean!!.time,
                clockBean!!.goneTime,
                clockBean!!.backgroundRes,
                clockBean!!.backgroundColor,
                clockBean!!.textColor
            )
        }

        // 初始化字体颜色
        textColorAdapter = AgeColorAdapter { holder ->
            textColorAdapter.toggleSelection(holder)
            // The adapter's callback value is used as a colour slot index (0–5), not as a view
            // holder object.
            applyColorChoice(holder, AdStatistics.getTagText())
        }
        binding.rvTextColor.apply {
            layoutManager = GridLayoutManager(this@AgeSettingActivity, 6)
            adapter = textColorAdapter
        }
        // Pre-selects the slot that matches the stored colour, e.g. Color.WHITE marks slot 1, and
        // any colour without its own slot marks slot 5.
        textColorAdapter.updateStates(buildColorSelection(textColor))

        // 初始化背景颜色
        bgColorAdapter = AgeColorAdapter { holder ->
            bgColorAdapter.toggleSelection(holder)
            applyColorChoice(holder, AdStatistics.getTagBg())
        }
        binding.rvPureColor.apply {
            layoutManager = GridLayoutManager(this@AgeSettingActivity, 6)
            adapter = bgColorAdapter
        }
        bgColorAdapter.updateStates(buildColorSelection(backgroundColor))

        //背景图
        binding.ivBg1.setOnClickListener {
            // Each image button shows its drawable and stores its id. It also clears the other
            // three thumbnails' backgrounds, so only the chosen one keeps its own.
            binding.clClock.background =
                ContextCompat.getDrawable(this, R.drawable.age_bg_clock_1)
            AdStatistics.setBgRes(R.drawable.age_bg_clock_1)
            // Only the AdStatistics colour is zeroed; the backgroundColor field keeps its old
            // value and is saved as is, while the non-zero backgroundRes makes updateViews ignore
            // it.
            AdStatistics.setBgColor(0)
            backgroundRes = R.drawable.age_bg_clock_1
            binding.ivBg2.background = null
            binding.ivBg3.background = null
            binding.ivBg4.background = null
            saveClock()
        }

        //背景图2
        binding.ivBg2.setOnClickListener {
            binding.clClock.background =
                ContextCompat.getDrawable(this, R.drawable.age_bg_clock_2)
            AdStatistics.setBgRes(R.drawable.age_bg_clock_2)
            AdStatistics.setBgColor(0)
            backgroundRes = R.drawable.age_bg_clock_2
            binding.ivBg1.background = null
            binding.ivBg3.background = null
            binding.ivBg4.background = null
            saveClock()
        }
        //背景图3
        binding.ivBg3.setOnClickListener {
            binding.clClock.background =
                ContextCompat.getDrawable(this, R.drawable.age_bg_clock_3)
            AdStatistics.setBgRes(R.drawable.age_bg_clock_3)
            AdStatistics.setBgColor(0)
            backgroundRes = R.drawable.age_bg_clock_3
            binding.ivBg1.background = null
            binding.ivBg2.background = null
            binding.ivBg4.background = null
            saveClock()
        }
        //背景图4
        binding.ivBg4.setOnClickListener {
            binding.clClock.background =
                ContextCompat.getDrawable(this, R.drawable.age_bg_clock_4)
            AdStatistics.setBgRes(R.drawable.age_bg_clock_4)
            AdStatistics.setBgColor(0)
            backgroundRes = R.drawable.age_bg_clock_4
            binding.ivBg1.background = null
            binding.ivBg2.background = null
            binding.ivBg3.background = null
            saveClock()
        }

        binding.tvFlow.setOnClickListener {
            // With overlay permission, a true value is posted to the floating-window LiveData;
            // otherwise a dialog explains the need and opens the system overlay settings for this
            // package.
            if (hasOverlayPermission(this)) {
                ViewModleMain.visibleLiveData.postValue(true)
            } else {
                AgeFlowDialog.show(
                    supportFragmentManager,
                    "开启悬浮窗权限",
                    "为了保证悬浮日期功能正常运行，\n请手动打开悬浮窗权限",
                    {
                        //开启权限代码
                        val intent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.setData(Uri.parse("package:$packageName"))
                        startActivityForResult(intent, 1001)
                    })
            }

        }

    }

    /**
     * Returns six flags with exactly one true. The when checks in order, so a preset equal to
     * black or white selects slot 0 or 1 first.
     */
    private fun buildColorSelection(checkedColor: Int): MutableList<Boolean> {
        return MutableList(6) { false }.apply {
            when (checkedColor) {
                Color.BLACK -> this[0] = true
                Color.WHITE -> this[1] = true
                AdStatistics.getPresetColor2() -> this[2] = true
                AdStatistics.getPresetColor3() -> this[3] = true
                AdStatistics.getPresetColor4() -> this[4] = true
                else -> this[5] = true
            }
        }
    }

    /**
     * Slots 0–4 apply a fixed colour at once. Any other index opens the picker, which is
     * asynchronous, so the updateViews and saveClock below run with the old colours and run again
     * when the picker is confirmed.
     */
    private fun applyColorChoice(index: Int, tag: String) {
        when (index) {
            0 -> setColorForType(tag, Color.BLACK)
            1 -> setColorForType(tag, Color.WHITE)
            2 -> setColorForType(tag, AdStatistics.getPresetColor2())
            3 -> setColorForType(tag, AdStatistics.getPresetColor3())
            4 -> setColorForType(tag, AdStatistics.getPresetColor4())
            else -> showColorPicker(tag)
        }
        updateViews()
        saveClock()
    }

    /**
     * Settings.canDrawOverlays exists from API 23; below that the check always returns true.
     */
    private fun hasOverlayPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true // 低于Android 6.0，默认有权限
        }
    }

    /**
     * A tag that matches neither AdStatistics tag changes nothing.
     */
    private fun setColorForType(tag: String, color: Int) {
        when (tag) {
            AdStatistics.getTagText() -> {
                AdStatistics.setTextColor(color)
                textColor = color
            }

            AdStatistics.getTagBg() -> {
                AdStatistics.setBgColor(color)
                // Picking a colour drops any background image, both here and in the field, so
                // updateViews takes its colour branch and all four thumbnails lose their own
                // backgrounds.
                AdStatistics.setBgRes(0)
                backgroundRes = 0
                backgroundColor = color
                binding.ivBg1.background = null
                binding.ivBg2.background = null
                binding.ivBg3.background = null
                binding.ivBg4.background = null
            }
        }
    }

    /**
     * Needs clockBean to be non-null. It sets the title and label text from the count-down flag
     * and mirrors the shown strings and colours into AdStatistics.
     */
    private fun updateViews() {
        //当前为倒计日
        if (clockBean!!.isCountDown) {
            // A count-down clock reads "距离" + name with the label "还有"; an elapsed clock shows the
            // bare name with "已".
            binding.tvTimeTitle.text = "距离" + clockBean!!.name
            binding.tvAlready.text = "还有"
        } else {
            binding.tvTimeTitle.text = clockBean!!.name
            binding.tvAlready.text = "已"
        }
        AdStatistics.setName(binding.tvTimeTitle.text.toString())
        binding.tvTotal.text = clockBean!!.goneTime
        binding.tvTime.text = clockBean!!.time
        AdStatistics.setGoneTime(binding.tvTotal.text.toString())
        AdStatistics.setTime(binding.tvTime.text.toString())
        binding.tvTimeTitle.setTextColor(textColor)
        binding.tvAlready.setTextColor(textColor)
        binding.tvTotal.setTextColor(textColor)
        binding.tvDay.setTextColor(textColor)
        binding.tvTime.setTextColor(textColor)
        binding.viewLine.setBackgroundColor(textColor)
        // The background is cleared before the image is set, so a previous plain colour does not
        // remain.
        if (backgroundRes != 0) {
            binding.clClock.background = null
            binding.clClock.setBackgroundColor(Color.TRANSPARENT)
            binding.clClock.background =
                ContextCompat.getDrawable(binding.root.context, backgroundRes)
        } else {
            binding.clClock.background = null
            binding.clClock.setBackgroundColor(backgroundColor)
            AdStatistics.setBgColor(backgroundColor)
        }
        AdStatistics.setTextColor(textColor)
    }

    override fun initData() {
        //刷新数据
        LiveDataBus.refreshEvent.observe(this) {
            if (it == "refresh") {
                lifecycleScope.launch(Dispatchers.IO) {
                    val db = ClockDatabaseProvider.getDatabase(this@AgeSettingActivity)
                    val clockData = db?.clockDao()?.getClockById(clockId)
                    if (clockData != null) {
                        // Unlike onResume, this branch assigns the fields on the IO dispatcher and
                        // switches to Main only for the AdStatistics calls and the redraw.
                        clockBean = clockData
                        textColor = clockData.textColor
                        backgroundColor = clockData.backgroundColor
                        backgroundRes = clockData.backgroundRes
                        if (clockData.textColor == -2) {
                            textColor = AdStatistics.defaultTextColor()
                            AdStatistics.setTextColor(AdStatistics.defaultTextColor())
                        }
                        if (clockData.backgroundColor == -2) {
                            backgroundColor = AdStatistics.defaultBgColor()
                            AdStatistics.setBgColor(AdStatistics.defaultBgColor())
                        }
                        saveClock()
                        withContext(Dispatchers.Main) {
                            AdStatistics.setName(clockData.name)
                            AdStatistics.setGoneTime(clockData.goneTime)
                            AdStatistics.setTime(clockData.time)
                            AdStatistics.setBgColor(clockData.backgroundColor)
                            AdStatistics.setTextColor(clockData.textColor)
                            // This path also restores the saved background image id into
                            // AdStatistics, which the onResume reload leaves unchanged.
                            AdStatistics.setBgRes(clockData.backgroundRes)
                            if (clockData.textColor == -2) {
                                AdStatistics.setTextColor(AdStatistics.defaultTextColor())
                            }
                            if (clockData.backgroundColor == -2) {
                                AdStatistics.setBgColor(AdStatistics.defaultBgColor())
                            }
                            updateViews()
                        }
                    }
                }
            }
        }
    }

    private fun showColorPicker(tag: String) {
        var dialog: AlertDialog? = null
        // The dialog variable is declared before the builder so the cancel lambda can refer to the
        // dialog that show() returns.
        dialog = ColorPickerDialog.Builder(this)
            .setTitle("选择颜色")
            .setPreferenceName("")
            .setPositiveButton("确认", ColorEnvelopeListener { envelope, fromUser ->
                setColorForType(tag, envelope.color)
                updateViews()
                saveClock()
            })
            .setNegativeButton(
                "取消"
            ) { dialogInterface: DialogInterface?, i: Int -> dialog?.dismiss() }
            .attachAlphaSlideBar(false)
            .show()
    }

    /**
     * Writes asynchronously, and only when a row with clockId already exists. It builds a new bean
     * with the same id from clockBean's text fields and the activity's current background and
     * colour fields.
     */
    private fun saveClock() {
        lifecycleScope.launch(Dispatchers.IO) {
            val db = ClockDatabaseProvider.getDatabase(this@AgeSettingActivity)
            val clockDao = db?.clockDao()
            val savedBean = clockDao?.getClockById(clockId)
            if (savedBean != null) {
                clockDao?.insert(
                    ClockBean(
                        id = clockId,
                        name = clockBean!!.name,
                        isCountDown = clockBean!!.isCountDown,
                        time = clockBean!!.time,
                        goneTime = clockBean!!.goneTime,
                        backgroundRes = backgroundRes,
                        backgroundColor = backgroundColor,
                        textColor = textColor,
                    )
                )

            }
        }

    }

    companion object
}
