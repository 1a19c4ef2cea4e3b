/*
 * Suspend helpers for several view models and a file store: currency listing, fiat redirect
 * lookup, synced file writes, and the asset pin toggle used by runKind2.
 */
package unnamed

import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import com.brireria.android.features.wallet.viewmodels.NetworkAssetsViewModel
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemFiatQuoteRequest

private suspend fun CurrencyViewModel.listCurrencies(
    fiatAsset: FiatCurrency,
    sortBy: String,
    filters: LinkedHashMap<String, String>,
) = currencyService.list(
    AssetMapper.toCurrency(fiatAsset),
    currentCurrency,
    sortBy,
    filters,
)

private suspend fun FiatViewModel.fetchRedirect(
    quote: GemFiatQuoteRequest,
    onRedirectUrl: (String) -> Unit,
    quoteId: String,
) {
    val result = withContext(dispatcher) {
        orderService.quoteFor(quoteId)
    }
    // The redirect goes out only if the session still holds the same quote request, so a result
    // for a replaced quote is dropped.
    if (session.value.quoteRequest() == quote) {
        onRedirectUrl(result.redirectUrl)
    }
}

private suspend fun <T> FileDataStore<T>.write(data: T) {
    try {
        FileOutputStream(file).use { stream ->
            serializer.writeTo(data, NonClosingOutputStream(stream))
            // Syncing the descriptor pushes the written bytes to storage before use closes the
            // stream.
            stream.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        throw FileErrors.notFound(file.parent, e)
    }
}

/**
 * Pins when no pinned item has walletId, otherwise unpins.
 */
internal suspend fun NetworkAssetsViewModel.setPinned(item: AssetItem, state: StateHolder, walletId: AssetId) =
    homeService.setAssetPinned(item.asset, state.pinned.none { it.asset.id == walletId })
