package com.brireria.android.features.activities.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.data.services.store.database.entities.DbTransactionExtended
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.AddressName
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemTransactionFilter
import uniffi.gemstone.GemTransactionRow
import uniffi.gemstone.GemTransactionsFilterSession
import uniffi.gemstone.GemTransactionsFilterView
import uniffi.gemstone.GemTransactionsServiceInterface
import uniffi.gemstone.TransactionListItem
import uniffi.gemstone.TransactionsFilter
import uniffi.gemstone.newTransactionsFilterSession
import uniffi.gemstone.transactionRows
import unnamed.ClearFiltersAction
import unnamed.ItemsLoaded
import unnamed.ItemsUpdated
import unnamed.SessionRepository
import unnamed.toAsset
import unnamed.toTransaction

/**
 * The current wallet's activity: its stored transactions, newest first, as the native core's rows,
 * narrowed by the chain/type filter the core's filter session keeps (a new session for each
 * wallet, offering the wallet's chains). [refresh] asks the core to fetch the wallet's transactions
 * into the store.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransactionsViewModel(
    private val sessionRepository: SessionRepository,
    private val transactionsDao: TransactionsDao,
    private val transactionsService: GemTransactionsServiceInterface,
    private val dispatcher: CoroutineDispatcher,
    private val addressStore: GemAddressStore,
) : ViewModel() {
    private val wallet = sessionRepository.session.map { it?.wallet }.distinctUntilChanged { a, b -> a?.id == b?.id }

    private val filterSession = MutableStateFlow<GemTransactionsFilterSession?>(null)

    /** The filter's session (the chains it offers and the ones picked); null without a wallet. */
    val session: StateFlow<GemTransactionsFilterSession?> = filterSession.asStateFlow()

    /** What the filter shows (summaries, options, the assembled filter, the empty state). */
    val view: StateFlow<GemTransactionsFilterView?> = filterSession
        .map { it?.viewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val stored = wallet
        .flatMapLatest { w -> w?.let { transactionsDao.getTransactions(it.id) } ?: flowOf(emptyList()) }

    /** The rows of the wallet's transactions that pass the filter. */
    val rows: StateFlow<List<GemTransactionRow>> = combine(stored, view) { transactions: List<DbTransactionExtended>, view: GemTransactionsFilterView? ->
        val filter = view?.filter
        // The names the app knows for the sender and the recipient (contacts, the user's own wallets).
        val items = transactions.filter { filter == null || filter.matches(it) }
            .map { it.toListItem(addressStore.getAddressName(it.asset.chain.id, it.transaction.owner), addressStore.getAddressName(it.asset.chain.id, it.transaction.recipient)) }
        if (items.isEmpty()) emptyList<GemTransactionRow>() else transactionRows(items)
    }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val refreshError = MutableStateFlow<GemServiceException?>(null)

    /** Rows, the filter's empty state when none pass, or the last refresh's error before the filter is known. */
    val phase: StateFlow<GemListPhase> = combine(rows, view, refreshError) { rows, view, error ->
        when {
            rows.isNotEmpty() -> GemListPhase.Rows
            view != null -> GemListPhase.Empty(view.emptyState)
            error != null -> GemListPhase.Error(error)
            else -> GemListPhase.Rows
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GemListPhase.Rows)

    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    init {
        viewModelScope.launch {
            wallet.collect { w ->
                filterSession.value = w?.let {
                    withContext(dispatcher) { newTransactionsFilterSession(transactionsService.filterChains(it), it.walletType) }
                }
            }
        }
        refresh()
    }

    fun refresh() {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch {
            try {
                val state = withContext(dispatcher) { transactionsService.refresh(null) }
                refreshError.value = (state as? GemLoadState.Error)?.error
            } catch (error: GemServiceException) {
                refreshError.value = error
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A failure outside the service's errors (the core could not run the call): the stored list stays.
                android.util.Log.w("TransactionsViewModel", "refresh failed", error)
            } finally {
                loading.value = false
            }
        }
    }

    /** The filter's events: chains picked, kinds picked, filters cleared. Other events are the screen's. */
    fun onEvent(event: Any?) {
        val current = filterSession.value ?: return
        filterSession.value = when (event) {
            is ItemsLoaded -> current.onChains(event.items.filterIsInstance<String>())
            is ItemsUpdated -> current.onTypes(event.items.filterIsInstance<GemTransactionFilter>())
            ClearFiltersAction -> current.onClear()
            else -> return
        }
    }

    /** The asset of a shown transaction (the transaction route names both); null when it is not shown. */
    fun assetOf(transactionId: String): String? = rows.value.firstOrNull { it.id == transactionId }?.asset?.id

    /** The id of the wallet whose activity is shown. */
    fun walletId(): String? = sessionRepository.session.value?.wallet?.id
}

/**
 * Whether a stored transaction passes the filter: its asset (the transaction's own or one it
 * touches) when one is set, its asset's chain among [TransactionsFilter.chains], its type and
 * state among the ones named, its asset ranked above [TransactionsFilter.assetRankGreaterThan];
 * an empty list or a null value does not narrow.
 */
fun TransactionsFilter.matches(tx: DbTransactionExtended): Boolean {
    val t = tx.transaction
    if (assetId != null && t.assetId != assetId && tx.asset.id != assetId) return false
    if (chains.isNotEmpty() && tx.asset.chain.id !in chains) return false
    if (transactionTypes.isNotEmpty() && transactionTypes.none { it.name == t.type }) return false
    if (states.isNotEmpty() && states.none { it.name == t.state }) return false
    val rank = assetRankGreaterThan
    if (rank != null && tx.asset.rank <= rank) return false
    return true
}

private fun DbTransactionExtended.toListItem(from: AddressName?, to: AddressName?) = TransactionListItem(
    transaction = transaction.toTransaction(),
    asset = asset.toAsset(),
    assets = listOf(asset.toAsset(), feeAsset.toAsset()).distinctBy { it.id },
    fromAddress = from,
    toAddress = to,
)
