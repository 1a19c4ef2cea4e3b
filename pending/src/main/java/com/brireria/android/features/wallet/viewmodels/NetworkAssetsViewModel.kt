package com.brireria.android.features.wallet.viewmodels

import android.content.Context

import com.duewallet.app.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNetworkAssetSections
import uniffi.gemstone.BrireRiaHomeService

import unnamed.ChainIcon
import unnamed.ChainNameMapper
import unnamed.CoroutineScopes
import unnamed.DurationScaleHolder
import unnamed.Holder
import unnamed.KSerializer2
import unnamed.NetworkAssetsState
import unnamed.PortfolioRepository
import unnamed.RouteArguments
import unnamed.SearchIndexer
import unnamed.Task

/**
 * Assets of one wallet on a single chain, taken from the route. The list is rebuilt whenever the
 * observed wallet changes.
 */
class NetworkAssetsViewModel(
    dispatcher: DurationScaleHolder,
    searchIndexer: SearchIndexer,
    walletRepository: PortfolioRepository,
    val walletHomeService: BrireRiaHomeService,
    navArgs: KSerializer2,
    val dispatcher2: CoroutineDispatcher,
    val context: Context,
) : Task() {

    val filter = Holder()

    val chain = ChainIcon.parse(RouteArguments.require(navArgs, ChainNameMapper.Chain))
    val title = context.getString(R.string.assets_title)

    /**
     * transformLatest cancels a build still running for an older wallet. The initial state is
     * empty, with rows phase and all section flags false.
     */
    val assetsState = searchIndexer.observe().transformLatest { wallet ->
        val accounts = walletRepository.getAccounts(wallet)
        emit(dispatcher.buildState(accounts, chain))
    }.flowOn(dispatcher2).stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = NetworkAssetsState(
            emptyList(),
            emptyList(),
            emptyList(),
            GemNetworkAssetSections(false, false, false, GemListPhase.Rows),
            false,
        ),
    )

    /**
     * Each derived flow starts from the current assetsState value, so its initial value matches
     * the parent and no placeholder flicker appears.
     */
    val assets = assetsState.map { it.assets }
        .stateIn(
            scope = CoroutineScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.assets,
        )

    val sectionStates = assetsState.map { it.sectionItems }
        .stateIn(
            scope = CoroutineScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.sectionItems,
        )
    val totalStates = assetsState.map { it.totalItems }
        .stateIn(
            scope = CoroutineScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.totalItems,
        )
    val emptyState = assetsState.map { it.sections }
        .stateIn(
            scope = CoroutineScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.sections,
        )

    /**
     * Refresh runs once per view model on the background dispatcher. Results reach the screen only
     * through the observed repository data.
     */
    init {
        CoroutineScopes.scopeOf(this).launch(dispatcher2) {
            walletHomeService.refreshNetworkAssets(chain)
        }
    }
}
