package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A row of `recent_assets`: an asset a wallet recently used for an action of [type] (with the
 * asset it was swapped to, for swaps), at [addedAt] epoch milliseconds. One row per asset, wallet
 * and type; using it again moves it up.
 */
@Entity(
    tableName = "recent_assets",
    primaryKeys = ["asset_id", "wallet_id", "type"],
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["asset_id"], ForeignKey.CASCADE),
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE),
    ],
    indices = [Index("wallet_id")],
)
data class DbRecentActivity(
    @ColumnInfo(name = "asset_id") val assetId: String,
    @ColumnInfo(name = "wallet_id") val walletId: String,
    @ColumnInfo(name = "to_asset_id") val toAssetId: String?,
    val type: String,
    val addedAt: Long,
)
