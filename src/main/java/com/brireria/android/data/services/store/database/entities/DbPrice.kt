package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Currency

/**
 * A row of `prices`: an asset's last price in [currency], its USD price and its change over a day
 * in percent. Rows stay when their asset is deleted (no foreign key).
 */
@Entity(tableName = "prices")
data class DbPrice(
    @PrimaryKey @ColumnInfo(name = "asset_id") val assetId: String,
    val value: Double?,
    @ColumnInfo(name = "usd_value") val usdValue: Double?,
    @ColumnInfo(name = "day_changed") val dayChanged: Double?,
    val currency: Currency,
    val updatedAt: Long?,
)
