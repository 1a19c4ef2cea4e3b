package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * A row of `transactions_assets`: an asset a transaction touches (a swap touches two), so the
 * activity of an asset can be listed. Kept in step with `transactions` by the DAO.
 */
@Entity(
    tableName = "transactions_assets",
    primaryKeys = ["tx_id", "asset_id"],
    indices = [Index("asset_id")],
)
data class DbTransactionAsset(
    @ColumnInfo(name = "tx_id") val txId: String,
    @ColumnInfo(name = "asset_id") val assetId: String,
)
