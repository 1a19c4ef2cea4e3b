package com.brireria.android.features.assets.viewmodels.select

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.Asset
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemAssetSection
import uniffi.gemstone.GemAssetSectionKind
import uniffi.gemstone.GemAssetSelectionServiceInterface
import uniffi.gemstone.GemAssetsFilterSession
import uniffi.gemstone.GemAssetsFilterView
import uniffi.gemstone.GemSearchScope
import uniffi.gemstone.GemSelectAssetFlow
import uniffi.gemstone.GemSelectAssetScope
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemSelectAssetView
import uniffi.gemstone.GemSelectAssetWalletFlow
import uniffi.gemstone.GemSelectRowAction
import uniffi.gemstone.Wallet
import unnamed.AssetItem
import unnamed.AssetItemRows
import unnamed.AssetItemState
import unnamed.ChainFilters
import unnamed.EnabledFilter
import unnamed.SessionRepository
import unnamed.accepts
import unnamed.toAssetItem

/**
 * Picks an asset for an action ([selectType]: send, receive, buy, swap, manage...). The native
 * selection service says what the picker is for the current wallet (title, which assets, row
 * action, filters, chain filter, recents, adding a custom token); the assets come from the store,
 * searched by [query] and filtered by the flow's filters and the user's chain and balance filter,
 * and split into the sections the flow's view gives (popular, pinned, assets). Recently used assets
 * show while not searching. Selecting records the asset as recent; in the manage picker a row's
 * toggle enables or disables the asset in the wallet.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SelectAssetViewModel(
    @JvmField val selectType: GemSelectAssetType,
    private val selectionService: GemAssetSelectionServiceInterface,
    private val sessionRepository: SessionRepository,
    private val assetsDao: AssetsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val wallet = sessionRepository.session.map { it?.wallet }.distinctUntilChanged()

    @JvmField
    val query = MutableStateFlow("")

    /** The user's chain and balance filter (the native filter session); null while the picker has none. */
    @JvmField
    val filterSession = MutableStateFlow<GemAssetsFilterSession?>(null)

    /** The search job of the network search, when the flow has one (replaced by each new query). */
    @JvmField
    var handle: Job? = null

    /** The picker for the current wallet; null until a wallet is known or when the service fails. */
    @JvmField
    val walletFlow: StateFlow<GemSelectAssetWalletFlow?> = wallet
        .map { wallet -> wallet?.let { walletFlow(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val filterView: StateFlow<GemAssetsFilterView?> = filterSession
        .map { session -> session?.let { runCatching { it.viewState() }.getOrNull() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The filters to apply are the filter view's (the flow's own, plus the chains and balance the user picked).
    private val items: StateFlow<List<AssetItem>> = combine(wallet, walletFlow, query, filterView) { wallet, flow, query, filter ->
        Search(wallet, flow?.flow, query.trim(), filter)
    }.flatMapLatest { search ->
        val wallet = search.wallet
        val flow = search.flow
        if (wallet == null || flow == null) {
            flowOf(emptyList())
        } else {
            val includeHidden = flow.scope == GemSelectAssetScope.ALL_ASSETS
            // A wallet-scoped picker lists the wallet's holdings only (assets with a visible balance row).
            val filters = (search.filter?.filters ?: flow.filters).map { ChainFilters.toAssetFilter(it) }.toSet() + listOfNotNull(EnabledFilter.takeIf { !includeHidden })
            assetsDao.filteredSearch(wallet.id, search.query, LIMIT, filters, includeHidden)
                .map { infos -> infos.map { it.toAssetItem() } }
        }
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val recentItems: StateFlow<List<AssetItem>> = combine(wallet, walletFlow, filterView) { wallet, flow, filter -> Triple(wallet, flow?.flow, filter) }
        .flatMapLatest { (wallet, flow, filter) ->
            val action = flow?.action
            if (wallet == null || flow == null || !flow.recents || action == null) {
                flowOf(emptyList())
            } else {
                val types = runCatching { action.recentActivityTypes().map { it.name } }.getOrDefault(emptyList())
                // Only the ones the picker's filters let through (a send pick lists held assets only, not hidden ones), with the chains and balance the user picked.
                val filters = (filter?.filters ?: flow.filters) + listOfNotNull(GemAssetFilter.Enabled.takeIf { flow.scope != GemSelectAssetScope.ALL_ASSETS })
                assetsDao.getRecentAssets(wallet.id, types, RECENTS_LIMIT).map { recents -> recents.filter { recent -> filters.all { it.accepts(recent.asset) } }.map { it.asset.toAssetItem() } }
            }
        }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The list's sections and state: the flow's view of the found assets, pinned ones apart. */
    @JvmField
    val view: StateFlow<GemSelectAssetView> = combine(walletFlow, items, query) { flow, items, query ->
        view(flow?.flow, items, query.isNotBlank())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GemSelectAssetView(emptyList(), GemSelectAssetState.LOADING))

    /** The rows by asset id, in the session currency; toggle rows in the manage picker. */
    @JvmField
    val rows: StateFlow<Map<String, AssetItemState>> = combine(items, walletFlow, sessionRepository.session) { items, flow, session ->
        val currency = session?.currency ?: Currency.USD
        val toggles = flow?.flow?.rowAction == GemSelectRowAction.TOGGLE
        items.associate { item -> item.asset.id to row(item, currency, toggles) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** Recently used assets, shown while not searching when the flow asks for them. */
    @JvmField
    val recents: StateFlow<List<AssetItemState>> = combine(recentItems, walletFlow, query, sessionRepository.session) { recents, flow, query, session ->
        val showsRecents = flow != null && runCatching { flow.flow.showsRecents(query.isNotBlank(), recents.isNotEmpty()) }
            .getOrDefault(query.isBlank() && recents.isNotEmpty())
        if (!showsRecents) emptyList() else recents.map { AssetItemRows.state(it, session?.currency ?: Currency.USD, false) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private data class Search(val wallet: Wallet?, val flow: GemSelectAssetFlow?, val query: String, val filter: GemAssetsFilterView?)

    private fun walletFlow(wallet: Wallet): GemSelectAssetWalletFlow? = try {
        selectionService.walletFlow(selectType, wallet).also { flow ->
            filterSession.value = if (flow.showsChainFilter || flow.flow.balanceFilter) {
                runCatching { flow.flow.filterSession(flow.chains) }.getOrNull()
            } else {
                null
            }
        }
    } catch (e: Exception) {
        Log.e(TAG, "picker of $selectType", e)
        null
    }

    private fun view(flow: GemSelectAssetFlow?, items: List<AssetItem>, searching: Boolean): GemSelectAssetView {
        if (flow == null) return GemSelectAssetView(emptyList(), GemSelectAssetState.LOADING)
        val ids = items.map { it.asset.id }
        val pinned = items.filter { it.pinned }.map { it.asset.id }
        return try {
            flow.view(ids, pinned, searching)
        } catch (e: Exception) {
            // The flow's view is the native core's; without it the found assets make one section,
            // pinned ones first as the store orders them.
            Log.w(TAG, "select view", e)
            val sections = buildList {
                if (pinned.isNotEmpty() && !searching) add(GemAssetSection(GemAssetSectionKind.PINNED, pinned))
                val rest = if (searching) ids else ids - pinned.toSet()
                if (rest.isNotEmpty()) add(GemAssetSection(GemAssetSectionKind.ASSETS, rest))
            }
            GemSelectAssetView(sections, if (ids.isEmpty()) GemSelectAssetState.EMPTY else GemSelectAssetState.IDLE)
        }
    }

    private fun row(item: AssetItem, currency: Currency, toggles: Boolean): AssetItemState {
        val state = AssetItemRows.state(item, currency, false)
        return if (toggles) state.copy(row = state.row.copy(trailing = GemAssetItemTrailing.Toggle(item.enabled))) else state
    }

    /** A new search text; with a network search, the service looks the text up (results arrive in the store). */
    fun onQuery(text: String) {
        query.value = text
        val flow = walletFlow.value?.flow ?: return
        handle?.cancel()
        if (!flow.networkSearch || text.isBlank()) return
        handle = viewModelScope.launch {
            try {
                withContext(dispatcher) { selectionService.search(text.trim(), GemSearchScope.All) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.i(TAG, "network search '$text'", e)
            }
        }
    }

    fun onChainToggled(chain: String) {
        filterSession.update { session -> session?.let { runCatching { it.onChainToggled(chain) }.getOrDefault(it) } }
    }

    fun onBalanceFilter(hasBalance: Boolean) {
        filterSession.update { session -> session?.let { runCatching { it.onBalance(hasBalance) }.getOrDefault(it) } }
    }

    fun onClearFilters() {
        filterSession.update { session -> session?.let { runCatching { it.onClear() }.getOrDefault(it) } }
    }

    /** The asset chosen: it becomes a recent asset of the picker's action; null when it is not listed. */
    suspend fun onSelect(assetId: String): Asset? {
        val item = (items.value + recentItems.value).firstOrNull { it.asset.id == assetId } ?: return null
        val action = walletFlow.value?.flow?.action
        if (action != null) {
            try {
                withContext(dispatcher) { selectionService.addRecent(action, item.asset) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "recent ${item.asset.id}", e)
            }
        }
        return item.asset
    }

    /** The manage picker's toggle: shows or hides the asset in the wallet. */
    fun onToggle(assetId: String, enabled: Boolean): Job = viewModelScope.launch {
        try {
            withContext(dispatcher) { selectionService.setAssetsEnabled(listOf(assetId), enabled) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "enabling $assetId", e)
        }
    }

    private companion object {
        const val TAG = "SelectAssetViewModel"
        const val LIMIT = 100
        const val RECENTS_LIMIT = 10
    }
}
