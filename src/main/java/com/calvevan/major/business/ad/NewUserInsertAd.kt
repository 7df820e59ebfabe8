/*
 * Shows a new-user interstitial ad behind several gates checked in order: a volatile loading flag,
 * a one-shot skip flag, a stored boolean, then the feature and config switches. Preference flags
 * then choose between showing at once and asking ShowGate. loading is set before a show starts and
 * cleared when the ad closes or fails, or when the gate declines. So only one show runs at a time.
 */
package com.calvevan.major.business.ad

import android.app.Activity
import unnamed.AdLoader2
import unnamed.AdLoaderController
import unnamed.AdConfigManager
import unnamed.FeatureSwitch
import unnamed.PreferenceStore
import unnamed.ShowGate
import unnamed.StringDecoder
import unnamed.SwitchPrefs

class NewUserInsertAd {
    private var insertAd: AdLoaderController? = null
    /**
     * Blocks overlapping tryShow calls from the start of a show until the ad closes, fails, or the
     * gate says no.
     */
    @Volatile
    private var loading = false

    private fun showAd(activity: Activity){
        val loadStart = AdLoader2.loadAdWithCallbacks(activity, StringDecoder.decode(""), onClosed = {
            loading = false
            insertAd?.showAdDefault(activity)
        },onFailed = {
            loading = false
        })
        insertAd = loadStart
        AdLoader2.show(loadStart)
    }

    fun tryShow(activity: Activity, shouldDelay: Boolean = false) {
        if (loading) return

        // Only a delayed call uses up the skip. A non-delayed call leaves skipOnce set.
        if (skipOnce && shouldDelay) {
            skipOnce = false
            return
        }

        // 首次调用只清除标记，不展示广告
        val adShown = PreferenceStore.getBoolean(adKey, true)
        // The default is true, so the first call with no stored value only writes false and
        // returns. Later calls go on.
        if (adShown) {
            PreferenceStore.putBoolean(adKey, false)
            return
        }

        if (FeatureSwitch.isEnabled() && AdConfigManager.getInstance().isEnabled()) {
            // If neither flag branch matches, loading stays false, so a later call can try again.
            when {
                SwitchPrefs.isPrimaryFlagOff() -> {
                    loading = true
                    showAd(activity)
                }

                SwitchPrefs.isQuinaryFlagOff() -> {
                    loading = true
                    ShowGate.run { shouldShow ->
                        if (shouldShow) {
                            showAd(activity)
                        } else {
                            loading = false
                        }
                    }
                }
            }
        }
    }

    fun destroy(){
        insertAd?.pauseAd()
    }

    companion object {
        private val adKey = StringDecoder.decode("")
        /**
         * Kept in the companion, so one setSkipOnce call affects every instance.
         */
        private var skipOnce = false

        fun setSkipOnce(flag: Boolean) {
            skipOnce = flag
        }
    }
}
