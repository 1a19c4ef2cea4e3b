/*
 * Renders a home-screen widget from rows that WidgetUpdater holds per widget id. provideGlance
 * maps the Glance id to the platform's integer widget id and composes Content with that widget's
 * rows. Content lays out a vertical list and hands each coin to CoinRow. Nothing is fetched here:
 * the widget shows whatever rows were stored when it is composed.
 */
package com.brireria.android.features.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.duewallet.app.R
import unnamed.WidgetCoinItem
import unnamed.WidgetUpdater

/**
 * The home-screen price widget: one row per coin (icon, name and symbol, price and 24h change in
 * its tone's colour), as WidgetUpdater last fetched them for this widget.
 */
class GemPricesWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The integer id is the key that rowsOf uses, so each placed widget can show its own coin
        // list.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent {
            Content(WidgetUpdater.rowsOf(appWidgetId))
        }
    }

    @Composable
    private fun Content(rows: WidgetUpdater.Rows?) {
        val context = LocalContext.current
        Column(modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)) {
            // A null Rows and an empty item list are treated alike, so both show the placeholder
            // and the loop draws nothing.
            val items = rows?.items.orEmpty()
            if (items.isEmpty()) {
                Text(
                    text = context.getString(R.string.common_not_available),
                    style = TextStyle(color = ColorProvider(Color.Gray), fontSize = 13.sp),
                )
            }
            for (item in items) {
                CoinRow(item)
                // A gap follows every row, the last one included.
                Spacer(GlanceModifier.size(8.dp))
            }
        }
    }

    @Composable
    private fun CoinRow(item: WidgetCoinItem) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val icon = item.icon
            // A coin without an icon also gets no spacer, so its name starts at the row's left
            // edge.
            if (icon != null) {
                Image(provider = ImageProvider(icon), contentDescription = item.symbol, modifier = GlanceModifier.size(28.dp))
                Spacer(GlanceModifier.width(8.dp))
            }
            // Takes all width the price column does not use, which pushes price and change to the
            // right end.
            Column(modifier = GlanceModifier.defaultWeight()) {
                Text(item.name, style = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp))
                Text(item.symbol, style = TextStyle(color = ColorProvider(Color.Gray), fontSize = 12.sp))
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(item.price, style = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp))
                // The change text's colour comes from the item's own changeColor value, not from a
                // fixed palette.
                Text(item.change, style = TextStyle(color = ColorProvider(Color(item.changeColor)), fontSize = 12.sp))
            }
        }
    }
}
