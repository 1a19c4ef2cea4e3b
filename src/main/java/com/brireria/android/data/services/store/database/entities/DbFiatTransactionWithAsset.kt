package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A fiat transaction with its asset.
 */
data class DbFiatTransactionWithAsset(
    @Embedded val transaction: DbFiatTransaction,
    @Relation(parentColumn = "assetId", entityColumn = "id") val asset: DbAsset,
)
