package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A perpetual market with its asset.
 */
data class DbPerpetualData(
    @Embedded val perpetual: DbPerpetual,
    @Relation(parentColumn = "assetId", entityColumn = "id") val asset: DbAsset,
)
