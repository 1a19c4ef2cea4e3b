package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A price alert with its asset and the asset's price, when one is stored.
 */
data class DbPriceAlertWithAsset(
    @Embedded val priceAlert: DbPriceAlert,
    @Relation(parentColumn = "assetId", entityColumn = "id") val asset: DbAsset,
    @Relation(parentColumn = "assetId", entityColumn = "asset_id") val price: DbPrice?,
)
