package com.brireria.android.features.fiat_connect.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.FiatTransactionsDao
import com.brireria.android.data.services.store.database.entities.DbFiatTransactionWithAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemFiatQuoteServiceInterface
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import unnamed.AppCoroutineScope

/**
 * The current wallet's fiat purchases and sales, latest first, as the store keeps them; [refresh]
 * asks the native fiat service to fetch the providers' transactions into the store.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FiatTransactionsViewModel(
    private val fiatTransactionsDao: FiatTransactionsDao,
    private val fiatQuoteService: GemFiatQuoteServiceInterface,
    session: AppCoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    val transactions: StateFlow<List<DbFiatTransactionWithAsset>> = session.walletFlow
        .flatMapLatest { wallet -> wallet?.let { fiatTransactionsDao.getFiatTransactions(it.id) } ?: flowOf(emptyList()) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val loadState = MutableStateFlow<GemLoadState?>(null)

    /** The last refresh's outcome; null while it runs or before the first. */
    val refreshState: StateFlow<GemLoadState?> = loadState.asStateFlow()

    private val refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshing.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        if (refreshing.value) return
        refreshing.value = true
        loadState.value = null
        viewModelScope.launch {
            try {
                update()
            } finally {
                refreshing.value = false
            }
        }
    }

    /** Fetches the providers' transactions into the store; its outcome (or the service's error) lands in [refreshState]. */
    suspend fun update(): GemLoadState {
        val state = try {
            withContext(dispatcher) { fiatQuoteService.refreshTransactions() }
        } catch (error: GemServiceException) {
            GemLoadState.Error(error)
        }
        loadState.value = state
        return state
    }
}
