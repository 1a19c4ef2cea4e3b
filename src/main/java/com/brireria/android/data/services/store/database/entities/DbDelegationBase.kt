package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.DelegationState

/**
 * A row of `stake_delegations`: one wallet's stake with one validator ([validatorId] is the
 * validator row's id). Amounts are integer text in the asset's smallest unit.
 */
@Entity(
    tableName = "stake_delegations",
    primaryKeys = ["walletId", "id"],
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["walletId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbDelegationValidator::class, ["id"], ["validatorId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("assetId"), Index("validatorId")],
)
data class DbDelegationBase(
    val id: String,
    val walletId: String,
    val assetId: String,
    val validatorId: String,
    val state: DelegationState,
    val delegationId: String,
    val balance: String,
    val shares: String,
    val rewards: String,
    val completionDate: Long?,
)
