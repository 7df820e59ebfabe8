/*
 * Loads and shows an interstitial ad at most once until enable() is called again, because showAd
 * clears a flag shared by every instance. loadAndShow checks that flag and a feature switch, then
 * shows at once when the primary flag is off, or defers to ShowGate when the secondary flag is
 * off. observeLifecycle runs loadAndShow each time an event fires while the owner's lifecycle is
 * observed.
 */
package com.calvevan.major.business.ad

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import unnamed.AdLoader2
import unnamed.AdLoaderController
import unnamed.EventDispatcher2
import unnamed.EventReporter3
import unnamed.FeatureSwitch
import unnamed.ShowGate
import unnamed.StringDecoder
import unnamed.SwitchPrefs

//提现红包-插屏广告
class CashRedPacketInsertAd {

    private var insertAd: AdLoaderController? = null

    companion object {
        /**
         * Lives in the companion, so one show from any instance blocks all instances until
         * enable() runs.
         */
        private var enabled = true

        fun registerListener() {
            EventDispatcher2.getDefault().register(EmptyAdListener())
        }

        fun preload() {
            EventReporter3.emit(StringDecoder.decode(""), 0)
        }

        fun enable() {
            enabled = true
        }

        fun isAllowed(code: String): Boolean {
            // True when the code equals either of two decoded values.
            return code == StringDecoder.decode("") || code == StringDecoder.decode("")
        }
    }

    fun loadAndShow(activity: Activity) {
        if (!enabled || !FeatureSwitch.isEnabled()) return

        when {
            // The primary check wins; if neither flag is off, nothing is shown.
            SwitchPrefs.isPrimaryFlagOff() -> showAd(activity)
            SwitchPrefs.isSecondaryFlagOff() -> ShowGate.run { if (it) showAd(activity) }
        }
    }

    fun destroyAd() {
        insertAd?.pauseAd()
    }

    class EmptyAdListener

    private fun showAd(activity: Activity) {

        // onClosed shows the stored controller on whatever activity is on top then, not
        // necessarily the one passed in.
        val loadStart = AdLoader2.loadAdWithCallbacks(activity, StringDecoder.decode(""), onClosed = {
            insertAd?.showAdDefault(ActivityUtils.getTopActivity())
        })

        insertAd = loadStart
        // 展示一次后需重新 enable 才会再次展示
        enabled = false
        AdLoader2.show(loadStart)
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val event = StringDecoder.decode("")
        // The owner is cast to Activity because loadAndShow needs one.
        EventReporter3.observe(event, lifecycleOwner) { loadAndShow(lifecycleOwner as Activity) }
    }

}
