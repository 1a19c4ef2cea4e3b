/*
 * Implements the native core's stake store over StakeDao, converting between its records and the
 * database rows. A validator row id is the chain, an underscore and the validator id; the same id
 * is built when saving validators and when a delegation points at its validator, so the two must
 * stay identical. Provider types and delegation states map by ordinal, so the paired enums must
 * keep the same constant order.
 */
package unnamed

import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import kotlinx.coroutines.flow.first
import uniffi.gemstone.DelegationValidator
import uniffi.gemstone.GemDelegationRecord
import uniffi.gemstone.GemStakeStore
import uniffi.gemstone.StakeProviderType

/**
 * Validators and the wallets' delegations, as the native core loads them. A validator row is keyed
 * by its asset and id; the chain's native asset is the staked asset.
 */
class StakeStore(@JvmField val stakeDao: StakeDao) : GemStakeStore {
    override suspend fun saveValidators(validators: List<DelegationValidator>) {
        stakeDao.upsertValidators(
            validators.map {
                // The row's assetId holds the chain string. For example, chain "x" and validator
                // "v1" give row id "x_v1", and a later save with the same pair upserts over that
                // row.
                DbDelegationValidator(
                    id = validatorRowId(it.chain, it.id),
                    assetId = it.chain,
                    validatorId = it.id,
                    name = it.name,
                    isActive = it.isActive,
                    commission = it.commission,
                    apr = it.apr,
                    providerType = it.providerType.toDb(),
                )
            }
        )
    }

    /**
     * Only the flow's first emission is read, as a one-time snapshot. Each result carries the
     * requested providerType rather than a value read from the row.
     */
    override suspend fun getValidators(assetId: String, providerType: StakeProviderType): List<DelegationValidator> =
        stakeDao.getValidators(AssetId.fromIdentifier(assetId), providerType.toDb()).first().map {
            DelegationValidator(AssetId.fromIdentifier(it.assetId).chain.id, it.validatorId, it.name, it.isActive, it.commission, it.apr, providerType)
        }

    override suspend fun deactivateValidators(assetId: String, validatorIds: List<String>) {
        stakeDao.deactivateValidators(AssetId.fromIdentifier(assetId), validatorIds)
    }

    override suspend fun getDelegationIds(walletId: String, assetId: String, providerType: StakeProviderType): List<String> =
        stakeDao.getDelegationIds(WalletId(walletId), AssetId.fromIdentifier(assetId), providerType.toDb())

    override suspend fun updateDelegations(walletId: String, delegations: List<GemDelegationRecord>, deleteIds: List<String>) {
        // Writing the new delegations and removing deleteIds happen in a single DAO call scoped to
        // the wallet.
        stakeDao.updateAndDeleteDelegations(
            WalletId(walletId),
            delegations.map { record ->
                val delegation = record.delegation
                // Amounts are written as decimal strings, which StakeMappers reads back with
                // toBigIntegerOrNull. The validatorId is rewritten to the validator row id derived
                // from the delegation asset's chain.
                DbDelegationBase(
                    id = record.id,
                    walletId = walletId,
                    assetId = delegation.assetId,
                    validatorId = validatorRowId(AssetId.fromIdentifier(delegation.assetId).chain.id, delegation.validatorId),
                    state = DelegationState.entries[delegation.state.ordinal],
                    delegationId = delegation.delegationId,
                    balance = delegation.balance.toString(),
                    shares = delegation.shares.toString(),
                    rewards = delegation.rewards.toString(),
                    completionDate = delegation.completionDate,
                )
            },
            deleteIds,
        )
    }

    /**
     * The row id is not escaped, so an underscore inside chain or validatorId can make two
     * different pairs produce the same id; for example, "a_b" with "c" and "a" with "b_c" both
     * give "a_b_c".
     */
    private fun validatorRowId(chain: String, validatorId: String) = chain + "_" + validatorId

    /**
     * The two StakeProviderType enums map by position, so reordering either one silently swaps
     * Stake and Earn.
     */
    private fun StakeProviderType.toDb(): unnamed.StakeProviderType = unnamed.StakeProviderType.entries[ordinal]
}
