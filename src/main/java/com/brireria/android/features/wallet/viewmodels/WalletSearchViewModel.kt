package com.brireria.android.features.wallet.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaSearchInput
import uniffi.gemstone.BrireRiaSearchView
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetSelectionService
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.PerpetualData
import unnamed.AppCoroutineScope
import unnamed.AssetItemRows
import unnamed.AssetItemState
import unnamed.AssetPagingSource
import unnamed.AssetsViewModel
import unnamed.AvailableAssetsSource
import unnamed.DurationScaleHolder
import unnamed.QueryFlow
import unnamed.WalletSession
import unnamed.toAssetItem

/**
 * The wallet's search (the search tab of the home): while typing, the store's matching assets and
 * the perpetual markets, split by the native core into pinned and other assets and markets (each
 * with "more" when it has more than it shows), or the empty state. A text typed for a moment is
 * also searched on the network, whose finds arrive through the store.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class WalletSearchViewModel(
    private val account: AppCoroutineScope,
    availableAssets: DurationScaleHolder,
    walletRepository: AssetPagingSource,
    assetSelectionService: GemAssetSelectionService,
    private val markets: QueryFlow,
    dispatcher: CoroutineDispatcher,
    context: Context,
) : AssetsViewModel(
    account,
    walletRepository,
    assetSelectionService,
    AvailableAssetsSource(availableAssets),
    GemSelectAssetType.WalletSearch,
    dispatcher,
    context,
) {
    private val perpetuals = queryText.flatMapLatest { query ->
        val limits = assetSelectionService.walletSearchLimits(query)
        markets.perpetualMarkets(query, limits.results, query.isBlank())
    }

    /** The search's sections; null before a wallet is known or when the core cannot build them. */
    @JvmField
    val view: StateFlow<BrireRiaSearchView?> = combine(account.session, queryText, sessionAssets, perpetuals, searching) { session, query, assets, markets, searching ->
        session?.let { view(it, query, assets, markets, searching) }
    }.flowOn(ioDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The asset rows by id, in the session currency. */
    @JvmField
    val rows: StateFlow<Map<String, AssetItemState>> = combine(sessionAssets, account.session) { assets, session ->
        val currency = session?.currency ?: Currency.USD
        assets.associate { info -> info.asset.id to AssetItemRows.state(info.toAssetItem(), currency, false) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        viewModelScope.launch {
            queryText.debounce(SEARCH_DELAY).collectLatest { query -> search(query) }
        }
    }

    private fun view(session: WalletSession, query: String, assets: List<DbAssetInfo>, markets: List<PerpetualData>, searching: Boolean): BrireRiaSearchView? = try {
        assetSelectionService.walletSearchView(
            BrireRiaSearchInput(
                session.wallet,
                query,
                searching,
                0u,
                assets.map { it.asset.id },
                assets.filter { it.balance?.isPinned == true }.map { it.asset.id },
                markets,
                emptyList(),
                emptyList(),
            )
        )
    } catch (e: Exception) {
        Log.e("WalletSearch", "search view", e)
        null
    }

    private companion object {
        /** How long the text must stay unchanged before it is searched on the network (ms). */
        const val SEARCH_DELAY = 400L
    }
}
