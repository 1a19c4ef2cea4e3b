/*
 * Keeps one portfolio session in a MutableStateFlow, derives the type, screen state and chart
 * flows from it, and reloads when the session's wallet or currency changes or another type or
 * period is picked. load builds a request from the session, marks the selected load as Loading,
 * cancels the previous job and runs refresh on the dispatcher. The answer is written back only
 * while the session still has the request's wallet and currency. The wallet and perpetuals loads
 * sit side by side, so switching back to a type can reuse its data; chart type and zoom affect
 * only drawing.
 */
package com.brireria.android.features.wallet.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.Currency
import uniffi.gemstone.GemChartZoom
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPortfolioLoad
import uniffi.gemstone.GemPortfolioRequest
import uniffi.gemstone.GemPortfolioResult
import uniffi.gemstone.GemPortfolioServiceInterface
import uniffi.gemstone.GemPortfolioSession
import uniffi.gemstone.GemPortfolioViewState
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.PortfolioChartType
import uniffi.gemstone.PortfolioType
import uniffi.gemstone.Wallet
import unnamed.PortfolioChartModel
import unnamed.PortfolioFlow
import unnamed.SessionRepository

/**
 * The portfolio of the current wallet: its value or PnL chart over a period, for the
 * wallet's assets or its perpetuals. [sessionState] is the portfolio session (type, period, chart
 * type, zoom and the two loads); [refresh] loads one request for a wallet (the portfolio service).
 */
class PortfolioViewModel(
    val context: Context,
    val portfolioService: GemPortfolioServiceInterface,
    sessionRepository: SessionRepository,
    private val refresh: suspend (Wallet, GemPortfolioRequest) -> GemPortfolioResult,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * The session starts from the repository's value at construction: the wallet id may be null,
     * and the currency falls back to USD.
     */
    val sessionState = MutableStateFlow(
        newSession(sessionRepository.session.value?.wallet?.id, sessionRepository.session.value?.currency ?: Currency.USD)
    )

    /**
     * Shared eagerly so that wallet.value is current when load reads it; load returns early while
     * it is null.
     */
    val wallet: StateFlow<Wallet?> = sessionRepository.session.map { it?.wallet }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessionRepository.session.value?.wallet)

    /** Whether the wallet has perpetuals to show beside its assets (the type selector). */
    val showPerpetuals: StateFlow<Boolean> = PortfolioFlow(wallet, this, 1).map { it as Boolean }
        .flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val type: StateFlow<PortfolioType> = sessionState.map { it.portfolioType }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessionState.value.portfolioType)

    /** The session as its screen shows it: the selected load's phase, statistics rows and pickers. */
    val viewState: StateFlow<GemPortfolioViewState?> = sessionState.map { it.viewState() }
        .flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The chart as the screen draws it (the period's range and the chart's state). */
    val chart: StateFlow<PortfolioChartModel?> = PortfolioFlow(viewState.filterNotNull(), this, 0).map { it as PortfolioChartModel }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The latest load; it is cancelled before a new one starts, so only the newest request keeps
     * running.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // A StateFlow emits its current value first, so this collect also runs once at start,
            // which triggers the first load.
            sessionRepository.session.map { it?.wallet?.id to (it?.currency ?: Currency.USD) }
                .distinctUntilChanged()
                .collect { (walletId, currency) ->
                    val current = sessionState.value
                    // A new wallet or currency resets both loads and the zoom but keeps the chosen
                    // type, period and chart type. Example: USD to EUR with period WEEK keeps
                    // WEEK, and the reset load (DAY, NoData) fails the check in load, so data is
                    // fetched again.
                    if (current.walletId != walletId || current.currency != currency) {
                        sessionState.value = newSession(walletId, currency).copy(
                            portfolioType = current.portfolioType,
                            period = current.period,
                            chartType = current.chartType,
                        )
                    }
                    // Runs even when the session already matched, as on the first emission.
                    load()
                }
        }
    }

    /** The load of the selected type (wallet assets or perpetuals). */
    fun currentLoad(session: GemPortfolioSession): GemPortfolioLoad =
        if (session.portfolioType == PortfolioType.PERPETUALS) session.perpetuals else session.wallet

    fun setType(type: PortfolioType) {
        // Returning early for the same type keeps the current zoom.
        if (type == sessionState.value.portfolioType) return
        // The zoom goes back to the value a new session starts with.
        sessionState.update { it.copy(portfolioType = type, zoom = GemChartZoom(1.0, 0.0)) }
        load()
    }

    fun setPeriod(period: ChartPeriod) {
        if (period == sessionState.value.period) return
        sessionState.update { it.copy(period = period, zoom = GemChartZoom(1.0, 0.0)) }
        load()
    }

    /**
     * Chart type only changes the drawing, so no load follows.
     */
    fun setChartType(chartType: PortfolioChartType) {
        sessionState.update { it.copy(chartType = chartType) }
    }

    fun onRefresh() {
        // force skips the check that the selected load already has data for the period.
        load(force = true)
    }

    /**
     * Loads the selected type for the selected period unless that load is already there; the
     * result is applied only while it still answers the session's current request.
     */
    private fun load(force: Boolean = false) {
        val session = sessionState.value
        val current = wallet.value ?: return
        val load = currentLoad(session)
        // Example: period WEEK with a load of WEEK in Data returns; the same period in Error,
        // Loading or NoData is fetched.
        if (!force && load.period == session.period && load.state == GemLoadState.Data) return
        // The request records the session as it is now; the update after the result compares
        // against it.
        val request = GemPortfolioRequest(session.walletId, session.portfolioType, session.period, session.currency)
        // While Loading, data of the same period stays shown; data of another period is dropped.
        sessionState.update { withLoad(it, request.portfolioType, GemPortfolioLoad(request.period, GemLoadState.Loading, currentLoad(it).takeIf { l -> l.period == request.period }?.data)).copy(isRefreshing = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val next = try {
                // The stored period comes from the result's own request.
                val result = withContext(dispatcher) { refresh(current, request) }
                GemPortfolioLoad(result.request.period, result.state, result.data)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load is not recorded as an error.
                throw e
            } catch (e: GemServiceException) {
                // Only GemServiceException becomes an Error load; other exceptions leave the
                // coroutine unhandled and the session keeps its Loading state.
                GemPortfolioLoad(request.period, GemLoadState.Error(e), null)
            }
            sessionState.update {
                // An answer for a wallet or currency the session has left is ignored.
                if (it.walletId != request.walletId || it.currency != request.currency) it
                else {
                    // An empty or missing list of available periods keeps the periods already
                    // offered.
                    val periods = next.data?.availablePeriods?.takeIf { list -> list.isNotEmpty() } ?: it.periods
                    // a failed load keeps the chart of the same period shown before
                    val before = if (request.portfolioType == PortfolioType.PERPETUALS) it.perpetuals else it.wallet
                    val kept = if (next.data == null && next.state is GemLoadState.Error && before.period == next.period) next.copy(data = before.data) else next
                    // The result goes into the slot of the request's type, so a type switched
                    // during the load still lands correctly.
                    withLoad(it, request.portfolioType, kept).copy(isRefreshing = false, periods = periods)
                }
            }
        }
    }

    /**
     * Any type other than PERPETUALS goes to the wallet slot, the same split currentLoad reads.
     */
    private fun withLoad(session: GemPortfolioSession, type: PortfolioType, load: GemPortfolioLoad): GemPortfolioSession =
        if (type == PortfolioType.PERPETUALS) session.copy(perpetuals = load) else session.copy(wallet = load)

    private fun newSession(walletId: String?, currency: Currency): GemPortfolioSession {
        // Both loads start from this one empty value, and every ChartPeriod is offered until a
        // result lists the available ones.
        val empty = GemPortfolioLoad(ChartPeriod.DAY, GemLoadState.NoData, null)
        return GemPortfolioSession(
            walletId, currency, PortfolioType.WALLET, ChartPeriod.DAY, PortfolioChartType.VALUE,
            ChartPeriod.entries.toList(), empty, empty, false, GemChartZoom(1.0, 0.0),
        )
    }
}
