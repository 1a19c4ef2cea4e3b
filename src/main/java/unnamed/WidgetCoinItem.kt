package unnamed

import android.graphics.Bitmap
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemValueTone

/**
 * One coin row of the price widget, ready to draw: name and symbol, the formatted price and 24h
 * change, the change's colour (ARGB) and the coin's icon when it could be loaded.
 */
data class WidgetCoinItem(
    val name: String,
    val symbol: String,
    val price: String,
    val change: String,
    val changeColor: Int,
    val icon: Bitmap?,
)

/** The widget text of a number the native core formatted. */
fun formatValue(number: GemFormattedNumber): String = AmountFormatter.formatAmount(number)

/** The colour a value's tone is drawn in on the widget (gains green, losses red). */
fun toneColor(tone: GemValueTone): Int = when (tone) {
    GemValueTone.POSITIVE -> 0xFF1B873F.toInt()
    GemValueTone.NEGATIVE -> 0xFFD32F2F.toInt()
    GemValueTone.WARNING -> 0xFFB26A00.toInt()
    GemValueTone.NEUTRAL -> 0xFF757575.toInt()
    GemValueTone.PLAIN -> 0xFF212121.toInt()
}
