package com.brireria.android.features.perpetuals.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PerpetualDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemMarketsRefreshTrigger
import uniffi.gemstone.GemPerpetualMarketItem
import uniffi.gemstone.GemPerpetualMarketSections
import uniffi.gemstone.GemPerpetualServiceInterface
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.perpetualMarketQuery
import uniffi.gemstone.perpetualMarketSections
import unnamed.ErrorMapper
import unnamed.PerpetualsRefresher
import unnamed.QueryFlow

/**
 * The perpetual markets: the stored markets the core's market query finds for the search (pinned
 * first, as the native core sorts them), refreshed from the provider when asked (pull to refresh)
 * and on a schedule while the screen is shown; a market can be pinned.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PerpetualsViewModel(
    @JvmField val context: Context,
    private val perpetualService: GemPerpetualServiceInterface,
    private val perpetualDao: PerpetualDao,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val sections: (List<PerpetualData>) -> GemPerpetualMarketSections = { perpetualMarketSections(it) },
    private val scheduleMillis: Long = 60_000L,
) : ViewModel() {
    /** What asks for a refresh; a newer request cancels the running refresh. */
    @JvmField
    val refreshTriggers = MutableSharedFlow<GemMarketsRefreshTrigger>(extraBufferCapacity = 1)

    /** The pull-to-refresh indicator; the refresher clears it. */
    @JvmField
    val isRefreshing = MutableStateFlow(false)

    @JvmField
    val loadingState = MutableStateFlow(false)

    /** Whether the screen is shown: scheduled refreshes run only then. */
    @JvmField
    val isActive = MutableStateFlow(false)

    private val queryState = MutableStateFlow("")

    val query: StateFlow<String> = queryState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState.asStateFlow()

    val markets: StateFlow<GemPerpetualMarketSections?> = queryState
        .flatMapLatest { text -> perpetualMarketQuery(text).let { query -> QueryFlow(perpetualDao).perpetualMarkets(query.search, query.limit, query.requiresVolume) } }
        .map { rows ->
            try {
                sections(rows)
            } catch (e: Exception) {
                Log.e("Perpetuals", "listing the markets failed", e)
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch(dispatcher) { PerpetualsRefresher(this@PerpetualsViewModel).observeRefreshes() }
        viewModelScope.launch(dispatcher) {
            while (true) {
                isActive.first { it }
                refreshTriggers.tryEmit(GemMarketsRefreshTrigger.SCHEDULED)
                delay(scheduleMillis)
            }
        }
    }

    fun setQuery(query: String) {
        queryState.value = query
    }

    /** Pull to refresh. */
    fun onRefresh() {
        isRefreshing.value = true
        refreshTriggers.tryEmit(GemMarketsRefreshTrigger.USER_REQUESTED)
    }

    /** Loads the markets from the provider; failures are reported, the stored markets stay. */
    suspend fun refresh(trigger: GemMarketsRefreshTrigger) {
        try {
            val failures = perpetualService.refresh(trigger)
            errorState.value = failures.firstOrNull()?.message
        } catch (e: Exception) {
            Log.e("Perpetuals", "refreshing the markets failed", e)
            errorState.value = ErrorMapper.map(e).prompt(context)
        } finally {
            loadingState.value = false
        }
    }

    fun setPinned(item: GemPerpetualMarketItem, pinned: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                perpetualService.setPinned(item.data.perpetual.id, item.data.perpetual.name, pinned)
                perpetualDao.setPinned(item.data.perpetual.id, pinned)
            } catch (e: Exception) {
                errorState.value = ErrorMapper.map(e).prompt(context)
            }
        }
    }
}
