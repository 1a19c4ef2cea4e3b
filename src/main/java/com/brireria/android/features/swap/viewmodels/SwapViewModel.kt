package com.brireria.android.features.swap.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.AssetData
import uniffi.gemstone.Currency
import uniffi.gemstone.GemInfoTopic
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemSlippageSelection
import uniffi.gemstone.GemSlippageSession
import uniffi.gemstone.GemSlippageViewState
import uniffi.gemstone.GemSwapErrorDisplay
import uniffi.gemstone.GemSwapPairSelection
import uniffi.gemstone.GemSwapQuoteServiceInterface
import uniffi.gemstone.GemSwapQuotesResult
import uniffi.gemstone.GemSwapSide
import uniffi.gemstone.GemSwapViewState
import uniffi.gemstone.SwapProvider
import uniffi.gemstone.SwapperException
import uniffi.gemstone.newSlippageSession
import uniffi.gemstone.swapErrorDisplay
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.ConfirmParams
import unnamed.Quotable
import unnamed.SwapTransferCoroutine
import unnamed.TransferDataHandler
import unnamed.TransferEncoding
import unnamed.toAssetData

/**
 * Swapping one asset of the current wallet for another. The native swap session holds the screen's
 * logic (the input, the quotes for it, the chosen provider, the transfer phase); this view model
 * feeds it the typed amount and both assets as the wallet holds them, fetches the quotes it asks
 * for, and hands the chosen quote's transfer to the confirm step. The slippage sheet is a native
 * slippage session too, opened from the saved slippage and saved back when it is dismissed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SwapViewModel(
    val quoteService: GemSwapQuoteServiceInterface,
    private val assetsDao: AssetsDao,
    private val session: AppCoroutineScope,
    from: AssetId,
    to: AssetId?,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** The amounts' text rules in the app's language as it is now (a language change recreates the screen, not this model). */
    private val format get() = GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString())

    /** The pay and receive assets, as asset identifiers. */
    val pair = MutableStateFlow(GemSwapPairSelection(from.toIdentifier(), to?.toIdentifier()))

    val sessionState = MutableStateFlow(quoteService.newSession())

    private val amount = MutableStateFlow("")
    val amountFlow: StateFlow<String> = amount.asStateFlow()

    /** An explanation to show (e.g. swaps are not offered in the user's region). */
    val infoTopic = MutableStateFlow<GemInfoTopic?>(null)

    /** The saved slippage in bps (null: auto), which every quote request carries. */
    private val slippage = MutableStateFlow(quoteService.slippageBps())
    val slippageBps: StateFlow<UInt?> = slippage.asStateFlow()

    /** The slippage sheet's session while the sheet is open; null when it is closed. */
    val slippageSession = MutableStateFlow<GemSlippageSession?>(null)

    /** What the slippage sheet shows (null: no sheet). */
    val slippageState: StateFlow<GemSlippageViewState?> = slippageSession.map { it?.viewState() }
        .flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val errorState = MutableStateFlow<GemSwapErrorDisplay?>(null)
    val errorFlow: StateFlow<GemSwapErrorDisplay?> = errorState.asStateFlow()

    private val payData: StateFlow<AssetData?> = assetData { it.payAssetId }
    private val receiveData: StateFlow<AssetData?> = assetData { it.receiveAssetId }

    /** The asset the swap pays with; a failed transfer's message names it. */
    @JvmField
    val selectedAsset: StateFlow<Quotable?> = payData.map { data -> data?.let { Quotable(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val currency: Currency
        get() = session.session.value?.currency ?: quoteService.getCurrency() ?: Currency.USD

    val viewState: StateFlow<GemSwapViewState?> = combine(sessionState, payData, receiveData) { swap, pay, receive ->
        swap.viewState(pay, receive, currency)
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private var quotes: Job? = null

    init {
        // Every change of the amount, of either asset or of the slippage is new input for the
        // session; a new request fetches quotes.
        viewModelScope.launch {
            combine(amount, payData, receiveData, slippage) { text, pay, receive, bps -> SwapInput(text, pay, receive, bps) }.collect { (text, pay, receive, bps) ->
                val available = pay?.balance?.available ?: BigInteger.ZERO
                sessionState.update { it.onInputChanged(text, pay?.asset, receive?.asset, available, bps, format) }
                fetchQuotes()
            }
        }
    }

    fun onAmount(text: String) {
        amount.value = format.sanitize(text, payData.value?.asset?.decimals, null)
    }

    /** A share of the available balance (e.g. 50 or 100 percent). */
    fun onPercent(percent: UInt) {
        val pay = payData.value ?: return
        val value = quoteService.amountForPercent(pay.balance.available, percent) ?: return
        amount.value = format.inputText(value.toString(), pay.asset.decimals) ?: return
    }

    /** The swap's minimum amount (the failed quote's, in the asset's units) as the amount typed. */
    fun onMinimumAmount() {
        val pay = payData.value ?: return
        amount.value = sessionState.value.minimumAmountText(pay.asset, format) ?: return
    }

    /** The asset picked for one side; the service keeps the pair valid (no asset on both sides). */
    fun selectAsset(side: GemSwapSide, assetId: AssetId) {
        pair.update { quoteService.selectPairAsset(it, side, assetId.toIdentifier()) }
    }

    /** How many of the swap asset picker's picks ([applyPicks]) this view model has applied. */
    private var appliedPicks = 0

    /**
     * The assets picked for this swap by the swap asset picker (side and asset, in the order
     * picked): those not applied yet are, one after the other, as [selectAsset] applies a pick.
     */
    fun applyPicks(picks: List<Pair<GemSwapSide, AssetId>>) {
        picks.drop(appliedPicks).forEach { (side, assetId) -> selectAsset(side, assetId) }
        appliedPicks = picks.size
    }

    /** Pay what was to be received and the other way round. */
    fun switchAssets() {
        pair.update { current -> current.receiveAssetId?.let { GemSwapPairSelection(it, current.payAssetId) } ?: current }
    }

    fun onProvider(provider: SwapProvider) {
        sessionState.update { it.onProviderSelected(provider) }
    }

    /** Saves the slippage (null: auto); the input changes with it, so the quotes are fetched again for it. */
    fun setSlippage(bps: UInt?) {
        quoteService.setSlippageBps(bps)
        sessionState.update { it.onRefreshResumed() }
        slippage.value = bps
    }

    /** Opens the slippage sheet on the saved slippage, for a swap on the pay asset's chain. */
    fun openSlippage() {
        val payAssetId = pair.value.payAssetId ?: return
        val selection = slippage.value?.let { GemSlippageSelection.Manual(it) } ?: GemSlippageSelection.Auto
        slippageSession.value = newSlippageSession(selection, AssetId.fromIdentifier(payAssetId).chain.id, format)
    }

    fun onSlippageInput(text: String) {
        slippageSession.update { it?.onInput(text) }
    }

    fun onSlippageAuto(isAuto: Boolean) {
        slippageSession.update { it?.onAuto(isAuto) }
    }

    /** Closes the sheet, saving its selection when the session allows it (a percent outside the limits is dropped). */
    fun onSlippageDismiss() {
        val view = slippageSession.value?.viewState() ?: return
        slippageSession.value = null
        if (!view.allowsConfirm) return
        when (val selection = view.selection) {
            GemSlippageSelection.Auto -> setSlippage(null)
            is GemSlippageSelection.Manual -> setSlippage(selection.bps)
        }
    }

    /** Fetches the quotes again for the current input. */
    fun refresh() {
        val input = sessionState.value.input ?: return
        sessionState.update { it.onRefreshRequested(input.request) }
        fetchQuotes()
    }

    private fun fetchQuotes() {
        val input = sessionState.value.input ?: run {
            quotes?.cancel()
            return
        }
        if (sessionState.value.quotes?.request == input.request && !sessionState.value.refreshesQuotes(true)) return
        errorState.value = null
        quotes?.cancel()
        sessionState.update { it.onFetchStarted(input.request) }
        quotes = viewModelScope.launch {
            delay(QUOTE_DELAY_MS)
            val result = withContext(dispatcher) {
                try {
                    GemSwapQuotesResult(input.request, quoteService.getQuotes(input).orEmpty(), null)
                } catch (error: SwapperException) {
                    GemSwapQuotesResult(input.request, emptyList(), error)
                }
            }
            if (sessionState.value.input?.request == input.request) {
                sessionState.update { it.onQuoteResults(result) }
            }
        }
    }

    /**
     * Starts the transfer of the selected quote through the first commit's transfer coroutine
     * (SwapTransferCoroutine): the swap service builds the quote's transaction, which the confirm
     * step ([onConfirm]) signs. A result for a transfer the session has since left is dropped; a
     * failure is recorded on the session and shown through [errorFlow].
     */
    fun swap(onConfirm: (ConfirmParams) -> Unit) {
        errorState.value = null
        val onTransferData: TransferDataHandler = { transfer ->
            val params = TransferEncoding.encode(transfer)
            if (params != null) {
                onConfirm(ConfirmParams(params))
            } else {
                errorState.value = swapErrorDisplay(SwapperException.TransactionException("The transfer cannot be encoded"), payData.value?.asset)
            }
        }
        val onDisplayError: (Any?) -> Any? = { display -> errorState.value = display as GemSwapErrorDisplay }
        viewModelScope.launch(block = SwapTransferCoroutine(this, onDisplayError, onTransferData, null) as suspend CoroutineScope.() -> Unit)
    }

    /** One side's asset as the current wallet holds it (with its account on the asset's chain). */
    private fun assetData(side: (GemSwapPairSelection) -> String?): StateFlow<AssetData?> =
        combine(session.walletFlow, pair) { wallet, selection -> wallet to side(selection) }
            .flatMapLatest { (wallet, assetId) ->
                if (wallet == null || assetId == null) flowOf(null) else assetsDao.getAssetInfo(wallet.id, assetId).map { it?.toAssetData(wallet) }
            }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private data class SwapInput(val text: String, val pay: AssetData?, val receive: AssetData?, val slippage: UInt?)

    private companion object {
        const val QUOTE_DELAY_MS = 300L
    }
}
