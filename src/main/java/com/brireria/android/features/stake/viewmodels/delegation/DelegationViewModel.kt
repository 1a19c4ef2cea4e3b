/*
 * Describes one stored delegation, found by the route's validator and delegation ids in the
 * session wallet's rows. delegation follows that stored row. details is built only from
 * delegation's current value: it loads the asset info and the validators of the delegation's
 * provider type, then asks the stake service for GemDelegationDetails. Both flows restart when the
 * session changes, and details becomes null when the row, the asset or the service call is
 * missing.
 */
package com.brireria.android.features.stake.viewmodels.delegation

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import uniffi.gemstone.GemDelegationDetails
import uniffi.gemstone.GemStakeServiceInterface
import unnamed.AssetId
import unnamed.SessionRepository
import unnamed.StakeProviderType
import unnamed.StakeStore
import unnamed.WalletId
import unnamed.toAsset
import unnamed.toDelegation
import unnamed.toDelegationValidator

/**
 * One delegation (the route's "validatorId" and "delegationId"): its value, rewards, state rows and
 * the actions it allows (unstake, redelegate, withdraw, claim), as the native core describes it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DelegationViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val stakeService: GemStakeServiceInterface,
    @JvmField val repository: StakeStore,
    private val assetsDao: AssetsDao,
    private val sessionRepository: SessionRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Required. Construction throws IllegalStateException without "validatorId".
     */
    private val validatorId: String = savedStateHandle.get<String>("validatorId") ?: error("a delegation needs its validator")
    /**
     * Optional in the route. Unlike the validator, a missing id does not fail construction and is
     * passed to the query as given.
     */
    private val delegationId: String = savedStateHandle.get<String>("delegationId") ?: ""

    /**
     * The stake tables are read through the repository's DAO instead of a separate injected one.
     */
    private val stakeDao: StakeDao = repository.stakeDao

    /** The delegation as stored (its validator and ids), which its actions are routed with. */
    val delegation: StateFlow<DbDelegationData?> = sessionRepository.session.filterNotNull().flatMapLatest { session ->
        stakeDao.getDelegation(WalletId(session.wallet.id), validatorId, delegationId)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Read from [delegation] (not a query of its own, which could answer first): the actions it shows route with a known delegation. */
    val details: StateFlow<GemDelegationDetails?> = sessionRepository.session.filterNotNull().flatMapLatest { session ->
        delegation.flatMapLatest { data ->
            val assetId = data?.base?.assetId ?: return@flatMapLatest kotlinx.coroutines.flow.flowOf(null)
            // The validators are those of the delegation's own provider type. That type is found
            // by ordinal in StakeProviderType.entries, so both enums must keep the same order of
            // constants.
            combine(
                assetsDao.getAssetInfo(session.wallet.id, assetId),
                stakeDao.getValidators(AssetId.fromIdentifier(assetId), StakeProviderType.entries[data.validator.providerType.ordinal]),
            ) { info, validators ->
                val asset = info?.asset ?: return@combine null
                // A missing asset row leaves details null before the service is called.
                try {
                    // The delegation is valued with the stored price, and the price value and the
                    // session currency go along for display. The full validator list lets the core
                    // describe actions such as redelegation.
                    stakeService.delegationDetails(
                        session.wallet.walletType,
                        data.toDelegation(info.price),
                        asset.toAsset(),
                        info.price?.value,
                        session.currency,
                        validators.map { it.toDelegationValidator() },
                    )
                } catch (e: Exception) {
                    // A failure is logged and leaves details null, so no actions are offered.
                    Log.e("Delegation", "the delegation screen failed", e)
                    null
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
