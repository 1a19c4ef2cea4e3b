package com.brireria.android.features.fiat_connect.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.FiatProviderName
import uniffi.gemstone.FiatQuoteType
import uniffi.gemstone.GemFiatQuoteServiceInterface
import uniffi.gemstone.GemFiatQuotesResult
import uniffi.gemstone.GemFiatSuggestedAmount
import uniffi.gemstone.GemFiatViewState
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemServiceException
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetInfo
import unnamed.AssetPagingSource
import unnamed.ErrorMapper
import unnamed.ErrorType

/**
 * Buying or selling an asset with fiat money. The native fiat session holds the screen's logic (the
 * amount, the quote request for it, the providers' quotes and the chosen one); this view model feeds
 * it the typed amount, the wallet's balance, the quotes it fetches and the provider picked, and opens
 * the chosen provider's page.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FiatViewModel(
    val assetId: AssetId,
    quoteType: FiatQuoteType,
    amount: UInt?,
    val fiatQuoteService: GemFiatQuoteServiceInterface,
    private val assets: AssetPagingSource,
    private val session: AppCoroutineScope,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    val fiatSession = MutableStateFlow(fiatQuoteService.newSession(quoteType, amount, GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString())))

    /** Whether the quotes are being fetched (the screen shows the providers loading). */
    val quotesLoading = MutableStateFlow(false)

    /** Bumped to fetch the quotes again for the same request (retry, refresh). */
    val quotesRefreshTrigger = MutableStateFlow(0L)

    private val urlLoading = MutableStateFlow(false)

    private val errorState = MutableStateFlow<ErrorType?>(null)
    val errorFlow: StateFlow<ErrorType?> = errorState.asStateFlow()

    val suggestedAmounts: List<GemFiatSuggestedAmount> = runCatching { fiatQuoteService.suggestedAmounts() }.getOrDefault(emptyList())

    private val assetInfo: StateFlow<AssetInfo?> = session.walletFlow
        .flatMapLatest { wallet -> wallet?.let { assets.observeAssetInfo(assetId, it) } ?: flowOf(null) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val sellEnabled: Boolean = fiatQuoteService.isAvailable(FiatQuoteType.SELL)

    /** Whether the asset's providers buy it back (the store's sellable flag); null until it is read. */
    private val sellable: StateFlow<Boolean?> = session.walletFlow
        .flatMapLatest { wallet -> wallet?.let { assets.assetsDao.getAssetInfo(it.id, assetId.toIdentifier()).map { row -> row?.asset?.isSellEnabled } } ?: flowOf(null) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val viewState: StateFlow<GemFiatViewState?> = combine(fiatSession, assetInfo, urlLoading, sellable) { fiat, info, loading, sell ->
        fiat.viewState(info?.price?.value, loading, sellEnabled && sell == true)
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private var quotes: Job? = null

    init {
        viewModelScope.launch { sellable.filterNotNull().collect { sell -> fiatSession.update { it.onSellEnabledChanged(sellEnabled && sell) } } }
        // The wallet's available balance bounds what can be sold.
        viewModelScope.launch {
            assetInfo.map { info -> info?.balance?.available?.toBigIntegerOrNull() ?: BigInteger.ZERO }
                .distinctUntilChanged()
                .collect { available -> fiatSession.update { it.onBalanceChanged(available) } }
        }
        // A new quote request (type or amount changed) or a refresh fetches the quotes again.
        viewModelScope.launch {
            combine(fiatSession.map { it.quoteRequest() }.distinctUntilChanged(), quotesRefreshTrigger) { request, _ -> request }
                .collect { fetchQuotes() }
        }
    }

    /** The typed amount, read in the app's language as it is now (a language change recreates the screen, not this model). */
    fun onAmount(text: String) {
        fiatSession.update { it.copy(format = GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString())).onAmountChanged(text) }
    }

    fun onSuggestedAmount(amount: GemFiatSuggestedAmount) = onAmount(amount.amount.toString())

    fun onType(type: FiatQuoteType) {
        fiatSession.update { it.onTypeChanged(type) }
    }

    fun onProvider(provider: FiatProviderName) {
        fiatSession.update { it.onProviderSelected(provider) }
    }

    fun retry() {
        quotesRefreshTrigger.value = quotesRefreshTrigger.value + 1
    }

    /**
     * The quotes for the session's request after a short pause for typing; a failure becomes the
     * session's failed phase. Results for a request that is no longer current are dropped.
     */
    private fun fetchQuotes() {
        quotes?.cancel()
        quotesLoading.value = false
        val request = fiatSession.value.quoteRequest() ?: return
        fiatSession.update { it.onFetchStarted(request) }
        quotesLoading.value = true
        quotes = viewModelScope.launch {
            delay(QUOTE_DELAY_MS)
            val result = withContext(dispatcher) {
                try {
                    fiatQuoteService.quotes(request, assetId.toIdentifier())
                } catch (error: GemServiceException) {
                    GemFiatQuotesResult(request, emptyList(), error)
                } catch (error: Exception) {
                    if (error is kotlinx.coroutines.CancellationException) throw error
                    GemFiatQuotesResult(request, emptyList(), GemServiceException.Core(error.message ?: error.toString()))
                }
            }
            if (fiatSession.value.quoteRequest() == request) {
                fiatSession.update { it.onQuoteResults(result) }
            }
            quotesLoading.value = false
        }
    }

    /** The chosen provider's page for the selected quote ([onRedirectUrl] opens it). */
    fun continueWithProvider(onRedirectUrl: (String) -> Unit) {
        val quote = viewState.value?.selectedQuoteRow ?: return
        if (urlLoading.value) return // the page is already being fetched
        val request = fiatSession.value.quoteRequest()
        urlLoading.value = true
        errorState.value = null
        viewModelScope.launch {
            try {
                val url = withContext(dispatcher) { fiatQuoteService.quoteUrl(assetId.toIdentifier(), quote.quoteId) }
                // The request or the provider picked may have changed while the page was fetched:
                // the page of an older quote is dropped.
                val picked = fiatSession.value.let { if (it.quoteType == FiatQuoteType.SELL) it.sell else it.buy }.selectedProvider
                if (fiatSession.value.quoteRequest() == request && (picked == null || picked == quote.provider)) onRedirectUrl(url.redirectUrl)
            } catch (error: Exception) {
                errorState.value = ErrorMapper.map(error)
            } finally {
                urlLoading.value = false
            }
        }
    }

    private companion object {
        const val QUOTE_DELAY_MS = 300L
    }
}

