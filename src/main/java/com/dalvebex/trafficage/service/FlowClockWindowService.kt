/*
 * Shows a small floating clock overlay above other apps while a shared visibility flag is true,
 * and removes it when the flag turns false or the service is destroyed. onCreate subscribes to
 * ViewModleMain.visibleLiveData, and each true value rebuilds the overlay from scratch through
 * showWindow. showWindow inflates the layout, adds it to the WindowManager, caches its text and
 * line views and fills them from AdStatistics through updateViews. The close button, a false value
 * and onDestroy all go through removeWindow. The view fields are reassigned on every showWindow,
 * so updateViews changes nothing on screen until showWindow has run, because every write is
 * null-safe.
 */
package com.dalvebex.trafficage.service

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvebex.trafficage.R

import java.util.Timer

import unnamed.AdStatistics
import unnamed.FloatTouchListener

class FlowClockWindowService : LifecycleService() {
    private var windowManager: WindowManager? = null
    private var floatView: View? = null
    private var timer: Timer? = null
    private var titleView: TextView? = null
    private var totalView: TextView? = null
    private var timeView: TextView? = null
    private var clockLayout: ConstraintLayout? = null
    private var alreadyView: TextView? = null
    private var dayView: TextView? = null
    private var lineView: View? = null
    override fun onCreate() {
        super.onCreate()
        observeVisibility()
    }

    override fun onDestroy() {
        removeWindow()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showWindow() {
        // Detaching any earlier overlay first keeps a repeated true value from stacking a second
        // window on top of the first.
        removeWindow()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)

        val params = WindowManager.LayoutParams()
        // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY; older releases take the
        // system alert type instead.
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT

        params.format = PixelFormat.RGBA_8888
        // The overlay never takes key focus, and touches outside its bounds pass through to the
        // windows beneath it.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // 设置终点位置
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // END or TOP anchors the window at the top-right corner, so any x and y offsets in params
        // count from that corner.
        params.gravity = Gravity.END or Gravity.TOP
        floatView = LayoutInflater.from(this).inflate(R.layout.age_layout_float_clock, null)
        val ivClose: View? = floatView?.findViewById(R.id.iv_close)
        ivClose?.setOnClickListener {
            removeWindow()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The touch listener gets the same params object and window manager that addView uses
        // below.
        floatView?.setOnTouchListener(FloatTouchListener(params, windowManager!!))

        windowManager?.addView(floatView, params)
        titleView = floatView?.findViewById(R.id.tv_title)
        totalView = floatView?.findViewById(R.id.tv_total)
        timeView = floatView?.findViewById(R.id.tv_time)
        clockLayout = floatView?.findViewById(R.id.cl_clock)
        alreadyView = floatView?.findViewById(R.id.tv_already)
        dayView = floatView?.findViewById(R.id.tv_day)
        lineView = floatView?.findViewById(R.id.view_line)
        updateViews()
    }

    fun observeVisibility() {
        // The observer is tied to the service's lifecycle, so it is dropped on destroy, and a
        // value already set is delivered once the lifecycle is started.
        ViewModleMain.visibleLiveData.observe(this) { visible: Boolean ->
            if (visible) {
                showWindow()
            } else {
                removeWindow()
            }
        }
    }

    /**
     * 更新视图
     */
    fun updateViews() {
        titleView?.text = AdStatistics.distanceText
        totalView?.text = AdStatistics.totalText
        timeView?.text = AdStatistics.timeText
        // The prefix label follows the title: a title containing the checked text gets the first
        // wording, and any other title gets the second.
        if (AdStatistics.distanceText.contains("距离")) {
            alreadyView?.text = "还有"
        } else {
            alreadyView?.text = "已"
        }
        titleView?.setTextColor(AdStatistics.textColor)
        totalView?.setTextColor(AdStatistics.textColor)
        timeView?.setTextColor(AdStatistics.textColor)
        dayView?.setTextColor(AdStatistics.textColor)
        alreadyView?.setTextColor(AdStatistics.textColor)
        lineView?.setBackgroundColor(AdStatistics.textColor)

        // Transparent or white shows the background picture when one is set; any other color,
        // or no picture, is painted solid.
        if ((AdStatistics.backgroundColor == Color.TRANSPARENT || AdStatistics.backgroundColor == Color.WHITE) && AdStatistics.backgroundRes != 0) {
            clockLayout?.background = null
            clockLayout?.setBackgroundColor(Color.TRANSPARENT)
            clockLayout?.background = ContextCompat.getDrawable(
                this,
                AdStatistics.backgroundRes
            )
        } else {
            // Clearing first means setBackgroundColor builds a new ColorDrawable rather than
            // recoloring the drawable the layout already holds.
            clockLayout?.background = null
            clockLayout?.setBackgroundColor(AdStatistics.backgroundColor)
        }
    }

    fun removeWindow() {
        // windowToken is non-null only while the view is attached, so a call before showWindow or
        // a second call in a row skips removeView, which would otherwise throw for a detached
        // view.
        if (floatView != null && floatView?.windowToken != null && windowManager != null) {
            timer?.cancel()
            windowManager?.removeView(floatView)
        }
    }

    companion object
}
