package com.brireria.android

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.ChartRoute
import com.brireria.android.ui.navigation.routes.PortfolioRoute
import com.duewallet.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemErrorText
import uniffi.gemstone.GemListRowTitle
import unnamed.PromptMapper
import unnamed.getErrorMessage

/**
 * Charts from the start: the asset screen's price row opens the asset's price chart (its
 * history is network-only in the stand-in, so the chart shows the failure) with the stored price
 * and market figures below it; the wallet home's portfolio entry opens the portfolio, whose
 * history load fails the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class ChartStartTest {
    private lateinit var activity: MainActivity

    @After
    fun closeApp() = close()

    private val offline get() = app().getString(R.string.errors_error_occurred)

    @Test
    fun priceRowOpensTheAssetsChart() {
        importWatchWallet()
        runBlocking {
            (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 64000.0, 64000.0, 2.5, unnamed.Currency.USD, 1_700_000_000)))
            (app().registry().assetsDao.get() as AssetsDao).upsertMarket(
                DbAssetMarket("bitcoin", 1.26e12, null, 1, 3.1e10, 19_700_000.0, 21_000_000.0, 21_000_000.0, 73_000.0, 1_710_000_000, -12.0, null, null, null)
            )
        }
        activity = start()
        activity.appViewModel().navigator.navigate(AssetRoute("bitcoin"))
        val price = PromptMapper.title(GemListRowTitle.PRICE, app())
        waitForText(activity, "Bitcoin", price, "+2.50%")
        click(activity, price)
        assertEquals(ChartRoute("bitcoin"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, offline, PromptMapper.title(GemListRowTitle.MARKET_CAP, app()), "#1", PromptMapper.title(GemListRowTitle.ALL_TIME_HIGH, app()))
        // The circulating supply row reads the market's circulating supply (not its total).
        val text = screenText(activity)
        assertEquals(text.toString(), "19,700,000", text.getOrNull(text.indexOf(PromptMapper.title(GemListRowTitle.CIRCULATING_SUPPLY, app())) + 1))
    }

    /** Under another currency the chart's market figures are in it at its stored rate, as its price is (they kept the dollar figures under the euro sign). */
    @Test
    fun anotherCurrencyConvertsTheChartsMarketFigures() {
        importWatchWallet()
        runBlocking {
            (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 64000.0, 64000.0, 2.5, unnamed.Currency.USD, 1_700_000_000)))
            (app().registry().pricesDao.get() as PricesDao).setRates(listOf(com.brireria.android.data.services.store.database.entities.DbFiatRate("EUR", 0.5)))
            (app().registry().assetsDao.get() as AssetsDao).upsertMarket(
                DbAssetMarket("bitcoin", 1.26e12, null, 1, 3.1e10, 19_700_000.0, 21_000_000.0, 21_000_000.0, 73_000.0, 1_710_000_000, -12.0, null, null, null)
            )
            (app().registry().currencyService.get() as uniffi.gemstone.GemCurrencyServiceInterface).setCurrency(uniffi.gemstone.Currency.EUR)
        }
        activity = start()
        activity.appViewModel().navigator.navigate(ChartRoute("bitcoin"))
        waitForText(activity, "€32,000.00", "€630,000,000,000.00", "€15,500,000,000.00", "€36,500.00")
    }

    /** A period chip selects the period the chart loads (the chip of the session's period shows selected). */
    @Test
    fun aPeriodChipSelectsTheChartsPeriod() {
        importWatchWallet()
        activity = start()
        activity.appViewModel().navigator.navigate(ChartRoute("bitcoin"))
        fun selected(period: String) = generateSequence(shown(activity, period)) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Selected) }
        assertTrue(runMain { selected("Day") == true })
        click(activity, "Week")
        assertTrue(runMain { selected("Week") == true && selected("Day") == false })
        waitForText(activity, offline)
    }

    @Test
    fun walletHomeOpensThePortfolio() {
        importWatchWallet()
        activity = start()
        click(activity, "portfolio")
        assertEquals(PortfolioRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, app().getString(R.string.wallet_portfolio_title), getErrorMessage(GemErrorText.NetworkOffline, app()))
        // Its periods are named in words, as the asset chart names them ("Day", not "DAY"); a period tapped is the one selected.
        waitForText(activity, "Hour", "Day", "Week", "Month", "Year", "All")
        click(activity, "Year")
        assertTrue(runMain { generateSequence(shown(activity, "Year")) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Selected) } == true })
        // The Year chart loads (the tap starts its refresh at once: the indicator shows until it answers) and shows its failure.
        fun loading() = nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate }
        assertTrue(screenText(activity).toString(), runMain { !loading() })
        waitForText(activity, getErrorMessage(GemErrorText.NetworkOffline, app()))
    }
}
