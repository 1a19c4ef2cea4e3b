package com.brireria.android.features.transfer.viewmodels.receive

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import uniffi.gemstone.GemReceiveNetwork
import uniffi.gemstone.GemReceiveNetworks
import uniffi.gemstone.GemReceiveService
import uniffi.gemstone.chainRow

import unnamed.AppCoroutineScope
import unnamed.AssetEntry
import unnamed.AssetPagingSource
import unnamed.AssetRepository2
import unnamed.CoroutineScopes
import unnamed.PortfolioCache
import unnamed.Task

/**
 * Receive screen state for one asset. The account and network list both start from local values,
 * so the screen has content before any fetch finishes.
 */
class ReceiveViewModel(
    val wallet: AssetEntry,
    val walletRepository: AssetPagingSource,
    selectedWallet: PortfolioCache,
    val receiveService: GemReceiveService,
    appScope: AppCoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
) : Task() {
    val selectedWalletFlow = MutableStateFlow(wallet)
    val networkFlow = appScope.session

    /**
     * transformLatest drops an unfinished lookup when a new asset is selected. Until the first
     * emission, the value comes from the cached portfolio and is null if the asset is not in it.
     */
    val selectedAccount = selectedWalletFlow.transformLatest { asset ->
        emit(walletRepository.getAssetInfo(asset))
    }.flowOn(
        dispatcher
    ).stateIn(
        CoroutineScopes.scopeOf(this),
        SharingStarted.Eagerly,
        selectedWallet.assets.value.find { it.account.asset == wallet },
    )

    init {
        CoroutineScopes.scopeOf(this).launch(dispatcher) {
            walletRepository.syncAsset(wallet)
        }
    }

    /**
     * The fallback lists only the current asset on its own chain, so at least one network shows
     * before the service answers.
     */
    val networks = networkFlow.filterNotNull()
        .transformLatest {
            emit(receiveService.getReceiveNetworks(it))
        }.flowOn(
            dispatcher
        ).stateIn(
            CoroutineScopes.scopeOf(this),
            SharingStarted.Eagerly,
            GemReceiveNetworks(
                listOf(GemReceiveNetwork(AssetRepository2.toReceiveAsset(wallet), chainRow(wallet.id.chain))),
                false,
            )
        )
}
