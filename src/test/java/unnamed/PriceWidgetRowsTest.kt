package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brireria.android.features.widgets.GemPricesWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.AlienProvider
import uniffi.gemstone.Currency
import uniffi.gemstone.GemApiClient
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemNumberDisplay
import uniffi.gemstone.GemNumberNotation
import uniffi.gemstone.GemNumberRounding
import uniffi.gemstone.GemNumberUnit
import uniffi.gemstone.GemPrecision
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemValueTone
import uniffi.gemstone.GemWidgetCoin
import uniffi.gemstone.GemWidgetService
import uniffi.gemstone.GemWidgetServiceInterface
import uniffi.gemstone.GemWidgetSize
import uniffi.gemstone.NativeServices.Companion.unused

/**
 * Job 21: the price widget's rows. Each coin the native core's widget service gives becomes a row
 * with its price and 24h change formatted, the change coloured by its tone.
 */
@RunWith(RobolectricTestRunner::class)
class PriceWidgetRowsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun number(value: Double, unit: GemNumberUnit, notation: GemNumberNotation, tone: GemValueTone) = GemFormattedNumber(
        value, unit, GemNumberDisplay.Number(GemPrecision.Fraction(2u, 2u)), notation, tone, GemNumberRounding.TO_NEAREST, null,
    )

    private fun coin(id: String, price: Double, change: Double) = GemWidgetCoin(
        id, GemAssetIcon(GemAssetIconImage.Local(id), null, null), id.replaceFirstChar { it.uppercase() }, id.take(3).uppercase(),
        number(price, GemNumberUnit.Currency("USD"), GemNumberNotation.PLAIN, GemValueTone.PLAIN),
        number(change, GemNumberUnit.Percent, GemNumberNotation.SIGNED, if (change >= 0) GemValueTone.POSITIVE else GemValueTone.NEGATIVE),
    )

    @Test
    fun coinsBecomeRowsWithFormattedPricesAndToneColouredChanges() = runBlocking {
        val rows = WidgetUpdater.items(listOf(coin("bitcoin", 65000.5, 1.25), coin("ethereum", 3200.0, -2.5)), context)

        assertEquals(listOf("Bitcoin", "Ethereum"), rows.map { it.name })
        assertTrue(rows[0].price, rows[0].price.contains("65") && rows[0].price.endsWith("000.50"))
        assertEquals("+1.25%", rows[0].change)
        assertEquals("-2.50%", rows[1].change)
        assertEquals(toneColor(GemValueTone.POSITIVE), rows[0].changeColor)
        assertEquals(toneColor(GemValueTone.NEGATIVE), rows[1].changeColor)
        assertFalse(rows[0].changeColor == rows[1].changeColor)
        // A local chain icon has no image to download.
        assertNull(rows[0].icon)
    }
}
