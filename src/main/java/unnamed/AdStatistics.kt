package unnamed

import android.graphics.Color

/**
 * What the floating clock shows: written by the clock settings screen, read by
 * FlowClockWindowService. Also holds the colour presets and the defaults that a stored -2 stands for.
 */
object AdStatistics {
    private const val TAG_TEXT = "text"
    private const val TAG_BG = "bg"

    /** The title, "距离" prefix included for a countdown. */
    var distanceText = ""
        private set
    var totalText = ""
        private set
    var timeText = ""
        private set

    private var txtColor = defaultTextColor()
    private var bgColor = defaultBgColor()
    private var bgRes = 0

    val textColor: Int get() = txtColor
    val backgroundColor: Int get() = bgColor
    /** A drawable id, or 0 for a plain colour background. */
    val backgroundRes: Int get() = bgRes

    fun setName(name: String) { distanceText = name }
    fun setGoneTime(goneTime: String) { totalText = goneTime }
    fun setTime(time: String) { timeText = time }
    fun setTextColor(color: Int) { txtColor = color }
    fun setBgColor(color: Int) { bgColor = color }
    fun setBgRes(res: Int) { bgRes = res }

    /** The background picture in use, 0 when a colour is. */
    fun getMode(): Int = bgRes

    fun getTagText(): String = TAG_TEXT
    fun getTagBg(): String = TAG_BG

    fun defaultTextColor(): Int = Color.WHITE
    fun defaultBgColor(): Int = Color.parseColor("#FF8437")

    fun getPresetColor2(): Int = Color.parseColor("#FFFE00")
    fun getPresetColor3(): Int = Color.parseColor("#87F500")
    fun getPresetColor4(): Int = Color.parseColor("#00FFFF")
}
