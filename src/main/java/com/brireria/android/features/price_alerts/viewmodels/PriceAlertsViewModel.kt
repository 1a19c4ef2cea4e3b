/*
 * Builds the list of every stored alert from the stored rows and a load state, laying it out again
 * whenever either one changes. Init first reads whether the device gets alerts, counting a failed
 * read as off, and only then refreshes from the server. Refreshing, toggling and deleting send
 * failures through report into error, which stays set until clearError resets it.
 */
package com.brireria.android.features.price_alerts.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.entities.DbPriceAlertWithAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPriceAlertItem
import uniffi.gemstone.GemPriceAlertList
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.PriceAlertData
import uniffi.gemstone.PriceAlertFormatterInterface
import unnamed.ErrorMapper
import unnamed.priceAlertData

/**
 * All price alerts: the stored alerts with their assets and prices, listed in sections by the
 * native core for the alerts' currency and the last refresh; alerts on or off for the device;
 * a refresh from the server; deleting an alert.
 */
class PriceAlertsViewModel(
    @JvmField val context: Context,
    private val priceAlertService: GemPriceAlertServiceInterface,
    private val priceAlertsDao: PriceAlertsDao,
    private val formatter: PriceAlertFormatterInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts as Loading; each refresh sets it back to Loading before its request.
     */
    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    private val enabledState = MutableStateFlow(false)

    /** Whether the device gets price alerts. */
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState.asStateFlow()

    /**
     * format turns any failure into null, so the list becomes null instead of keeping the last
     * good layout.
     */
    val list: StateFlow<GemPriceAlertList?> = combine(priceAlertsDao.getAlertsWithAsset(), loadState) { rows, state ->
        format(rows, state)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch(dispatcher) {
            // A failing read leaves the switch off without setting error; the refresh runs after
            // it in the same coroutine.
            enabledState.value = runCatching { priceAlertService.isEnabled() }.getOrDefault(false)
            refresh()
        }
    }

    private fun format(rows: List<DbPriceAlertWithAsset>, state: GemLoadState): GemPriceAlertList? = try {
        val data: List<PriceAlertData> = rows.map { it.priceAlertData() }
        formatter.list(data, priceAlertService.getCurrency(), state)
    } catch (e: Exception) {
        Log.e("PriceAlerts", "listing the alerts failed", e)
        null
    }

    /** Asks the server for the alerts; the stored ones are shown meanwhile. */
    suspend fun refresh() {
        // Resetting to Loading first makes a repeated refresh show loading again; the service's
        // result, or NoData on failure, then replaces it.
        loadState.value = GemLoadState.Loading
        loadState.value = try {
            priceAlertService.refresh(null)
        } catch (e: Exception) {
            report(e)
            GemLoadState.NoData
        }
    }

    fun togglePriceAlerts(enabled: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                priceAlertService.setEnabled(enabled)
                // Reads the value back from the service instead of taking the requested one, so
                // the switch shows what the service holds; if either call fails the switch keeps
                // its old value.
                enabledState.value = priceAlertService.isEnabled()
            } catch (e: Exception) {
                report(e)
            }
        }
    }

    fun delete(item: GemPriceAlertItem) {
        viewModelScope.launch(dispatcher) {
            try {
                priceAlertService.deletePriceAlerts(listOf(item.data.priceAlert))
            } catch (e: Exception) {
                report(e)
            }
        }
    }

    fun clearError() {
        errorState.value = null
    }

    /**
     * Logs the failure and maps it to display text; a later failure overwrites any earlier text.
     */
    private fun report(e: Exception) {
        Log.e("PriceAlerts", "price alert change failed", e)
        errorState.value = ErrorMapper.map(e).prompt(context)
    }
}
