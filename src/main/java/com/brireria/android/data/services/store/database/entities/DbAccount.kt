package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.Chain

/**
 * A row of `accounts`: one wallet's address on one chain. The chain must be a row of `asset` (the
 * chain's native asset), and the row goes with its wallet or that asset.
 */
@Entity(
    tableName = "accounts",
    primaryKeys = ["wallet_id", "chain"],
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["chain"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("chain")],
)
data class DbAccount(
    @ColumnInfo(name = "wallet_id") val walletId: String,
    @ColumnInfo(name = "derivation_path") val derivationPath: String,
    val address: String,
    val chain: Chain,
    val extendedPublicKey: String?,
)
