package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A position with its perpetual market and the market's asset.
 */
data class DbPerpetualPositionData(
    @Embedded val position: DbPerpetualPosition,
    @Relation(parentColumn = "perpetualId", entityColumn = "id") val perpetual: DbPerpetual,
    @Relation(parentColumn = "assetId", entityColumn = "id") val asset: DbAsset,
)
