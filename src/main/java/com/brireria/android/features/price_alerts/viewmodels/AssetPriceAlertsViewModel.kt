/*
 * Builds one asset's alert list from the stored alerts for that asset and a load state, laying it
 * out again whenever the stored rows change or the refresh started in init finishes. The refresh,
 * the automatic-alert switch and deletion run on the dispatcher and put any failure text into
 * message, while the list keeps being built from what is stored.
 */
package com.brireria.android.features.price_alerts.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.PricesDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAssetPriceAlerts
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPriceAlertItem
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.PriceAlertFormatterInterface
import unnamed.ErrorMapper
import unnamed.priceAlertData
import unnamed.toAsset
import unnamed.toPrice

/**
 * One asset's price alerts: the automatic alert (on when the asset is held) and the alerts set
 * for it, listed by the native core; switching the automatic alert shows the core's toast.
 */
class AssetPriceAlertsViewModel(
    @JvmField val context: Context,
    @JvmField val assetId: String,
    private val priceAlertService: GemPriceAlertServiceInterface,
    private val priceAlertsDao: PriceAlertsDao,
    private val assetsDao: AssetsDao,
    private val pricesDao: PricesDao,
    private val formatter: PriceAlertFormatterInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts as Loading, so the first layout shows loading until the refresh in init sets the
     * state it returns, or NoData when it fails.
     */
    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    private val messageState = MutableStateFlow<String?>(null)

    /** The last toast or error text. */
    val message: StateFlow<String?> = messageState.asStateFlow()

    /** Set by the screen to show a toast's localized text. */
    var toastText: (uniffi.gemstone.GemLocalizedText) -> String = { it.toString() }

    /**
     * Only the alert rows and the load state are inputs of combine; the asset and its price are
     * read inside, so a new layout happens only when one of those two inputs emits.
     */
    val alerts: StateFlow<GemAssetPriceAlerts?> = combine(priceAlertsDao.getAlertsWithAsset(assetId), loadState) { rows, state ->
        try {
            // Without a stored asset the list is null, not an empty list.
            val asset = assetsDao.getAsset(assetId) ?: return@combine null
            val price = pricesDao.getByAssets(listOf(assetId)).firstOrNull()
            // The price may be null when none is stored; it is passed on as is.
            formatter.assetAlerts(asset.toAsset(), price?.toPrice(), rows.map { it.priceAlertData() }, priceAlertService.getCurrency(), state)
        } catch (e: Exception) {
            // Failures are only logged, and the list becomes null rather than keeping its previous
            // layout.
            Log.e("AssetPriceAlerts", "listing the alerts failed", e)
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch(dispatcher) {
            // The refresh's own result becomes the load state; on failure the error text goes to
            // message and the state becomes NoData, ending the loading display.
            loadState.value = try {
                priceAlertService.refresh(assetId)
            } catch (e: Exception) {
                messageState.value = ErrorMapper.map(e).prompt(context)
                GemLoadState.NoData
            }
        }
    }

    fun setAutoAlert(enabled: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                val asset = assetsDao.getAsset(assetId)?.toAsset() ?: return@launch
                // A null result shows nothing; otherwise its text goes through toastText, which
                // falls back to the text's toString until the screen sets it.
                priceAlertService.setAutoAlert(asset, enabled)?.let { messageState.value = toastText(it.text) }
            } catch (e: Exception) {
                messageState.value = ErrorMapper.map(e).prompt(context)
            }
        }
    }

    fun delete(item: GemPriceAlertItem) {
        viewModelScope.launch(dispatcher) {
            // A failed delete only sets the message text.
            runCatching { priceAlertService.deletePriceAlerts(listOf(item.data.priceAlert)) }
                .onFailure { messageState.value = ErrorMapper.map(it).prompt(context) }
        }
    }
}
