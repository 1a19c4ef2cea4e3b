package com.brireria.android.features.transfer.viewmodels.receive

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import uniffi.gemstone.GemReceiveNetwork
import uniffi.gemstone.GemReceiveNetworks
import uniffi.gemstone.GemReceiveService
import uniffi.gemstone.chainRow
import uniffi.gemstone.newReceiveSession

import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.AssetRepository2
import unnamed.PortfolioCache
import unnamed.WalletSession

/**
 * Receive screen state for one asset. The account and network list both start from local values,
 * so the screen has content before any fetch finishes.
 */
class ReceiveViewModel(
    val wallet: AssetId,
    val walletRepository: AssetPagingSource,
    selectedWallet: PortfolioCache,
    val receiveService: GemReceiveService,
    appScope: AppCoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
) : ViewModel() {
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
        viewModelScope,
        SharingStarted.Eagerly,
        selectedWallet.assets.value.find { it.account.asset == wallet },
    )

    init {
        viewModelScope.launch(dispatcher) {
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
            viewModelScope,
            SharingStarted.Eagerly,
            GemReceiveNetworks(
                listOf(GemReceiveNetwork(AssetRepository2.toReceiveAsset(wallet), chainRow(wallet.chain.id))),
                false,
            )
        )

    /**
     * The asset's display (title, icon, network) and the warnings shown under the address; null
     * until the receive service knows the asset.
     */
    val assetState = selectedWalletFlow.transformLatest { assetId ->
        emit(runCatching { receiveService.assetState(receiveService.asset(AssetRepository2.toReceiveAsset(assetId))) }.getOrNull())
    }.flowOn(
        dispatcher
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The current wallet's address on the asset's chain: what the screen shows, copies and shares. */
    val address = networkFlow.map { session ->
        session?.wallet?.accounts?.firstOrNull { it.chain == wallet.chain.id }?.address
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Opening the receive screen enables the asset in the current wallet, so what arrives at the
     * address is listed; the asset's details are then refreshed (a failure leaves what is stored).
     */
    private suspend fun AssetPagingSource.syncAsset(assetId: AssetId) {
        val session = networkFlow.filterNotNull().first()
        val id = AssetRepository2.toReceiveAsset(assetId)
        runCatching { receiveService.enableAsset(session.wallet.id, id) }
        runCatching { receiveService.updateAsset(id) }
    }

    /**
     * The networks the wallet can receive the asset on: the asset and its associated assets (bridged
     * or wrapped forms) for which the wallet has an account. While the asset is unknown to the service
     * it is the asset on its own chain.
     */
    private suspend fun GemReceiveService.getReceiveNetworks(session: WalletSession): GemReceiveNetworks {
        val associations = walletRepository.getAssociations(wallet).map { AssetRepository2.toReceiveAsset(it) }
        return runCatching {
            newReceiveSession(asset(AssetRepository2.toReceiveAsset(wallet))).onAssociations(associations).networks(session.wallet)
        }.getOrElse {
            GemReceiveNetworks(listOf(GemReceiveNetwork(AssetRepository2.toReceiveAsset(wallet), chainRow(wallet.chain.id))), false)
        }
    }
}
