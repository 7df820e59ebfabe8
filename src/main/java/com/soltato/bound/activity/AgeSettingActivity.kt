/*
 * Shows and edits the colors and background of one stored clock, which arrives as a ClockBean in
 * the intent extra "clockBean". The working values textColor, bgColor and bgRes live in fields and
 * are mirrored into ClockPrefs, and ClockPrefs also receives the displayed name and time texts.
 * Picking an entry in either six-column color grid goes through applyColor and storeColorForKey,
 * then refreshViews redraws the preview and saveClock writes the clock to the database on the IO
 * dispatcher. On every resume the row for clockId is read back, -2 colors are replaced by
 * defaults, and the preview is redrawn. setupViews must assign clock before refreshViews or
 * saveClock run, since both read that lateinit field.
 */
package com.soltato.bound.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clock.core.activity.BackClickListener
import app.clock.core.activity.BaseBindingActivity
import app.clock.core.activity.ClockObserver
import app.clock.core.activity.ColorDialogCancelListener
import app.clock.core.activity.ColorDialogConfirmListener
import app.clock.core.activity.ColorDialogListener
import app.clock.core.activity.EditClockListener
import app.clock.core.activity.ResetBgFourListener
import app.clock.core.activity.ResetBgOneListener
import app.clock.core.activity.ResetBgThreeListener
import app.clock.core.activity.ResetBgTwoListener
import app.clock.core.adapter.ColorSelectAdapter
import app.clock.core.config.ClockPrefs
import app.clock.core.database.ClockDatabaseProvider
import app.clock.views.databinding.ActivityFlowBinding
import com.soltato.bound.database.ClockBean
import com.soltato.bound.service.FlowClockWindowService
import com.elevatecumbe.decay.R
import d.e.a.h
import d.e.a.i
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgeSettingActivity : BaseBindingActivity<ActivityFlowBinding>() {

    /**
     * Assigned in setupViews from the intent, then replaced in onResume by the database row;
     * refreshViews and saveClock take the name, times and countdown flag from it.
     */
    private lateinit var clock: ClockBean

    /**
     * Working text color used by refreshViews for every label and the divider line, and written by
     * saveClock.
     */
    private var textColor = 0
    private var bgColor = 0
    /**
     * Drawable resource for the preview background; any value other than 0 makes refreshViews show
     * it instead of bgColor.
     */
    private var bgRes = 0
    private lateinit var mTextColorAdapter: ColorSelectAdapter
    private lateinit var mBgColorAdapter: ColorSelectAdapter
    /**
     * Copied once from the intent clock; both saveClock and onResume look up the database row by
     * this id.
     */
    private var clockId = 0

    /**
     * Observes ClockPrefs.colorChanges with a ClockObserver bound to this activity's lifecycle.
     */
    override fun observeColorState() {
        ClockPrefs.colorChanges.observe(this, ClockObserver(this))
    }

    /**
     * Inflates the layout without a parent and fetches every child through requireChild, so a
     * missing id fails at once with its resource name. The root is cast to NestedScrollView, and
     * the arguments must follow the ActivityFlowBinding constructor order.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityFlowBinding {
        val view = inflater.inflate(R.layout.age_activity_flow, null, false)
        val cardClock: CardView = view.requireChild(R.id.card_clock)
        val clClock: ConstraintLayout = view.requireChild(R.id.cl_clock)
        val ivBack: ImageView = view.requireChild(R.id.iv_back)
        val ivBg1: ImageView = view.requireChild(R.id.iv_bg_1)
        val ivBg2: ImageView = view.requireChild(R.id.iv_bg_2)
        val ivBg3: ImageView = view.requireChild(R.id.iv_bg_3)
        val ivBg4: ImageView = view.requireChild(R.id.iv_bg_4)
        val ivEdit: ImageView = view.requireChild(R.id.iv_edit)
        val llPureColor: LinearLayout = view.requireChild(R.id.ll_pure_color)
        val llTextColor: LinearLayout = view.requireChild(R.id.ll_text_color)
        val llTime: LinearLayout = view.requireChild(R.id.ll_time)
        val rvPureColor: RecyclerView = view.requireChild(R.id.rv_pure_color)
        val rvTextColor: RecyclerView = view.requireChild(R.id.rv_text_color)
        val tvAlready: TextView = view.requireChild(R.id.tv_already)
        val tvDay: TextView = view.requireChild(R.id.tv_day)
        val tvFlow: TextView = view.requireChild(R.id.tv_flow)
        val tvSelectBg: TextView = view.requireChild(R.id.tv_select_bg)
        val tvTime: TextView = view.requireChild(R.id.tv_time)
        val tvTimeTitle: TextView = view.requireChild(R.id.tv_time_title)
        val tvTitle: TextView = view.requireChild(R.id.tv_title)
        val tvTotal: TextView = view.requireChild(R.id.tv_total)
        val viewLine: View = view.requireChild(R.id.view_line)
        return ActivityFlowBinding(
            view as NestedScrollView,
            cardClock, clClock, ivBack, ivBg1, ivBg2,
            ivBg3, ivBg4, ivEdit, llPureColor, llTextColor,
            llTime, rvPureColor, rvTextColor, tvAlready, tvDay,
            tvFlow, tvSelectBg, tvTime, tvTimeTitle, tvTitle,
            tvTotal, viewLine,
        )
    }

    // Looks up a required child view, failing with the resource name of the missing id
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun setupViews() {
        // Without the extra the activity finishes and returns before any lateinit field is
        // touched.
        val clock: ClockBean? = intent.getSerializableExtra("clockBean") as ClockBean?
        if (clock == null) {
            finish()
            return
        }
        this.clock = clock
        // FlowClockWindowService is started each time setupViews runs.
        val intent = Intent(this, FlowClockWindowService::class.java)
        startService(intent)
        this.clockId = this.clock.id
        this.textColor = this.clock.textColor
        this.bgColor = this.clock.backgroundColor
        this.bgRes = this.clock.backgroundRes
        // ClockPrefs.bgRes is seeded here because onResume reads it to decide whether the stored
        // background color is copied to ClockPrefs.
        ClockPrefs.bgRes = this.clock.backgroundRes

        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.ivEdit.setOnClickListener(ColorDialogListener(this))

        binding.rvTextColor.apply {
            // The callback gets the tapped position. It can refer to mTextColorAdapter because it
            // only runs on a tap, after the assignment has finished.
            mTextColorAdapter = ColorSelectAdapter {
                mTextColorAdapter.select(it)
                applyColor(this@AgeSettingActivity, it, ClockPrefs.KEY_TEXT_COLOR)
            }
            // Six columns, one row, matching the six entries from createSelectionList: five
            // presets plus the custom-color slot.
            layoutManager = GridLayoutManager(this@AgeSettingActivity, 6)
            adapter = mTextColorAdapter
            // Marks the entry for the current color. For example, a white text color gives [false,
            // true, false, false, false, false].
            mTextColorAdapter.setItems(createSelectionList(textColor))
        }
        binding.rvPureColor.apply {
            mBgColorAdapter = ColorSelectAdapter {
                mBgColorAdapter.select(it)
                applyColor(this@AgeSettingActivity, it, ClockPrefs.KEY_BG_COLOR)
            }
            layoutManager = GridLayoutManager(this@AgeSettingActivity, 6)
            adapter = mBgColorAdapter
            mBgColorAdapter.setItems(createSelectionList(bgColor))
        }
        binding.ivBg1.setOnClickListener(ResetBgOneListener(this))
        binding.ivBg2.setOnClickListener(ResetBgTwoListener(this))
        binding.ivBg3.setOnClickListener(ResetBgThreeListener(this))
        binding.ivBg4.setOnClickListener(ResetBgFourListener(this))
        binding.tvTitle.setOnClickListener(EditClockListener(this))
    }

    companion object {
        /**
         * Positions 0 to 4 store a fixed color under the given key, and any other position opens
         * the color dialog. In every branch refreshViews and saveClock run straight afterwards, so
         * for the dialog they run before the user has chosen anything.
         */
        private fun applyColor(activity: AgeSettingActivity, position: Int, key: String) {
            when (position) {
                0 -> {
                    activity.storeColorForKey(
                        key,
                        Color.BLACK,
                    )
                }

                1 -> {
                    activity.storeColorForKey(
                        key,
                        Color.WHITE,
                    )
                }

                2 -> {
                    activity.storeColorForKey(
                        key,
                        ClockPrefs.PRESET_COLOR_2,
                    )
                }

                3 -> {
                    activity.storeColorForKey(
                        key,
                        ClockPrefs.PRESET_COLOR_3,
                    )
                }

                4 -> {
                    activity.storeColorForKey(
                        key,
                        ClockPrefs.PRESET_COLOR_4,
                    )
                }

                else -> { // Any other position opens the custom color picker
                    val colorDialog: Dialog
                    // The holder exists before the dialog so the cancel listener can be given it
                    // now; its element is set once the dialog is built and shown.
                    val dialogRef = Ref.ObjectRef<Dialog>()

                    val builder =
                        i(activity)
                            .apply {
                                a_3.d = "选择颜色"
                                d_4?.setPreferenceName("")
                                val confirmListener = h(this, ColorDialogConfirmListener(activity, key))
                                a_3.f = "确认"
                                a_3.g = confirmListener
                                a_3.h = "取消"
                                a_3.i = ColorDialogCancelListener(dialogRef)
                                e = false
                            }

                    // The dialog comes from the builder only after all fields above are set.
                    colorDialog = builder.a()
                    colorDialog.show()
                    dialogRef.element = colorDialog
                }
            }
            activity.refreshViews()
            activity.saveClock()
        }
    }

    /**
     * Returns six flags with exactly one set. A color that matches no preset, such as one from the
     * dialog, marks index 5, while PRESET_COLOR_3 marks index 3.
     */
    fun createSelectionList(color: Int): MutableList<Boolean> {
        val selectionList = MutableList(6) { false }

        if (color == Color.BLACK) {
            selectionList[0] = true
        } else if (color == Color.WHITE) {
            selectionList[1] = true
        } else if (color == ClockPrefs.PRESET_COLOR_2) {
            selectionList[2] = true
        } else if (color == ClockPrefs.PRESET_COLOR_3) {
            selectionList[3] = true
        } else if (color == ClockPrefs.PRESET_COLOR_4) {
            selectionList[4] = true
        } else {
            selectionList[5] = true
        }

        return selectionList
    }

    /**
     * Writes the color both to ClockPrefs and to the matching field; a key other than the two
     * handled is ignored.
     */
    fun storeColorForKey(key: String, colorValue: Int) {
        when (key) {
            ClockPrefs.KEY_TEXT_COLOR -> {
                ClockPrefs.textColor = colorValue
                textColor = colorValue
            }
            // A solid background color resets bgRes to 0 here and in ClockPrefs, so refreshViews
            // and saveClock use bgColor, and it clears the four background thumbnails.
            ClockPrefs.KEY_BG_COLOR -> {
                ClockPrefs.bgColor = colorValue
                ClockPrefs.bgRes = 0
                bgRes = 0
                bgColor = colorValue
                binding.ivBg1.background = null
                binding.ivBg2.background = null
                binding.ivBg3.background = null
                binding.ivBg4.background = null
            }
        }
    }

    /**
     * Builds the labels from the countdown flag and stores the label text as shown in ClockPrefs.
     * It then colors the labels and picks the preview background.
     */
    fun refreshViews() {
        if (clock.isCountDown) {
            binding.tvDay.text = "距离${clock.name}"
            binding.tvAlready.text = "还有"
        } else {
            binding.tvDay.text = clock.name
            binding.tvAlready.text = "已"
        }
        // Saves the composed label, so a countdown stores the prefix and name together, not
        // clock.name alone.
        ClockPrefs.saveName(binding.tvDay.text.toString())
        binding.tvFlow.text = clock.goneTime
        binding.tvTime.text = clock.time
        ClockPrefs.saveGoneTime(binding.tvFlow.text.toString())
        ClockPrefs.saveTime(binding.tvTime.text.toString())
        binding.tvDay.setTextColor(textColor)
        binding.tvAlready.setTextColor(textColor)
        binding.tvFlow.setTextColor(textColor)
        binding.tvTotal.setTextColor(textColor)
        binding.tvTime.setTextColor(textColor)
        binding.viewLine.setBackgroundColor(textColor)

        // The background is cleared before either branch so the old drawable or color does not
        // remain. ClockPrefs.bgColor is only written in the solid-color branch.
        if (bgRes != 0) {
            binding.clClock.background = null
            binding.clClock.setBackgroundColor(Color.TRANSPARENT)
            binding.clClock.background = binding.root.context.getDrawable(bgRes)
        } else {
            binding.clClock.background = null
            binding.clClock.setBackgroundColor(bgColor)
            ClockPrefs.bgColor = bgColor
        }
        ClockPrefs.textColor = textColor
    }

    fun saveClock() {
        // Reads the fields when the IO coroutine runs and updates only an existing row with
        // clockId. No row is inserted when none is found.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = ClockDatabaseProvider.getDatabase(this@AgeSettingActivity)

            val clockDao = db?.clockDao()
            val existingClock = clockDao?.getClock(this@AgeSettingActivity.clockId)
            if (existingClock != null) {
                clockDao?.updateClock(
                    ClockBean(
                        clockId,
                        clock.name,
                        clock.isCountDown,
                        clock.time,
                        clock.goneTime,
                        bgRes,
                        bgColor,
                        textColor,
                    ),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If no row exists for clockId, nothing is changed and the preview keeps its earlier
        // values.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = ClockDatabaseProvider.getDatabase(this@AgeSettingActivity)

            val clockDao = db?.clockDao()
            val clockTmp = clockDao?.getClock(clockId)
            if (clockTmp != null) withContext(Dispatchers.Main) {
                clock = clockTmp
                textColor = clock.textColor
                bgColor = clock.backgroundColor
                bgRes = clock.backgroundRes

                // -2 marks a color that falls back to the default
                if (clock.textColor == -2) {
                    textColor = ClockPrefs.DEFAULT_TEXT_COLOR
                    ClockPrefs.textColor = textColor
                }
                if (clock.backgroundColor == -2) {
                    bgColor = ClockPrefs.DEFAULT_BG_COLOR
                    ClockPrefs.bgColor = bgColor
                }
                // The fields now hold the defaults instead of -2, so the saved row stores the
                // default colors.
                saveClock()
                withContext(Dispatchers.Main) {
                    ClockPrefs.saveName(clockTmp.name)
                    ClockPrefs.saveGoneTime(clockTmp.goneTime)
                    ClockPrefs.saveTime(clockTmp.time)
                    // The raw stored text color is written first and replaced just below when it
                    // is -2. The background color is copied only while ClockPrefs.bgRes is 0,
                    // which depends on ClockPrefs and not on the row's backgroundRes.
                    ClockPrefs.textColor = clockTmp.textColor
                    if (ClockPrefs.bgRes == 0) {
                        ClockPrefs.bgColor = clockTmp.backgroundColor
                    }
                    if (clockTmp.textColor == -2) {
                        ClockPrefs.textColor = ClockPrefs.DEFAULT_TEXT_COLOR
                    }
                    if (clockTmp.backgroundColor == -2) {
                        ClockPrefs.bgColor = ClockPrefs.DEFAULT_BG_COLOR
                    }
                    // Redraws the preview from the reloaded clock and fields, and writes the label
                    // texts to ClockPrefs again.
                    refreshViews()
                }
            }
        }
    }
}
