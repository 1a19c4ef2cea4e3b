package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.brireria.android.features.widgets.GemPricesWidget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import uniffi.gemstone.GemWidgetCoin
import uniffi.gemstone.GemWidgetSize

/**
 * Refreshes one price widget: its coins for the widget's size come from the feed, each becomes a
 * drawable row (icons loaded concurrently), the rows are kept for the widget and the widget is
 * redrawn with them. A failed fetch keeps the rows shown last and marks them stale.
 */
object WidgetUpdater {
    /** What each widget shows, by app widget id. */
    class Rows(val items: List<WidgetCoinItem>, val stale: Boolean)

    // Snapshot state: a widget session that is running redraws when its rows change.
    private val rows = mutableStateMapOf<Int, Rows>()

    fun rowsOf(appWidgetId: Int): Rows? = rows[appWidgetId]

    fun forget(appWidgetId: Int) {
        rows.remove(appWidgetId)
    }

    @JvmStatic
    suspend fun updatePrices(feed: WidgetFeed, context: Context, appWidgetId: Int) {
        val size = sizeOf(context, appWidgetId)
        val fetched = try {
            items(feed.coins(size), context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("WidgetUpdater", "widget $appWidgetId prices not refreshed", e)
            null
        }
        rows[appWidgetId] = if (fetched != null) Rows(fetched, stale = false) else Rows(rows[appWidgetId]?.items.orEmpty(), stale = true)
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        GemPricesWidget().update(context, glanceId)
    }

    /** The coins as widget rows, built concurrently (each row may load its icon): the first commit's LaunchBlock kind 15. */
    @Suppress("UNCHECKED_CAST")
    suspend fun items(coins: List<GemWidgetCoin>, context: Context): List<WidgetCoinItem> = coroutineScope {
        LaunchBlock(coins, context, 15)(this) as List<WidgetCoinItem>
    }

    /** The widget's size class from the launcher's reported minimum size (dp): narrow is small, tall is large. */
    fun sizeOf(context: Context, appWidgetId: Int): GemWidgetSize {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) ?: 0
        val height = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0) ?: 0
        return when {
            width in 1 until 180 -> GemWidgetSize.SMALL
            height >= 250 -> GemWidgetSize.LARGE
            else -> GemWidgetSize.MEDIUM
        }
    }
}
