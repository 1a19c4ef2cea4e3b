package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded

/**
 * An asset with one wallet's balance of it and its price; either is null when not stored.
 */
data class DbAssetInfo(
    @Embedded val asset: DbAsset,
    @Embedded(prefix = "balance_") val balance: DbBalance?,
    @Embedded(prefix = "price_") val price: DbPrice?,
)
