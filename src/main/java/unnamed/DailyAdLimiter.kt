/*
 * Shows ads through an SDK and caps them per day, keeping a show counter and a last-show time in
 * PreferenceStore under the two keys. tryShowAd checks the SDK, the feature switch and
 * isLimitReached in turn, then shows the ad and records both values, which the next isLimitReached
 * call reads.
 */
package unnamed

import android.app.Activity
import android.content.Context

import java.util.Calendar

import kotlin.jvm.JvmStatic

object DailyAdLimiter {

    @JvmField
    val countKey = StringDecoder.decode("")
    @JvmField
    val timeKey = StringDecoder.decode("")

    val isEnabled: Boolean
        @JvmStatic get() {
            return true
        }

    @JvmStatic
    fun resetCount() {
        PreferenceStore.putInt(countKey, 0)
    }

    @JvmStatic
    fun canShowAd(context: Context?): Boolean {
        return AdSdkProvider.getInstance().canShow(context)
    }

    @JvmStatic
    fun tryShowAd(activity: Activity?, mode: Int): Boolean {
        var isOk = false
        try {
            // Because of short-circuit order, isLimitReached (which may reset the stored count)
            // runs only when the SDK can show and the switch is on; any exception leaves isOk
            // false.
            if (canShowAd(activity) && FeatureSwitch.isEnabled() && !isLimitReached()) {
                AdSdkProvider.getInstance().showAd(activity, mode)
                val count = PreferenceStore.getInt(countKey, 0)
                PreferenceStore.putInt(countKey, count + 1)
                PreferenceStore.putLong(timeKey, System.currentTimeMillis())
                isOk = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOk
    }

    // Members are always limited; otherwise the count resets on a new day and is capped at two.
    fun isLimitReached(): Boolean {
        if (MembershipInfo.isMember) {
            return true
        }
        val lastTime = PreferenceStore.getLong(timeKey, 0)
        val today = DateUtils.startOfDay(Calendar.getInstance())
        if (lastTime < today) {
            // A missing timestamp reads as 0, so it also resets the count; after two shows
            // yesterday, today's first check writes 0 and returns false.
            PreferenceStore.putInt(countKey, 0)
        } else if (PreferenceStore.getInt(countKey, 0) >= 2) {
            return true
        }
        return false
    }
}
