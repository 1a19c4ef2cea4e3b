package com.brireria.android.features.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.WidgetEntryPoint
import unnamed.WidgetFeed
import unnamed.WidgetUpdater

/**
 * The price widget's app-widget receiver: Glance draws the widget, and each update the launcher or
 * the system asks for, and each resize, refreshes the widget's prices from the feed (the app's services).
 */
class GemPricesWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = GemPricesWidget()

    /** The widget's price source, taken from the application when the first broadcast arrives. */
    lateinit var feed: WidgetFeed

    override fun onReceive(context: Context, intent: Intent) {
        if (!::feed.isInitialized) {
            feed = (context.applicationContext as WidgetEntryPoint).widgetFeed()
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updates.launch { WidgetUpdater.updatePrices(feed, context, appWidgetId) }
        }
    }

    /** Resized on the home screen: the coins for its new size. */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updates.launch { WidgetUpdater.updatePrices(feed, context, appWidgetId) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach(WidgetUpdater::forget)
    }

    private companion object {
        /** Refreshes outlive the broadcast (Glance keeps it open for its own work only). */
        val updates = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
