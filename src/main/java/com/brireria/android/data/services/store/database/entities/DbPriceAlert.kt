package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AssetId
import unnamed.Currency
import unnamed.PriceAlertDirection

/**
 * A row of `price_alerts`: notify when [assetId] reaches [price] or moves by [pricePercentChange]
 * percent in [priceDirection]; with neither set the alert follows the asset's daily moves.
 */
@Entity(tableName = "price_alerts")
data class DbPriceAlert(
    @PrimaryKey val id: String,
    val assetId: AssetId,
    val currency: Currency,
    val price: Double?,
    val pricePercentChange: Double?,
    val priceDirection: PriceAlertDirection?,
    val lastNotifiedAt: Long?,
)
