/*
 * On each update, one RemoteViews is built from the subclass's layout, the optional tap action is
 * wired to widget_root, and the same views are pushed to every widget id in the update.
 */
package com.xmbranch.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.xmbranch.toolwidgets.R

/** A home-screen widget of the app: shows its layout, and a tap opens the app. */
abstract class ToolWidgetProvider(private val layoutId: Int) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, layoutId)
        // If the package has no launch intent, the widget gets no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            views.setOnClickPendingIntent(
                R.id.widget_root,
                PendingIntent.getActivity(context, layoutId, it, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // An empty id array updates nothing.
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }
}
