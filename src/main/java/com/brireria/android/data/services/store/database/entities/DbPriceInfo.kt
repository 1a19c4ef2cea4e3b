package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An asset's price with its market figures, when stored.
 */
data class DbPriceInfo(
    @Embedded val price: DbPrice,
    @Relation(parentColumn = "asset_id", entityColumn = "asset_id") val market: DbAssetMarket?,
)
