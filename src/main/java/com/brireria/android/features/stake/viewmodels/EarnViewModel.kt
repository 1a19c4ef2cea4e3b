/*
 * Builds the earn screen for the asset named by the route's "assetId". Once a session exists, the
 * asset's stored info, the wallet's earn positions and the earn providers are combined with a load
 * state and passed to the stake service's earnView, which runs again whenever any of them changes.
 * onRefresh runs once at creation and again on each pull to refresh. It asks the service to
 * refresh, then writes the outcome into loadState, which in turn recomputes view, while
 * isRefreshing is true for the length of that call.
 */
package com.brireria.android.features.stake.viewmodels

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.StakeDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemEarnInput
import uniffi.gemstone.GemEarnView
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemStakeServiceInterface
import unnamed.AssetId
import unnamed.SessionRepository
import unnamed.StakeProviderType
import unnamed.WalletId
import unnamed.toAsset
import unnamed.toDelegation
import unnamed.toDelegationValidator

/**
 * Earning on one asset (lending/earn providers): the providers and the wallet's positions from the
 * store, with the asset's rate and price, as the native core's earn screen; pull to refresh.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class EarnViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val stakeService: GemStakeServiceInterface,
    private val stakeDao: StakeDao,
    private val assetsDao: AssetsDao,
    private val sessionRepository: SessionRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * A route without "assetId" makes construction throw an IllegalStateException, so the screen
     * cannot open without an asset.
     */
    @JvmField
    val assetId: String = savedStateHandle.get<String>("assetId") ?: error("earn needs an asset")

    /**
     * Starts as Loading, so the first view is built in the loading state until the first refresh
     * reports back.
     */
    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    /**
     * Set around each onRefresh call for the pull-to-refresh indicator, and reset whether the
     * refresh succeeds or fails.
     */
    private val refreshing = MutableStateFlow(false)

    val isRefreshing: StateFlow<Boolean> = refreshing.asStateFlow()

    /**
     * flatMapLatest drops the previous wallet's queries when the session changes. The session must
     * be non-null before anything is built, so view stays null until then.
     */
    val view: StateFlow<GemEarnView?> = sessionRepository.session.filterNotNull().flatMapLatest { session ->
        val id = AssetId.fromIdentifier(assetId)
        // combine emits only after all four sources have emitted once, and then again on each
        // change. Because loadState is one of the sources, finishing a refresh rebuilds the view
        // even when the stored rows are unchanged.
        combine(
            assetsDao.getAssetInfo(session.wallet.id, assetId),
            stakeDao.getDelegations(WalletId(session.wallet.id), id, StakeProviderType.Earn),
            stakeDao.getValidators(id, StakeProviderType.Earn),
            loadState,
        ) { info, positions, providers, state ->
            val asset = info?.asset ?: return@combine null
            // A missing asset row yields null before the service is called. A failure inside
            // earnView also yields null, so the screen shows nothing rather than a stale view.
            try {
                stakeService.earnView(
                    GemEarnInput(
                        walletType = session.wallet.walletType,
                        asset = asset.toAsset(),
                        providers = providers.map { it.toDelegationValidator() },
                        delegations = positions.map { it.toDelegation(info.price) },
                        assetApr = asset.earnApr,
                        price = info.price?.value,
                        currency = session.currency,
                        state = state,
                    ),
                )
            } catch (e: Exception) {
                Log.e("Earn", "the earn screen failed", e)
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Starts loading as soon as the view model exists.
        onRefresh()
    }

    fun onRefresh() {
        // Runs on the injected dispatcher, so the service call stays off the main thread.
        viewModelScope.launch(dispatcher) {
            refreshing.value = true
            loadState.value = try {
                // Tells the service whether positions are already shown. On the first refresh view
                // may still be null, so false is passed. A null answer counts as Data.
                stakeService.refreshEarn(assetId, view.value?.positions?.isNotEmpty() == true) ?: GemLoadState.Data
            } catch (e: Exception) {
                Log.e("Earn", "refreshing earn failed", e)
                // Errors that are not GemServiceException are reported as Offline, so the load
                // state always carries a service error.
                GemLoadState.Error(e as? uniffi.gemstone.GemServiceException ?: uniffi.gemstone.GemServiceException.Offline())
            }
            refreshing.value = false
        }
    }
}
