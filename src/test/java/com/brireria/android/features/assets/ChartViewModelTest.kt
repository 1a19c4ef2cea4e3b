/*
 * Drives the chart screen model for ethereum over the registry's chart service and stores under
 * Robolectric. A helper seeds the ethereum asset, builds a session for one wallet in a chosen
 * currency, and returns a model. Each test then waits with settle for the chart to reach a failed
 * phase and reads the chart session to see which request comes next. EUR has a stored rate; GBP
 * has none.
 */
package com.brireria.android.features.assets

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbFiatRate
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.brireria.android.sessionOf
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.Currency
import uniffi.gemstone.GemChartPhase
import uniffi.gemstone.GemChartRate
import uniffi.gemstone.GemChartRequest
import uniffi.gemstone.GemChartService
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetRepository
import unnamed.ServiceRegistry

/**
 * The asset chart's loading rules over the registry's chart service and stores: in a
 * currency other than USD the stored rate is asked first, then the period's history (network-only:
 * the chart fails Offline); without a stored rate the chart fails and waits for a refresh, which
 * asks for the rate again; another period loads afresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChartViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    /**
     * The asset is saved on every call. The SavedStateHandle supplies the asset id ethereum that
     * the model uses to read its asset, prices and alerts.
     */
    private fun model(currency: Currency): ChartViewModel {
        runBlocking {
            AssetRepository(registry.assetsDao.get() as AssetsDao).saveAssets(
                listOf(AssetBasic(Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE), AssetProperties(true, true, false, true, false, null, false, null, false, false), AssetScore(10, AssetRank.HIGH), null))
            )
        }
        val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        // The session comes from sessionOf with this wallet and currency, not from the registry's
        // session repository.
        val sessions = sessionOf(wallet, currency)
        // On Dispatchers.IO the model's work runs on other threads, so the tests wait with settle
        // instead of reading at once.
        return ChartViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), registry.provider152.get() as GemChartService, sessions,
            registry.assetsDao.get() as AssetsDao, registry.pricesDao.get() as PricesDao, registry.priceAlertsDao.get() as PriceAlertsDao,
            Dispatchers.IO, ApplicationProvider.getApplicationContext(),
        )
    }

    @Test
    fun storedRateLetsTheHistoryLoadAndAnotherPeriodLoadsAgain() {
        // The EUR rate 0.92 is stored before the model is built.
        runBlocking { (registry.pricesDao.get() as PricesDao).setRates(listOf(DbFiatRate("EUR", 0.92))) }
        val model = model(Currency.EUR)
        settle { model.chartState.value?.phase is GemChartPhase.Failed }

        val session = model.chartSession.value
        // The session's rate is Known, holding the stored 0.92.
        assertEquals(GemChartRate.Known(0.92), session.rate)
        val failure = (model.chartState.value!!.phase as GemChartPhase.Failed).error
        assertTrue("$failure ${failure.javaClass}", failure is GemServiceException.Offline)
        // request() is null because the rate is known and the history has already failed.
        assertNull(session.request())
        // The title is the stored asset's name, read by a query of its own (not the one the chart waited for).
        settle { model.title.value.isNotEmpty() }
        assertEquals("Ethereum", model.title.value)

        // Picking a week sets the next request right away; the next assertion reads it without
        // waiting.
        model.onSelectPeriod(ChartPeriod.WEEK)
        assertEquals(GemChartRequest.Chart(ChartPeriod.WEEK, Currency.EUR), model.chartSession.value.request())
        settle { model.chartState.value?.let { it.period == ChartPeriod.WEEK && it.phase is GemChartPhase.Failed } == true }
        // After the week's failure the session is no longer loading.
        assertTrue(!model.chartSession.value.isLoading)
    }

    @Test
    fun missingRateFailsAndRefreshAsksForItAgain() {
        // No GBP rate is stored.
        val model = model(Currency.GBP)
        settle { model.chartState.value?.phase is GemChartPhase.Failed }
        assertEquals(GemChartRate.Pending, model.chartSession.value.rate)
        // With the rate still Pending and the chart failed, the session asks nothing by itself.
        assertNull(model.chartSession.value.request())

        // refresh() sets the rate request at once, and it is read below without waiting.
        model.refresh()
        assertEquals(GemChartRequest.Rate(Currency.GBP), model.chartSession.value.request())
        // When refreshing ends, the rate is still Pending because no GBP rate exists.
        settle { !model.chartSession.value.isRefreshing }
        assertEquals(GemChartRate.Pending, model.chartSession.value.rate)
    }
}
