/*
 * Lists asset search results for a route. The route's scope picks the asset source handed to the
 * AssetsViewModel base. The selection service turns the session, a search flag, session assets and
 * perpetual markets into pinned, popular and other sections. Each section and the loading state
 * are derived from one searchResults flow, null until its first combine. On start the search text
 * comes from the route, one refresh runs, and the search flag is then switched off.
 */
package com.brireria.android.features.wallet.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.duewallet.app.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import uniffi.gemstone.GemAssetSelectionService
import uniffi.gemstone.GemSearchScope
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.perpetualMarketQuery

import unnamed.AppCoroutineScope
import unnamed.AssetPagingSource
import unnamed.AssetsViewModel
import unnamed.AvailableAssetsSource
import unnamed.ContentSyncRepository
import unnamed.DurationScaleHolder
import unnamed.GemAssetSelectionScopeExt
import unnamed.QueryFlow
import unnamed.RouteQueries
import unnamed.ScopedAssetsSource
import unnamed.StateFlows
import unnamed.TextFields
import unnamed.selectAssets

class AssetsResultsViewModel(
    account: AppCoroutineScope,
    availableAssets: DurationScaleHolder,
    assetsRepository: ContentSyncRepository,
    walletRepository: AssetPagingSource,
    assetSelectionService: GemAssetSelectionService,
    query: QueryFlow,
    dispatcher: CoroutineDispatcher,
    context: Context,
    navArgs: SavedStateHandle,
) : AssetsViewModel(
    account,
    walletRepository,
    assetSelectionService,
    when (GemAssetSelectionScopeExt.parse(navArgs.get<String>("scope"))) {
        is GemSearchScope.List -> ScopedAssetsSource(assetsRepository, RouteQueries.searchQuery(navArgs))
        /**
         * A List scope searches the repository with the route's search query; All takes every
         * available asset.
         */
        GemSearchScope.All -> AvailableAssetsSource(availableAssets)
    },
    GemSelectAssetType.WalletSearchResults,
    dispatcher,
    context,
) {

    // Parsed again from the same argument, so selectAssets sees the scope the source was built
    // for.
    val scope = GemAssetSelectionScopeExt.parse(navArgs.get<String>("scope"))

    val title = navArgs.get<String>("title") ?: context.getString(R.string.assets_title)
    val _searchEnabled = MutableStateFlow(true)

    val refreshing = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshing

    // Recomputed on the dispatcher whenever any of the four inputs emits; the markets come from a
    // query built from the route's search query.
    val searchResults = combine(
        account.session,
        _searchEnabled,
        sessionAssets,
        perpetualMarketQuery(RouteQueries.searchQuery(navArgs)).let { marketQuery ->
            query.perpetualMarkets(marketQuery.search, marketQuery.limit, marketQuery.requiresVolume)
        },
    ) { session, enabled, assets, markets ->
        assetSelectionService.selectAssets(session, scope, enabled, assets, markets)
    }.flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // LOADING both before the first results and when results carry no state.
    val loadingState = StateFlows.mapState(
        searchResults,
        viewModelScope,
        GemSelectAssetState.LOADING,
    ) { results -> results?.state ?: GemSelectAssetState.LOADING }

    val pinnedAssets = StateFlows.mapState(searchResults, viewModelScope, emptyList()) {
        it?.pinned.orEmpty()
    }

    val popularAssets = StateFlows.mapState(searchResults, viewModelScope, emptyList()) {
        it?.popular.orEmpty()
    }

    val otherAssets = StateFlows.mapState(searchResults, viewModelScope, emptyList()) {
        it?.assets.orEmpty()
    }

    init {
        // An absent query argument sets empty text.
        TextFields.setText(searchQuery, navArgs.get<String>("query") ?: "")

        // The flag goes false only after the first refresh finishes, which makes the combine rerun
        // selectAssets with enabled false.
        viewModelScope.launch(ioDispatcher) {
            refresh(false)
            _searchEnabled.value = false
        }
    }

    // The page limit for a search comes from the selection service's wallet search limits for that
    // text.
    override fun getLoadAssetsLimit(search: String): UInt {
        return assetSelectionService.walletSearchLimits(search).results
    }
}
