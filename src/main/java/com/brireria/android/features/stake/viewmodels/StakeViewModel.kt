/*
 * Builds the stake screen for the asset in the route's "assetId". Once a session exists, the asset
 * data for the wallet, its stake delegations and the chain's validators are combined with
 * loadState. The result is turned into a GemStakeViewState by the stake service and rebuilt on
 * every change. refresh runs at creation and on demand: it reads one snapshot of the stored rows,
 * asks the service to refresh them, and stores the outcome in loadState, which rebuilds viewState.
 * Failures to build the view are shown through error, and actions the user picks wait in
 * actionState.
 */
package com.brireria.android.features.stake.viewmodels

import android.content.Context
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemStakeActionItem
import uniffi.gemstone.GemStakeInput
import uniffi.gemstone.GemStakeServiceInterface
import uniffi.gemstone.GemStakeViewState
import unnamed.AssetId
import unnamed.ErrorMapper
import unnamed.SessionRepository
import unnamed.StakeProviderType
import unnamed.WalletId
import unnamed.toAssetData
import unnamed.toDelegation
import unnamed.toDelegationValidator

/**
 * Staking one asset ([assetId], the route's "assetId"): the wallet's delegations and the chain's
 * validators from the store, the asset with its balance and price, shown as the native core's
 * stake screen (sections, actions, delegations); a refresh loads the delegations again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StakeViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val context: Context,
    @JvmField val stakeService: GemStakeServiceInterface,
    private val stakeDao: StakeDao,
    private val assetsDao: AssetsDao,
    private val sessionRepository: SessionRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Construction fails with IllegalStateException when the route carries no "assetId".
     */
    @JvmField
    val assetId: String = savedStateHandle.get<String>("assetId") ?: error("stake needs an asset")

    /**
     * Part of the combine below, so each change of the load state (Loading, Data, Error) rebuilds
     * viewState.
     */
    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    /** The action the user picked (stake, unstake, ...) until its screen opens. */
    @JvmField
    val actionState = MutableStateFlow<GemStakeActionItem?>(null)

    /**
     * Holds the localized message of the last failure to build the view.
     */
    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState

    /**
     * flatMapLatest cancels the previous wallet's queries when the session changes. viewState
     * stays null until a session and the asset's data exist.
     */
    val viewState: StateFlow<GemStakeViewState?> = sessionRepository.session.filterNotNull().flatMapLatest { session ->
        val id = AssetId.fromIdentifier(assetId)
        // Waits until every source has emitted once, then recomputes on any change. Delegations
        // are valued with the asset's stored price, which may be null.
        combine(
            assetsDao.getAssetInfo(session.wallet.id, assetId),
            stakeDao.getDelegations(WalletId(session.wallet.id), id, StakeProviderType.Stake),
            stakeDao.getValidators(id, StakeProviderType.Stake),
            loadState,
        ) { info, delegations, validators, state ->
            val data = info?.toAssetData(session.wallet) ?: return@combine null
            // A failure in the service is logged, mapped to a localized prompt for error, and
            // turns viewState into null.
            try {
                stakeService.stakeViewState(
                    GemStakeInput(
                        walletType = session.wallet.walletType,
                        assetData = data,
                        currency = session.currency,
                        validators = validators.map { it.toDelegationValidator() },
                        delegations = delegations.map { it.toDelegation(info.price) },
                        state = state,
                    ),
                )
            } catch (e: Exception) {
                Log.e("Stake", "the stake screen failed", e)
                errorState.value = ErrorMapper.map(e).prompt(context)
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Loads the delegations once when the screen's view model is created.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) {
            // Shows loading before the call. At creation the value is already Loading, so this
            // emits nothing new and viewState is not rebuilt twice.
            loadState.value = GemLoadState.Loading
            loadState.value = try {
                // Suspends until a session exists, then takes one snapshot of the asset info and
                // the delegations with first() instead of following later changes.
                val session = sessionRepository.session.filterNotNull().first()
                val id = AssetId.fromIdentifier(assetId)
                val info = assetsDao.getAssetInfo(session.wallet.id, assetId).first()
                val delegations = stakeDao.getDelegations(WalletId(session.wallet.id), id, StakeProviderType.Stake).first()
                // Refreshes by the asset's chain id with the stored delegations. A null result
                // counts as Data.
                stakeService.refresh(id.chain.id, delegations.map { it.toDelegation(info?.price) }) ?: GemLoadState.Data
            } catch (e: Exception) {
                Log.e("Stake", "refreshing the delegations failed", e)
                // Errors other than GemServiceException are reported as Offline.
                GemLoadState.Error(e as? uniffi.gemstone.GemServiceException ?: uniffi.gemstone.GemServiceException.Offline())
            }
        }
    }

    /**
     * Only records the choice. Opening the action's screen is left to whoever observes
     * actionState.
     */
    fun onAction(action: GemStakeActionItem) {
        actionState.value = action
    }
}
