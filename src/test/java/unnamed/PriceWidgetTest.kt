/*
 * Exercises the price widget against Robolectric's widget manager, with widget id 7 bound before
 * each test and fake widget services standing in for the native core. The first test keeps a
 * Glance composition session running on a background dispatcher and passes every emitted frame
 * into a channel, so a draw after the refresh shows up as a second receive. The second test feeds
 * new size options to the receiver and reads which size its feed then asks the service for. Both
 * tests build their feed from a preference service over the same shared-preferences file, and both
 * rely on the binding and WorkManager set up in setUp.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.runComposition
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brireria.android.features.widgets.GemPricesWidget
import com.brireria.android.features.widgets.GemPricesWidgetReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Currency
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
import uniffi.gemstone.GemWidgetServiceInterface
import uniffi.gemstone.GemWidgetSize

/**
 * The price widget's refresh. The coins come from the native core's widget service; each
 * becomes a row with its price and 24h change formatted, the change coloured by its tone; a fetch
 * that fails keeps the rows shown last and marks them stale.
 */
@RunWith(RobolectricTestRunner::class)
class PriceWidgetTest {
    /**
     * Robolectric's application, shared by the widget manager, Glance and the preference store in
     * every test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Widget 7 is a price widget placed on the home screen.
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, GemPricesWidgetReceiver::class.java) }
        // Binds id 7 to the receiver's provider, so the Glance id lookup and the options update
        // below act on a placed widget.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, info)
        // Glance redraws widgets through WorkManager sessions.
        if (!WorkManager.isInitialized()) {
            // A synchronous executor runs WorkManager's work on the calling thread. The guard
            // matters because WorkManager may be initialized only once per process, and setUp runs
            // before every test.
            WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build())
        }
    }

    /**
     * Builds a number with exactly two fraction digits, rounded to nearest, in the given unit,
     * notation and tone; the trailing argument is left null.
     */
    private fun number(value: Double, unit: GemNumberUnit, notation: GemNumberNotation, tone: GemValueTone) = GemFormattedNumber(
        value, unit, GemNumberDisplay.Number(GemPrecision.Fraction(2u, 2u)), notation, tone, GemNumberRounding.TO_NEAREST, null,
    )

    /**
     * Builds one coin row. The id doubles as the local icon name, the name is the id capitalised
     * and the symbol is its first three letters upper-cased, so "bitcoin" gives "Bitcoin" and
     * "BIT". The change's tone is POSITIVE at zero or above and NEGATIVE below, so 1.25 is
     * positive.
     */
    private fun coin(id: String, price: Double, change: Double) = GemWidgetCoin(
        id, GemAssetIcon(GemAssetIconImage.Local(id), null, null), id.replaceFirstChar { it.uppercase() }, id.take(3).uppercase(),
        number(price, GemNumberUnit.Currency("USD"), GemNumberNotation.PLAIN, GemValueTone.PLAIN),
        number(change, GemNumberUnit.Percent, GemNumberNotation.SIGNED, if (change >= 0) GemValueTone.POSITIVE else GemValueTone.NEGATIVE),
    )

    /** A widget already drawn ("not available") is drawn again when its refresh stores rows. */
    @OptIn(androidx.glance.ExperimentalGlanceApi::class)
    @Test
    fun aShownWidgetRedrawsOnceItsPricesAreStored() = runBlocking {
        // Clears widget 7 first, so the first draw below happens before any rows are stored.
        WidgetUpdater.forget(7)
        // Unlimited capacity, so the collector never suspends on send while the test is not
        // receiving.
        val drawn = Channel<Any>(Channel.UNLIMITED)
        // Collecting on Default keeps the composition session running beside runBlocking's own
        // thread until it is cancelled at the end.
        val session = launch(Dispatchers.Default) { GemPricesWidget().runComposition(context, GlanceAppWidgetManager(context).getGlanceIdBy(7)).collect { drawn.send(it) } }
        // The first receive is the initial draw. It must arrive before the refresh, so that the
        // second receive can only be a redraw.
        assertNotNull(withTimeoutOrNull(20_000) { drawn.receive() })
        // Answers every size and currency with the single Bitcoin coin.
        val online = object : GemWidgetServiceInterface {
            override suspend fun coins(size: GemWidgetSize, currency: Currency) = listOf(coin("bitcoin", 65000.5, 1.25))
            override fun refreshIntervalSeconds(): UInt = 1800u
        }
        val preferences = GemPreferencesService(SharedPreferencesStore(context.getSharedPreferences("gemstone_preferences", 0)))
        // The next line reads the stored rows at once, so they must be stored by the time
        // updatePrices returns.
        WidgetUpdater.updatePrices(WidgetFeed(online, preferences), context, 7)
        org.junit.Assert.assertEquals(listOf("Bitcoin"), WidgetUpdater.rowsOf(7)?.items?.map { it.name })
        // A null here means no frame followed within 20 s of the rows being stored.
        assertNotNull("the shown widget was not redrawn with its prices", withTimeoutOrNull(20_000) { drawn.receive() })
        // Stops the endless collection; runBlocking does not return while a child coroutine is
        // still running.
        session.cancel()
    }

    /** A widget resized on the home screen is refreshed for its new size (it kept the coins fetched for the size it had). */
    @Test
    fun aResizedWidgetIsRefreshedForItsNewSize() = runBlocking {
        // Each service call sends the size it was asked for, which lets the test read the size the
        // receiver chose.
        val asked = Channel<GemWidgetSize>(Channel.UNLIMITED)
        val sized = object : GemWidgetServiceInterface {
            override suspend fun coins(size: GemWidgetSize, currency: Currency) = listOf(coin("bitcoin", 65000.5, 1.25)).also { asked.send(size) }
            override fun refreshIntervalSeconds(): UInt = 1800u
        }
        val preferences = GemPreferencesService(SharedPreferencesStore(context.getSharedPreferences("gemstone_preferences", 0)))
        // Injects the recording feed, so the receiver's refresh reaches this service.
        val receiver = GemPricesWidgetReceiver().apply { feed = WidgetFeed(sized, preferences) }
        val manager = AppWidgetManager.getInstance(context)
        // The new minimum size is 250 wide by 300 high, which the assertion below expects to map
        // to GemWidgetSize.LARGE.
        val large = android.os.Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250); putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 300) }
        // The manager and the callback are given the same bundle, so whichever source the receiver
        // reads reports the new size.
        manager.updateAppWidgetOptions(7, large)
        receiver.onAppWidgetOptionsChanged(context, manager, 7, large)
        // Waits up to 20 s, since the service call can come after onAppWidgetOptionsChanged has
        // returned.
        org.junit.Assert.assertEquals(GemWidgetSize.LARGE, withTimeoutOrNull(20_000) { asked.receive() })
    }
}
