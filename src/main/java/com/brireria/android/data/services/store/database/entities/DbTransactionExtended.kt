package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A transaction with its asset, its fee asset and their prices (null when none is stored).
 */
data class DbTransactionExtended(
    @Embedded val transaction: DbTransaction,
    @Relation(parentColumn = "assetId", entityColumn = "id") val asset: DbAsset,
    @Relation(parentColumn = "feeAssetId", entityColumn = "id") val feeAsset: DbAsset,
    @Relation(parentColumn = "assetId", entityColumn = "asset_id") val price: DbPrice?,
    @Relation(parentColumn = "feeAssetId", entityColumn = "asset_id") val feePrice: DbPrice?,
)
