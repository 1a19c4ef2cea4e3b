package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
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
import kotlinx.coroutines.withContext
import uniffi.gemstone.BrireRiaSearchResultsInput
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetSelectionService
import uniffi.gemstone.GemPerpetualMarketItem
import uniffi.gemstone.GemSearchScope
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.PerpetualData

/**
 * The base of the asset search screens: the search text ([searchQuery]), the wallet's assets that
 * match it from the [source] ([sessionAssets], at most [getLoadAssetsLimit] of them), and the
 * network search that adds the assets the store does not know yet ([search], [refresh]).
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class AssetsViewModel(
    private val account: AppCoroutineScope,
    @JvmField val walletRepository: AssetPagingSource,
    @JvmField val assetSelectionService: GemAssetSelectionService,
    private val source: AssetsSource,
    @JvmField val selectType: GemSelectAssetType,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val context: Context,
) : ViewModel() {

    @JvmField
    val searchQuery = TextFieldState()

    /** The search text as typed (trimmed). */
    val queryText: Flow<String> = snapshotFlow { searchQuery.text.toString().trim() }.distinctUntilChanged()

    /** True while a network search runs. */
    @JvmField
    val searching = MutableStateFlow(false)

    /** The current wallet's assets matching the search text, from the store. */
    @JvmField
    val sessionAssets: StateFlow<List<DbAssetInfo>> = combine(account.session.map { s -> s?.wallet?.let { it.id to Chains(ArrayList(it.accounts.map { a -> Chain(a.chain) }.distinct())) } }.distinctUntilChanged(), queryText) { wallet, query ->
        wallet to query
    }.flatMapLatest { (wallet, query) ->
        // Only the wallet's chains are loaded (the others are not listed), so none of them takes a place under the limit.
        if (wallet == null) flowOf(emptyList()) else source.assets(wallet.first, query, getLoadAssetsLimit(query).toInt(), setOf(wallet.second))
    }.flowOn(ioDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** How many assets the search loads for [search]: one more than its "see all" lists (so its view can tell there are more). */
    open fun getLoadAssetsLimit(search: String): UInt = assetSelectionService.walletSearchLimits(search).results + 1u

    /**
     * Searches the network for [query] (the found assets are stored, the store's flow brings them);
     * false when the search found nothing new or failed (the failure is logged).
     */
    suspend fun search(query: String): Boolean {
        if (query.isBlank()) return false
        searching.value = true
        return try {
            withContext(ioDispatcher) { assetSelectionService.search(query, GemSearchScope.All) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Assets", "search $query", e)
            false
        } finally {
            searching.value = false
        }
    }

    /** Runs the network search for the current text; [force] searches even a text searched before. */
    suspend fun refresh(force: Boolean) {
        val query = searchQuery.text.toString().trim()
        if (force || query != lastSearch) {
            lastSearch = query
            search(query)
        }
    }

    private var lastSearch: String? = null

    companion object {
        /**
         * [search] in the static form the first commit's resume frame (AssetsViewModelContinuation)
         * calls: the network search of [owner] for [query] (none is blank, which searches nothing).
         */
        @JvmStatic
        suspend fun load(owner: AssetsViewModel, query: String?): Boolean = owner.search(query.orEmpty())
    }

    /** Messages for the screen's snackbar (the pin toast, failures). */
    @JvmField
    val messages = EventSource()

    /** Pins the asset when it is not pinned, unpins it otherwise, through the selection service. */
    fun togglePin(assetId: String): Job = viewModelScope.launch {
        val info = sessionAssets.value.firstOrNull { it.asset.id == assetId } ?: return@launch
        try {
            val toast = withContext(ioDispatcher) { assetSelectionService.setAssetPinned(info.asset.toAsset(), !(info.balance?.isPinned ?: false)) }
            messages.send(PromptMapper.text(toast.text, context))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Assets", "pinning $assetId failed", e)
            messages.send(ErrorMapper.map(e).prompt(context))
        }
    }

    /** Hides the asset from the wallet's list. */
    fun hide(assetId: String): Job = viewModelScope.launch {
        try {
            withContext(ioDispatcher) { assetSelectionService.setAssetsEnabled(listOf(assetId), false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Assets", "hiding $assetId failed", e)
            messages.send(ErrorMapper.map(e).prompt(context))
        }
    }
}

/** Where a search screen's assets come from. */
interface AssetsSource {
    fun assets(walletId: String, query: String, limit: Int, filters: Set<AssetFilter>): Flow<List<DbAssetInfo>>
}

/** Every asset the store knows that matches the text and the [AssetsSource.assets] filters (the wallet's hidden ones left out). */
class AvailableAssetsSource(@JvmField val search: DurationScaleHolder) : AssetsSource {
    override fun assets(walletId: String, query: String, limit: Int, filters: Set<AssetFilter>): Flow<List<DbAssetInfo>> =
        search.assetsDao.filteredSearch(walletId, query, limit, filters, false)
}

/**
 * The assets of a search opened with a text of its own ([query], the route's): the store's matches
 * for it, narrowed by what is typed on the screen.
 */
class ScopedAssetsSource(@JvmField val repository: ContentSyncRepository, @JvmField val query: String) : AssetsSource {
    override fun assets(walletId: String, query: String, limit: Int, filters: Set<AssetFilter>): Flow<List<DbAssetInfo>> =
        repository.search.assetsDao.filteredSearch(walletId, this.query, Int.MAX_VALUE, filters, false).map { infos ->
            (if (query.isBlank()) infos else infos.filter { it.asset.name.contains(query, true) || it.asset.symbol.contains(query, true) }).take(limit)
        }
}

/** The stored perpetual markets a search lists. */
class QueryFlow(@JvmField val perpetualDao: PerpetualDao) {
    /** Markets whose name matches [search], at most [limit]; with [requiresVolume] only traded ones. */
    fun perpetualMarkets(search: String, limit: UInt, requiresVolume: Boolean): Flow<List<PerpetualData>> =
        (if (search.isBlank()) perpetualDao.getPerpetualsData() else perpetualDao.search(search)).map { rows ->
            rows.map { it.toPerpetualData() }
                .filter { !requiresVolume || it.perpetual.volume24h > 0.0 }
                .take(limit.toInt())
        }
}

/** The "scope" route argument: "all" (or none) is every asset, another text an asset list's id. */
object GemAssetSelectionScopeExt {
    @JvmStatic
    fun parse(value: String?): GemSearchScope =
        if (value.isNullOrBlank() || value == "all") GemSearchScope.All else GemSearchScope.List(value)
}

object RouteQueries {
    /** The search text a route opens with ("query"; none is empty). */
    @JvmStatic
    fun searchQuery(args: SavedStateHandle): String = args.get<String>("query") ?: ""
}

object StateFlows {
    /** [flow] mapped by [transform], held in [scope] from [initial]. */
    @JvmStatic
    fun <T, R> mapState(flow: StateFlow<T>, scope: CoroutineScope, initial: R, transform: (T) -> R): StateFlow<R> =
        flow.map(transform).stateIn(scope, SharingStarted.Eagerly, initial)
}

object TextFields {
    /** Replaces the text (cursor at its end) in a snapshot of its own, so observers see it at once. */
    @JvmStatic
    fun setText(state: TextFieldState, text: String) = Snapshot.withMutableSnapshot { state.setTextAndPlaceCursorAtEnd(text) }
}

/**
 * What a "see all" search shows: its phase, the pinned and the other assets as rows, and the
 * perpetual markets that match ([popular]).
 */
data class AssetSearchResults(
    @JvmField val state: GemSelectAssetState,
    @JvmField val pinned: List<AssetItemState>,
    @JvmField val popular: List<GemPerpetualMarketItem>,
    @JvmField val assets: List<AssetItemState>,
)

/**
 * The results for the wallet of [session]: the native core orders and splits the found [assets] and
 * [markets] for [scope]; [isLoading] says a search still runs (an empty list then shows as loading).
 * Null without a session.
 */
fun GemAssetSelectionService.selectAssets(
    session: WalletSession?,
    scope: GemSearchScope,
    isLoading: Boolean,
    assets: List<DbAssetInfo>,
    markets: List<PerpetualData>,
): AssetSearchResults? {
    session ?: return null
    val items = assets.associate { info ->
        info.asset.id to info.toAssetItem()
    }
    val view = walletSearchResultsView(
        BrireRiaSearchResultsInput(
            session.wallet,
            scope,
            isLoading,
            items.keys.toList(),
            items.values.filter { it.pinned }.map { it.asset.id },
            markets,
        )
    )
    val currency: Currency = session.currency
    fun rows(ids: List<String>) = ids.mapNotNull { items[it] }.map { AssetItemRows.state(it, currency, false) }
    return AssetSearchResults(view.state.phase, rows(view.pinnedAssetIds), view.perpetuals, rows(view.assetIds))
}
