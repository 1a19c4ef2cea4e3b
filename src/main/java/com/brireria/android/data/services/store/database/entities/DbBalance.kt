/*
 * Stores per-wallet holdings as one row per asset and wallet pair, which DbAssetInfo embeds under
 * the `balance_` prefix beside its asset and price. Both foreign keys cascade on delete and on
 * update, so deleting or rekeying a wallet or asset deletes or rekeys its balances. The wallet_id
 * index serves lookups by wallet; lookups by asset_id use the leading column of the primary key.
 */
package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.BalanceMetadata

/**
 * A row of `balances`: one wallet's holdings of one asset. Each amount is kept twice, as the exact
 * integer text in the asset's smallest unit and as a Double (`*Amount`) for sorting and sums;
 * [totalAmount] is the sum of the Double amounts.
 */
@Entity(
    tableName = "balances",
    primaryKeys = ["asset_id", "wallet_id"],
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["asset_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("wallet_id")],
)
/**
 * Each text amount pairs with the Double after it, and nothing here derives one from the other, so
 * writers must set both from the same value, and totalAmount too. The pending_unconfirmed, earn
 * and matching amount columns carry SQL defaults of 0 and 0.0. withdrawable and withdrawableAmount
 * have no ColumnInfo, so their columns take the property names.
 */
data class DbBalance(
    @ColumnInfo(name = "asset_id") val assetId: String,
    @ColumnInfo(name = "wallet_id") val walletId: String,
    val available: String,
    @ColumnInfo(name = "available_amount") val availableAmount: Double,
    val frozen: String,
    @ColumnInfo(name = "frozen_amount") val frozenAmount: Double,
    val locked: String,
    @ColumnInfo(name = "locked_amount") val lockedAmount: Double,
    val staked: String,
    @ColumnInfo(name = "staked_amount") val stakedAmount: Double,
    val pending: String,
    @ColumnInfo(name = "pending_amount") val pendingAmount: Double,
    val rewards: String,
    @ColumnInfo(name = "rewards_amount") val rewardsAmount: Double,
    val reserved: String,
    @ColumnInfo(name = "reserved_amount") val reservedAmount: Double,
    val withdrawable: String,
    val withdrawableAmount: Double,
    @ColumnInfo(name = "pending_unconfirmed", defaultValue = "0") val pendingUnconfirmed: String,
    @ColumnInfo(name = "pending_unconfirmed_amount", defaultValue = "0.0") val pendingUnconfirmedAmount: Double,
    @ColumnInfo(defaultValue = "0") val earn: String,
    @ColumnInfo(name = "earn_amount", defaultValue = "0.0") val earnAmount: Double,
    @ColumnInfo(name = "total_amount") val totalAmount: Double,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "is_pinned") val isPinned: Boolean,
    @ColumnInfo(name = "is_visible") val isVisible: Boolean,
    val metadata: BalanceMetadata?,
    @ColumnInfo(name = "updated_at") val updatedAt: Long?,
)
