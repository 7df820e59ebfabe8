/*
 * Reports the app task as blocked whenever the screen is locked, and its lifecycle hooks do
 * nothing.
 */
package unnamed

import com.blankj.utilcode.util.ScreenUtils

class ScreenLockFeature : AppTask {
    override val isBlocked: Boolean
        get() = ScreenUtils.isScreenLock()

    override fun init() {}

    override fun onShow() {}

    override fun onHide() {}
}
