package com.brireria.android.features.perpetuals.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import uniffi.gemstone.Asset
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.GemCandleChart
import uniffi.gemstone.GemCandleResult
import uniffi.gemstone.GemCandleSession
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPerpetualButton
import uniffi.gemstone.GemPerpetualDetails
import uniffi.gemstone.GemPerpetualDetailsServiceInterface
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPerpetualPositionKind
import uniffi.gemstone.GemPerpetualStreamServiceInterface
import uniffi.gemstone.GemPerpetualSubscription
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemTransactionRow
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.PerpetualDirection
import uniffi.gemstone.PerpetualPosition
import uniffi.gemstone.candleSession
import unnamed.ChartError
import unnamed.ChartLoadCollector
import unnamed.ChartLoaded
import unnamed.ChartLoading
import unnamed.ChartUiState
import unnamed.PerpetualFrames
import unnamed.SessionRepository
import unnamed.getErrorMessage
import unnamed.mapError
import unnamed.toPerpetualData
import unnamed.toPosition

/**
 * One perpetual market (by the asset of the route) and the wallet's position in it: the details
 * the native core lays out (sections, modify buttons, position row), the candle chart of the
 * chosen period (loaded, then kept live by the market and candle subscriptions while the screen
 * is shown), and the position actions: open long/short, increase, reduce (to the amount step with
 * the transfer data) and close (to the confirm step with the closing transfer).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PerpetualViewModel(
    savedStateHandle: SavedStateHandle,
    private val detailsService: GemPerpetualDetailsServiceInterface,
    @JvmField val stream: GemPerpetualStreamServiceInterface?,
    private val perpetualDao: PerpetualDao,
    perpetualPositionDao: PerpetualPositionDao,
    sessionRepository: SessionRepository,
    @JvmField val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val newCandleSession: (ChartPeriod) -> GemCandleSession = { candleSession(it) },
    /** The frames the perpetual stream receives (the candles subscribed to come in on it). */
    private val frames: Flow<String> = emptyFlow(),
) : ViewModel() {
    /** Where a position action leads. */
    sealed interface Navigation {
        /** The amount step of an open/increase/reduce. */
        data class Amount(val action: GemPerpetualPositionAction) : Navigation

        /** The confirm step of a close. */
        data class Confirm(val transfer: GemTransferData) : Navigation

        /** The take-profit / stop-loss form of the position. */
        data class Autoclose(val assetId: String) : Navigation
    }

    val assetId: String = checkNotNull(savedStateHandle.get<String>("assetId")) { "assetId" }

    val market: StateFlow<PerpetualData?> = perpetualDao.getPerpetualByAssetId(assetId)
        .map { it?.toPerpetualData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val position: StateFlow<PerpetualPosition?> = combine(sessionRepository.session, market) { session, market ->
        if (session == null || market == null) null else session.wallet.id to market.perpetual.id
    }
        .distinctUntilChanged()
        .flatMapLatest { key -> if (key == null) flowOf(null) else perpetualPositionDao.getPositionDataByPerpetual(key.first, key.second) }
        .map { it?.position?.toPosition() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState.asStateFlow()

    val details: StateFlow<GemPerpetualDetails?> = combine(market, position) { market, position -> market to position }
        .map { (market, position) ->
            if (market == null) return@map null
            try {
                detailsService.details(market.perpetual, market.asset, listOfNotNull(position), emptyList())
            } catch (e: Exception) {
                Log.e("Perpetual", "laying out ${market.perpetual.id} failed", e)
                errorState.value = getErrorMessage(mapError(e), context)
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val candles = MutableStateFlow<GemCandleSession?>(null)

    /** The chart: the candles of the chosen period, with their load state. */
    val chart: StateFlow<GemCandleSession?> = candles.asStateFlow()

    /** The first commit's chart step: the session's load state, and in Data the session's chart of the asset. */
    @Suppress("UNCHECKED_CAST")
    private val chartLoad = ChartLoadCollector(this, null)
        as suspend (GemCandleSession, Asset?, PerpetualPosition?, List<GemTransactionRow>) -> Any?

    /**
     * What the chart area shows: a spinner until the session has candles, the failure's text, nothing
     * (no candles), or the session's zoomed window laid out with the position's lines (entry, take
     * profit, stop loss, liquidation).
     */
    val chartState: StateFlow<ChartUiState> = combine(
        candles.filterNotNull(), market.map { it?.asset }.distinctUntilChanged(), position, flowOf(emptyList<GemTransactionRow>()),
    ) { session, asset, position, transactions ->
        try {
            chartLoad(session, asset, position, transactions) as ChartUiState
        } catch (e: Exception) {
            Log.e("Perpetual", "the chart of $assetId failed", e)
            ChartError(getErrorMessage(mapError(e), context))
        }
    }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChartLoading)

    /** The candles as the chart draws them; null until candles are loaded. */
    val candleChart: StateFlow<GemCandleChart?> = chartState.map { (it as? ChartLoaded)?.chart }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 4)

    val navigation: SharedFlow<Navigation> = navigationEvents

    private var subscriptions: List<GemPerpetualSubscription> = emptyList()
    private var streamJob: Job? = null
    private val subscriptionLock = Mutex()
    @Volatile private var shown = false

    init {
        viewModelScope.launch(dispatcher) {
            try {
                detailsService.refresh(assetId).firstOrNull()?.let { errorState.value = it.message }
            } catch (e: Exception) {
                Log.e("Perpetual", "refreshing $assetId failed", e)
                errorState.value = getErrorMessage(mapError(e), context)
            }
        }
        viewModelScope.launch(dispatcher) {
            val first = market.filterNotNull().first()
            startChart(first, detailsService.chartPeriod())
        }
        // Live candles: the session keeps those of its market and period (the current one
        // replaced, a new one appended) and leaves the others. The market's figures go to its
        // stored row, from which the details are laid out again.
        viewModelScope.launch(dispatcher) {
            frames.collect { frame ->
                PerpetualFrames.marketUpdate(frame)?.let { update -> updateMarket(update) }
                val update = PerpetualFrames.candleUpdate(frame) ?: return@collect
                try {
                    candles.update { session -> session?.onCandleUpdate(update) }
                } catch (e: Exception) {
                    Log.e("Perpetual", "the candle of ${update.coin} failed", e)
                }
            }
        }
    }

    private suspend fun updateMarket(update: PerpetualFrames.MarketUpdate) {
        try {
            val stored = perpetualDao.getPerpetualByAssetId(assetId).first()?.perpetual ?: return
            if (stored.name == update.coin) perpetualDao.upsertPerpetuals(listOf(update.applyTo(stored)))
        } catch (e: Exception) {
            Log.e("Perpetual", "the market figures of ${update.coin} failed", e)
        }
    }

    private suspend fun startChart(market: PerpetualData, period: ChartPeriod) {
        val session = try {
            newCandleSession(period).onSelectMarket(market.perpetual)
        } catch (e: Exception) {
            Log.e("Perpetual", "the chart of ${market.perpetual.id} failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
            return
        }
        candles.value = session
        loadCandles()
    }

    /** Loads the candles the chart asks for (none when it has them). */
    private suspend fun loadCandles() {
        val session = candles.value ?: return
        val request = try { session.request() } catch (e: Exception) { null } ?: return
        val result = try {
            detailsService.candles(request)
        } catch (e: GemServiceException) {
            // The provider's failure goes into the session: the chart area shows it in place of the candles.
            Log.e("Perpetual", "candles of ${request.symbol} failed", e)
            GemCandleResult(request, GemLoadState.Error(e), emptyList())
        } catch (e: Exception) {
            Log.e("Perpetual", "candles of ${request.symbol} failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
            return
        }
        candles.value = (candles.value ?: session).onResult(result)
    }

    fun selectPeriod(period: ChartPeriod) {
        viewModelScope.launch(dispatcher) {
            val session = candles.value ?: return@launch
            candles.value = session.onSelectPeriod(period)
            loadCandles()
            subscriptionLock.withLock { if (shown) resubscribe() }
        }
    }

    fun refreshChart() {
        viewModelScope.launch(dispatcher) {
            candles.value = candles.value?.onRefresh() ?: return@launch
            loadCandles()
        }
    }

    /** The screen is shown: the market's prices and its candles of the chart's period stream in. */
    fun onStart() {
        shown = true
        streamJob?.cancel()
        streamJob = viewModelScope.launch(dispatcher) {
            // The screen may show before the stored market is read: subscribe once it is there.
            market.filterNotNull().first()
            subscriptionLock.withLock { if (shown) resubscribe() }
        }
    }

    /** The screen is hidden: the subscriptions end. */
    fun onStop() {
        shown = false
        streamJob?.cancel()
        viewModelScope.launch(dispatcher) { subscriptionLock.withLock { if (!shown) unsubscribe() } }
    }

    private suspend fun resubscribe() {
        val stream = stream ?: return
        val market = market.value ?: return
        val period = candles.value?.period ?: detailsService.chartPeriod()
        val wanted = try {
            listOf(detailsService.marketSubscription(market.perpetual), detailsService.candleSubscription(market.perpetual, period))
        } catch (e: Exception) {
            Log.e("Perpetual", "subscriptions of ${market.perpetual.id} failed", e)
            return
        }
        unsubscribe(keep = wanted)
        for (subscription in wanted - subscriptions.toSet()) {
            try {
                stream.subscribe(subscription)
                subscriptions = subscriptions + subscription
            } catch (e: Exception) {
                Log.e("Perpetual", "subscribing to $subscription failed", e)
            }
        }
    }

    private suspend fun unsubscribe(keep: List<GemPerpetualSubscription> = emptyList()) {
        val stream = stream ?: return
        for (subscription in subscriptions - keep.toSet()) {
            try {
                withContext(NonCancellable) { stream.unsubscribe(subscription) }
            } catch (e: Exception) {
                Log.e("Perpetual", "unsubscribing from $subscription failed", e)
            }
        }
        subscriptions = subscriptions.filter { it in keep }
    }

    /** A tap on one of the details' buttons. */
    fun onButton(button: GemPerpetualButton) {
        when (button) {
            GemPerpetualButton.LONG -> openAmount(GemPerpetualPositionKind.Open(PerpetualDirection.LONG))
            GemPerpetualButton.SHORT -> openAmount(GemPerpetualPositionKind.Open(PerpetualDirection.SHORT))
            GemPerpetualButton.INCREASE -> openAmount(GemPerpetualPositionKind.Increase)
            GemPerpetualButton.REDUCE -> openAmount(GemPerpetualPositionKind.Reduce)
            GemPerpetualButton.CLOSE -> close()
            GemPerpetualButton.MODIFY -> navigationEvents.tryEmit(Navigation.Autoclose(assetId))
        }
    }

    private fun openAmount(kind: GemPerpetualPositionKind) {
        val market = market.value ?: return
        try {
            navigationEvents.tryEmit(Navigation.Amount(detailsService.positionAction(market.perpetual, market.asset, position.value, kind)))
        } catch (e: Exception) {
            Log.e("Perpetual", "position action $kind failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
        }
    }

    private fun close() {
        val market = market.value ?: return
        val position = position.value ?: return
        try {
            navigationEvents.tryEmit(Navigation.Confirm(detailsService.closeTransfer(market.perpetual, market.asset, position)))
        } catch (e: Exception) {
            Log.e("Perpetual", "closing ${position.id} failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
        }
    }

    override fun onCleared() {
        streamJob?.cancel()
        val stream = stream ?: return
        val open = subscriptions
        subscriptions = emptyList()
        if (open.isEmpty()) return
        kotlinx.coroutines.GlobalScope.launch(dispatcher) { open.forEach { runCatching { stream.unsubscribe(it) } } }
    }
}
