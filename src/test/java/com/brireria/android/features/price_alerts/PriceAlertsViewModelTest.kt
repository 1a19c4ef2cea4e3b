/*
 * Builds PriceAlertsViewModel over an empty in-memory Room database, with a service whose refresh
 * throws Offline, then pumps Robolectric's main looper until the formatter has been asked to list
 * alerts in the NoData state. The formatter records every list call, and awaitState polls those
 * records. The test then checks the joined error text the view model exposes.
 */
package com.brireria.android.features.price_alerts

import android.os.Looper
import androidx.room.Room
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Asset
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetPriceAlerts
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemPriceAlertList
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.GemPriceAlertSession
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemToast
import uniffi.gemstone.Price
import uniffi.gemstone.PriceAlert
import uniffi.gemstone.PriceAlertData
import uniffi.gemstone.PriceAlertFormatterInterface

/**
 * All price alerts: a failed refresh lists what is stored as having no fresh data and shows the
 * error.
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertsViewModelTest {
    /**
     * allowMainThreadQueries lets Room queries run on the thread the test uses; the database
     * starts with no alerts.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GemDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Only isEnabled, setEnabled, refresh and deletePriceAlerts keep or use state; newAlertSession
     * throws if it is reached.
     */
    private class Service : GemPriceAlertServiceInterface {
        var enabled = false
        var refreshFails = false
        val deleted = mutableListOf<PriceAlert>()
        override suspend fun deletePriceAlerts(alerts: List<PriceAlert>) { deleted += alerts }
        override suspend fun enablePriceAlert(alert: PriceAlert) = true
        override fun getCurrency() = Currency.EUR
        override fun isEnabled() = enabled
        override fun newAlertSession(assetId: String, format: GemNumberFormat): GemPriceAlertSession = error("not used")
        override suspend fun refresh(assetId: String?): GemLoadState {
            // With refreshFails set, every refresh throws Offline before it can report Data.
            if (refreshFails) throw GemServiceException.Offline()
            return GemLoadState.Data
        }
        override suspend fun setAutoAlert(asset: Asset, enabled: Boolean): GemToast? = null
        override suspend fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    }

    private class Formatter : PriceAlertFormatterInterface {
        val calls = mutableListOf<Triple<List<PriceAlertData>, Currency, GemLoadState>>()
        override fun alertId(alert: PriceAlert): String? = alert.identifier
        override fun assetAlerts(asset: Asset, price: Price?, alerts: List<PriceAlertData>, priceCurrency: Currency, state: GemLoadState): GemAssetPriceAlerts? = null
        /**
         * Each call is stored with its currency and load state; the returned list always has no
         * rows.
         */
        override fun list(alerts: List<PriceAlertData>, priceCurrency: Currency, state: GemLoadState): GemPriceAlertList {
            calls += Triple(alerts, priceCurrency, state)
            return GemPriceAlertList(emptyList(), GemListPhase.Rows)
        }
    }

    /** Waits (up to ~20 s) for Room's query thread to deliver, then for the formatter's call with [state]. */
    private fun awaitState(formatter: Formatter, state: GemLoadState) {
        // 1000 rounds of about 20 ms make the ~20 s limit; if the state never arrives, the loop
        // ends quietly and the assertion after it fails.
        repeat(1000) {
            if (formatter.calls.lastOrNull()?.third == state) return
            // Runs the tasks posted to Robolectric's main looper, which is where Room's results
            // are delivered to observers.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedRefreshShowsTheError() {
        val service = Service().apply { refreshFails = true }
        val formatter = Formatter()
        val model = PriceAlertsViewModel(RuntimeEnvironment.getApplication(), service, db.priceAlertsDao(), formatter, Dispatchers.Unconfined)
        awaitState(formatter, GemLoadState.NoData)
        assertEquals(GemLoadState.NoData, formatter.calls.last().third)
        val app = RuntimeEnvironment.getApplication()
        // The expected error is two app strings joined by a single space.
        assertEquals(app.getString(com.duewallet.app.R.string.errors_error_occurred) + " " + app.getString(com.duewallet.app.R.string.common_try_again), model.error.value)
    }
}
