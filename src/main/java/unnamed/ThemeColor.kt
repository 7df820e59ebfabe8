package unnamed

import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ActivityUtils

object ThemeColor {
    /** Tints the status bar of the screen on top. */
    fun setStatusBarColor(@ColorInt color: Int) {
        ActivityUtils.getTopActivity()?.window?.statusBarColor = color
    }
}
