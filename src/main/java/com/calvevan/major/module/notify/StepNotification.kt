/*
 * Wires up the traffic notification. show stores a trigger callback, initializes FlowNotification,
 * registers TrialManager and ScreenLockFeature, and then runs setup. Each trigger afterwards runs
 * post, which builds one RemoteViews per layout and lets FlowNotification pick one at random.
 * Nothing is posted until show has run, and calling it again replaces the callback.
 */
package com.calvevan.major.module.notify

import android.app.Application
import android.app.PendingIntent
import android.widget.RemoteViews
import com.calvevan.major.business.R
import com.elravo.flownotify.FlowNotification
import unnamed.NotifierRegistry
import unnamed.ScreenLockFeature
import unnamed.TrialManager

/**
 * The app's traffic notification: sets up [FlowNotification] with its triggers and gates and,
 * each time a trigger fires, hands it the notification styles to rotate through.
 */
object StepNotification {

    /**
     * All seven layouts are built into RemoteViews on every post, so adding a layout here adds it
     * to the rotation.
     */
    private val styles = intArrayOf(
        R.layout.layout_traffic_notification_day3,
        R.layout.layout_traffic_notification_day5,
        R.layout.layout_traffic_notification_day7,
        R.layout.layout_traffic_notification_day9,
        R.layout.layout_flow_notify_height84,
        R.layout.layout_flow_notify_height88,
        R.layout.layout_flow_notify_height104
    )

    @JvmStatic
    fun show(application: Application) {
        // Set first so that any trigger from setup onward already reaches post.
        NotifierRegistry.onTrigger = { post(application) }
        FlowNotification.initialize(application)
        FlowNotification.registerAll(listOf(TrialManager(), ScreenLockFeature()))
        FlowNotification.setup()
    }

    private fun post(application: Application) {
        val views = styles.map { RemoteViews(application.packageName, it) }
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)
        // With no launch intent for the package, the PendingIntent handed on is null.
        val intent = launch?.let {
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on; with request code
            // 0 and FLAG_UPDATE_CURRENT, each post updates the same PendingIntent instead of
            // making a new one.
            PendingIntent.getActivity(application, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        FlowNotification.showRandom(application, views, R.drawable.notify_small_icon, intent, null)
    }
}
