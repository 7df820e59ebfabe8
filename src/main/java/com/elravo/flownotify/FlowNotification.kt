/*
 * Posts custom RemoteViews notifications and reports their lifecycle to a NotifierRegistry,
 * analytics and an optional ShowListener. initialize must run first: initOnce sets the initialized
 * flag, starts the registry and registers the default tasks, and showNotification silently drops
 * every request until then. A show posts onBeforeShow, waits 1000 ms on the main looper, then
 * showDelayed checks config and the registry's block before buildAndNotify ensures the channel,
 * runs afterShow and posts. NotificationHelper.awaitShown later triggers notifyShown. A persisted
 * show counter drives which view showRandom picks.
 */
package com.elravo.flownotify

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppConfigKeys
import unnamed.AppLifecycleInitializer
import unnamed.AppTask
import unnamed.ChargingTask
import unnamed.LaunchTask
import unnamed.NetworkTask
import unnamed.NotificationHelper
import unnamed.NotifierRegistry
import unnamed.PreferenceStore
import unnamed.ScreenOffTask
import unnamed.StringDecoder
import unnamed.TimeTickTask
import unnamed.TrialManager2
import unnamed.UnlockTask

object FlowNotification {

    /**
     * Read by showNotification on any calling thread; set only in initOnce.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * Requested channel id; the builder uses currentChannelId, which ensureChannel resolves from
     * this one.
     */
    private val channelId = StringDecoder.decode("")

    private val groupId = StringDecoder.decode("")

    private val tag = StringDecoder.decode("")

    /**
     * Extras key holding the title; the same key and title are handed to
     * NotificationHelper.awaitShown.
     */
    private val extraKey = StringDecoder.decode("")

    /**
     * Preference key for the number of posted notifications, used for rotation.
     */
    private val counterKey = StringDecoder.decode("")

    private val defaultText = StringDecoder.decode("")

    /**
     * Only reassigned on API 26+, so older devices keep this initial value.
     */
    private var currentChannelId = StringDecoder.decode("")

    /**
     * Receives onBeforeShow, onPosted and onShown hooks and can block a show through isBlocked.
     */
    private val notifierRegistry = NotifierRegistry()

    // 按累计显示次数轮流选择通知样式
    @JvmStatic
    fun showRandom(
        application: Application,
        notificationViews: List<RemoteViews>,
        smallIcon: Int,
        pendingIntent: PendingIntent?,
        listener: ShowListener?
    ) {
        // Example: counter 7 with 3 views gives 7 % 3 = 1, the second view. The list must be
        // non-empty, since a remainder by zero throws ArithmeticException. The counter only grows
        // after a post, so a dropped show picks the same index next time.
        val index = (this.getCounter() % notificationViews.size).toInt()
        StringDecoder.decode("") + index
        this.showNotification(
            application,
            notificationViews[index],
            smallIcon,
            pendingIntent,
            listener
        )

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }


    /**
     * Posts immediately with no initialized check and no delay; nothing is posted and no listener
     * call is made if the config is disabled, its value is empty or the registry is blocked.
     */
    fun showDelayed(
        application: Application,
        remoteViews: RemoteViews,
        smallIcon: Int,
        pendingIntent: PendingIntent?,
        listener: ShowListener?
    ) {
        if (!AppConfigKeys.isDisabled() && !TextUtils.isEmpty(AppConfigKeys.getValue()) &&
            !this.notifierRegistry.isBlocked()) {
            this.buildAndNotify(application, remoteViews, smallIcon, pendingIntent, listener)
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * 初始化通知系统
     *
     * @param application the Application.
     */
    @JvmStatic
    fun initialize(application: Application) {
        // TrialManager2.initInstallTime runs on every call, while initOnce does its work only the
        // first time.
        val trialManager = TrialManager2
        trialManager.initInstallTime()
        this.initOnce(application)
    }

    /**
     * 注册通知
     *
     * @param registers the Registers.
     */
    @JvmStatic
    fun registerAll(registers: List<AppTask>) {
        // Adds caller tasks to the same registry that registerDefaults fills.
        notifierRegistry.registerAll(registers)

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun setup() {
        // Starts the registry regardless of the initialized flag; initOnce also calls start.
        this.notifierRegistry.start()

        if (android.os.Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    private fun dispatchShow(notification: FlowNotification, listener: ShowListener?) {
        // Invoked from the awaitShown callback, after the notification has been posted.
        notification.notifyShown(listener)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * A JSONException is only printed, so a tracking failure never stops a show.
     */
    private fun trackEvent(pageName: String, elementContent: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode(""), pageName)
            jsonObject.put(StringDecoder.decode(""), elementContent)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * On API 26+ the channel is created only when missing, then currentChannelId is resolved on
     * every call; older versions have no channels.
     */
    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            if (manager.getNotificationChannel(this.channelId) == null) {
                this.createChannel(manager)
            }

            this.currentChannelId = NotificationHelper.getChannelId(manager, this.channelId)
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    private fun incrementCounter() {
        // Stored back through PreferenceStore so the next showRandom reads the new value.
        val count: Long = this.getCounter() + 1
        PreferenceStore.putLong(this.counterKey, count)
        if (android.os.Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    private fun getCounter(): Long {
        // Defaults to 0, so the first rotation picks index 0.
        val value = PreferenceStore.getLong(this.counterKey, 0L)
        if (android.os.Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
        return value
    }

    private fun showNotification(
        application: Application,
        contentView: RemoteViews,
        smallIcon: Int,
        pendingIntent: PendingIntent?,
        listener: ShowListener?
    ) {
        // Before initialize, the request is dropped with no registry hook and no listener call.
        if (!initialized) {
            StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }

        // onBeforeShow fires now, while the gate in showDelayed is checked 1000 ms later on the
        // main thread, so a block set in between cancels the post.
        this.notifierRegistry.onBeforeShow()
        Handler(Looper.getMainLooper()).postDelayed({
            this.showDelayed(
                application,
                contentView,
                smallIcon,
                pendingIntent,
                listener
            )
        }, 1000)

        repeat(10) {

        }

    }

    private fun buildAndNotify(
        application: Application,
        contentView: RemoteViews,
        smallIcon: Int,
        pendingIntent: PendingIntent?,
        listener: ShowListener?
    ) {
        this.ensureChannel(application)
        // The title goes only into extras; the visible content title is empty and the layout comes
        // from contentView.
        val title: String = StringDecoder.decode("")
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            application,
            this.currentChannelId
        ).setSmallIcon(smallIcon).setPriority(
            NotificationCompat.PRIORITY_HIGH
        ).setTicker("").setContentTitle("").setAutoCancel(true)
            .setVibrate(longArrayOf()).setSound(Settings.System.DEFAULT_NOTIFICATION_URI, 0)
        val extras = Bundle()
        extras.putString(this.extraKey, title)
        val notificationBuilder: NotificationCompat.Builder = builder.setExtras(extras)
            .setGroup(this.groupId)
            .setShowWhen(false)
            .setContentIntent(pendingIntent)
        // On API 26+ the RemoteViews is the custom content view; before that setContent uses it
        // for the whole notification layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setCustomContentView(contentView)
        } else {
            notificationBuilder.setContent(contentView)
        }

        // Marked as group summary on every ROM except Xiaomi.
        if (!RomUtils.isXiaomi()) {
            notificationBuilder.setGroupSummary(true)
        }

        // Runs before notify, so onHide, onPosted and the counter increment happen even if posting
        // fails.
        this.afterShow(listener)
        // A fixed id means each new post replaces the previous notification instead of stacking.
        NotificationManagerCompat.from(application).notify(0x28, notificationBuilder.build())
        NotificationHelper.awaitShown(
            application,
            title,
            this.extraKey
        ) { dispatchShow(FlowNotification, listener) }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * The group id serves as both the group's id and its name; Android keeps a channel's
     * importance fixed once created, and this runs only when the channel is missing.
     */
    private fun createChannel(compat: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGroup: NotificationChannelGroup =
                NotificationChannelGroup(this.groupId, this.groupId)
            compat.createNotificationChannelGroup(channelGroup)
            val name: String = StringDecoder.decode("")
            val notificationChannel: NotificationChannel =
                NotificationChannel(
                    this.channelId,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.setGroup(this.groupId)
            notificationChannel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            notificationChannel.setVibrationPattern(longArrayOf())
            compat.createNotificationChannel(notificationChannel)
        }

        repeat(10) {

        }
    }

    /**
     * Called at post time; the listener's onShow arrives later through notifyShown.
     */
    private fun afterShow(listener: ShowListener?) {
        StringDecoder.decode("")
        this.trackEvent(StringDecoder.decode(""), "")
        listener?.onHide()
        this.notifierRegistry.onPosted()
        this.incrementCounter()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * The flag is set before start and registration.
     */
    private fun initOnce(app: Application) {
        if (!this.initialized) {
            this.initialized = true
            this.notifierRegistry.start()
            this.registerDefaults(app)
        }
    }

    private fun notifyShown(listener: ShowListener?) {
        StringDecoder.decode("")
        this.trackEvent(StringDecoder.decode(""), "")
        listener?.onShow()
        this.notifierRegistry.onShown()

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Registers seven default tasks; only AppLifecycleInitializer receives the application.
     */
    private fun registerDefaults(application: Application) {
        this.notifierRegistry.register(AppLifecycleInitializer(application))
        this.notifierRegistry.register(UnlockTask())
        this.notifierRegistry.register(ScreenOffTask())
        this.notifierRegistry.register(LaunchTask())
        this.notifierRegistry.register(ChargingTask())
        this.notifierRegistry.register(NetworkTask())
        this.notifierRegistry.register(TimeTickTask())

        repeat(10) {

        }
    }

    /**
     * onHide fires from afterShow just before posting and onShow after awaitShown reports the
     * post; neither fires when a show is dropped or gated.
     */
    interface ShowListener {

        fun onShow()

        fun onHide()

    }

}
