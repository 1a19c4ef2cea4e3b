package com.brireria.android.features.assets.viewmodels.market

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.AssetLink
import uniffi.gemstone.AssetMarket
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.Currency
import uniffi.gemstone.GemChartInput
import uniffi.gemstone.GemChartRate
import uniffi.gemstone.GemChartRequest
import uniffi.gemstone.GemChartResult
import uniffi.gemstone.GemChartServiceInterface
import uniffi.gemstone.GemChartSession
import uniffi.gemstone.GemChartView
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import unnamed.AssetId
import unnamed.RouteArguments
import unnamed.SessionRepository
import unnamed.toAsset
import unnamed.toPrice
import unnamed.toPriceAlert

/**
 * An asset's price chart (the route's "assetId"): the native chart session (period, the
 * currency's rate, the loaded history, zoom) whose next request the chart service loads, and the
 * chart's view (phase and the asset's price, market, alert and link sections) the service builds
 * from the session and the stored asset, price, market figures, price alerts and links.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChartViewModel(
    handle: SavedStateHandle,
    private val chartService: GemChartServiceInterface,
    sessionRepository: SessionRepository,
    assetsDao: AssetsDao,
    pricesDao: PricesDao,
    priceAlertsDao: PriceAlertsDao,
    private val dispatcher: CoroutineDispatcher,
    @JvmField val context: Context,
) : ViewModel() {

    @JvmField
    val assetId: AssetId = RouteArguments.requireAsset(handle)

    private val identifier = assetId.toIdentifier()

    val chartSession = MutableStateFlow(chartService.newSession(sessionRepository.session.value?.currency ?: Currency.USD))

    /** The session under the name the chart's zoom gesture updates it by. */
    val sessionState: MutableStateFlow<GemChartSession> get() = chartSession

    private val priceInfo = pricesDao.getPriceInfo(identifier)

    /** What the chart service builds the sections from; null until the asset is stored. */
    private val input: Flow<GemChartInput?> = combine(
        assetsDao.getAssets(listOf(identifier)),
        priceInfo,
        priceAlertsDao.getAlertsWithAsset(identifier),
        assetsDao.getLinks(identifier),
    ) { assets, info, alerts, links ->
        assets.firstOrNull()?.let { asset ->
            GemChartInput(
                asset.toAsset(), info?.price?.toPrice(), info?.market?.toAssetMarket(),
                alerts.map { it.priceAlert.toPriceAlert() }, links.map { AssetLink(it.name, it.url) },
            )
        }
    }

    @JvmField
    val chartState: StateFlow<GemChartView?> = combine(chartSession, input) { session, input ->
        input?.let { view(session, it) }
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The asset's sections below the chart (price, market, alerts, links). */
    @JvmField
    val marketState: StateFlow<List<GemListSection>> = chartState.map { it?.sections.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val title: StateFlow<String> = assetsDao.getAssets(listOf(identifier)).mapNotNull { it.firstOrNull()?.name }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** When the stored price last changed (0 without one). */
    @JvmField
    val lastUpdated: StateFlow<Long> = priceInfo.map { it?.price?.updatedAt ?: 0L }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    @Volatile
    private var results = 0

    init {
        viewModelScope.launch {
            sessionRepository.session.map { it?.currency ?: Currency.USD }.distinctUntilChanged().collect { currency ->
                if (currency != chartSession.value.currency) {
                    val period = chartSession.value.period
                    chartSession.value = withContext(dispatcher) { chartService.newSession(currency).onSelectPeriod(period) }
                }
            }
        }
        // Each request the session asks for is loaded once; its result goes back into the session.
        // The count of results applied tells the same request asked again (a refresh after a failure)
        // from a repeat, also when the session's state flow skipped the request-less state between.
        viewModelScope.launch {
            chartSession.map { it.request() to results }.flowOn(dispatcher).distinctUntilChanged().collectLatest { (request, _) ->
                if (request != null) {
                    val result = load(request)
                    results++
                    chartSession.update { onResult(it, result) }
                }
            }
        }
    }

    private suspend fun load(request: GemChartRequest): GemChartResult = try {
        withContext(dispatcher) { chartService.load(identifier, request) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: GemServiceException) {
        GemChartResult(request, null, GemLoadState.Error(e), null)
    }

    private fun view(session: GemChartSession, input: GemChartInput): GemChartView? = try {
        chartService.viewState(session, input)
    } catch (e: Exception) {
        Log.e(TAG, "chart of $identifier", e)
        null
    }

    /**
     * A result counts only for the session's currency (and, for the history, its period): the rate
     * lets the history load, a failed rate waits for [refresh]; the history ends the load, a failed
     * one keeps the history shown before.
     */
    private fun onResult(session: GemChartSession, result: GemChartResult): GemChartSession {
        val error = (result.state as? GemLoadState.Error)?.error
        return when (val request = result.request) {
            is GemChartRequest.Rate -> when {
                request.currency != session.currency -> session
                result.rate != null -> session.copy(rate = GemChartRate.Known(result.rate))
                else -> session.copy(rate = GemChartRate.Pending, error = error, isLoading = false, isRefreshing = false)
            }
            is GemChartRequest.Chart -> when {
                request.currency != session.currency || request.period != session.period -> session
                else -> session.copy(chart = result.chart ?: session.chart, error = error, isLoading = false, isRefreshing = false)
            }
        }
    }

    fun onSelectPeriod(period: ChartPeriod) {
        chartSession.update { it.onSelectPeriod(period) }
    }

    /** Loads the period's history again (and the rate when it is not known). */
    fun refresh() {
        chartSession.update {
            it.copy(
                rate = if (it.rate is GemChartRate.Known) it.rate else GemChartRate.Unknown,
                error = null, isLoading = true, isRefreshing = true,
            )
        }
    }

    private fun DbAssetMarket.toAssetMarket(): AssetMarket = AssetMarket(
        marketCap, marketCapFdv, marketCapRank, totalVolume, circulatingSupply, totalSupply, maxSupply,
        allTimeHigh, allTimeHighDate, allTimeHighChangePercentage, allTimeLow, allTimeLowDate, allTimeLowChangePercentage,
        null, null,
    )

    private companion object {
        const val TAG = "ChartViewModel"
    }
}
