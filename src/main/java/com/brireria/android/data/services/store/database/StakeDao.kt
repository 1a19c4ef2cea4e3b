/*
 * Room DAO for staking validators and delegations. Validator and delegation writes use upserts.
 * deactivateValidators keeps a validator's row and zeroes its apr and isActive. Because the row
 * stays, delegations that point at it still appear in the reads that join to it. Delegation reads
 * join stake_delegations.validatorId to the validator row's id to filter by provider type or by
 * the chain validatorId. updateAndDeleteDelegations pairs a delete with an upsert in one
 * transaction.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import kotlinx.coroutines.flow.Flow
import unnamed.AssetId
import unnamed.StakeProviderType
import unnamed.WalletId

/**
 * Validators of assets and the wallets' delegations to them. Validators are shared by all
 * wallets; delegations belong to one wallet.
 */
@Dao
interface StakeDao {
    @Upsert
    suspend fun upsertValidators(validators: List<DbDelegationValidator>)

    @Query("DELETE FROM stake_validators")
    suspend fun deleteAllValidators()

    /**
     * Sorted by apr, highest first. Deactivated validators have apr 0, so they come after any with
     * a positive apr.
     */
    @Query("SELECT * FROM stake_validators WHERE assetId=:assetId AND providerType=:providerType ORDER BY apr DESC")
    fun getValidators(assetId: AssetId, providerType: StakeProviderType): Flow<List<DbDelegationValidator>>

    /**
     * Matched by the validator's chain id, not by its row id.
     */
    @Query("SELECT * FROM stake_validators WHERE assetId=:assetId AND validatorId=:validatorId LIMIT 1")
    suspend fun getValidator(assetId: AssetId, validatorId: String): DbDelegationValidator?

    @Query("UPDATE stake_validators SET isActive=0, apr=0 WHERE assetId=:assetId AND validatorId IN (:validatorIds)")
    suspend fun deactivateValidators(assetId: AssetId, validatorIds: List<String>)

    /**
     * Same upsert rule as for validators.
     */
    @Upsert
    suspend fun upsertDelegations(delegations: List<DbDelegationBase>)

    /**
     * Removes the delegations of every wallet.
     */
    @Query("DELETE FROM stake_delegations")
    suspend fun deleteAllDelegations()

    /**
     * Scoped to walletId, so ids from another wallet are untouched.
     */
    @Query("DELETE FROM stake_delegations WHERE walletId=:walletId AND id IN (:ids)")
    suspend fun deleteDelegations(walletId: WalletId, ids: List<String>)

    @Query(
        "SELECT base.id FROM stake_delegations as base INNER JOIN stake_validators as validator " +
            "ON base.validatorId=validator.id WHERE base.walletId=:walletId AND base.assetId=:assetId " +
            "AND validator.providerType=:providerType"
    )
    /**
     * A one-time read of the ids of the rows that getDelegations' query matches.
     */
    suspend fun getDelegationIds(walletId: WalletId, assetId: AssetId, providerType: StakeProviderType): List<String>

    @Transaction
    @Query(
        "SELECT base.* FROM stake_delegations as base INNER JOIN stake_validators as validator " +
            "ON base.validatorId=validator.id WHERE base.walletId=:walletId AND base.assetId=:assetId " +
            "AND validator.providerType=:providerType"
    )
    /**
     * The inner join leaves out delegations whose validator row is not stored.
     */
    fun getDelegations(walletId: WalletId, assetId: AssetId, providerType: StakeProviderType): Flow<List<DbDelegationData>>

    /**
     * [validatorId] is the validator's own id on its chain (`stake_validators.validatorId`), not
     * the validator row's id.
     */
    @Transaction
    @Query(
        "SELECT base.* FROM stake_delegations as base INNER JOIN stake_validators as validator " +
            "ON base.validatorId=validator.id WHERE base.walletId=:walletId AND " +
            "base.delegationId=:delegationId AND validator.validatorId=:validatorId LIMIT 1"
    )
    /**
     * LIMIT 1 makes it emit the first match, or null when there is none.
     */
    fun getDelegation(walletId: WalletId, validatorId: String, delegationId: String): Flow<DbDelegationData?>

    /**
     * Removes the wallet's delegations [deleteIds] and writes [delegations], in one transaction.
     */
    @Transaction
    suspend fun updateAndDeleteDelegations(
        walletId: WalletId,
        delegations: List<DbDelegationBase>,
        deleteIds: List<String>,
    ) {
        // The delete runs first, so an id in both lists ends up stored with its new values.
        deleteDelegations(walletId, deleteIds)
        upsertDelegations(delegations)
    }
}
