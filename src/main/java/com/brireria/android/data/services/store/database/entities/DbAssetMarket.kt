/*
 * Keeps at most one row of market figures per asset, keyed by the asset id itself. Deleting the
 * `asset` row removes it through the cascade. DbPriceInfo joins it to a price on the same asset_id
 * column.
 */
package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * A row of `asset_market`: an asset's market figures; each is null when unknown. Dates are epoch
 * milliseconds.
 */
@Entity(
    tableName = "asset_market",
    foreignKeys = [ForeignKey(DbAsset::class, ["id"], ["asset_id"], ForeignKey.CASCADE)],
)
/**
 * asset_id is both the primary key and the foreign key, so a row for an id with no `asset` row
 * fails the constraint.
 */
data class DbAssetMarket(
    @PrimaryKey @ColumnInfo(name = "asset_id") val assetId: String,
    val marketCap: Double?,
    val marketCapFdv: Double?,
    val marketCapRank: Int?,
    val totalVolume: Double?,
    val circulatingSupply: Double?,
    val totalSupply: Double?,
    val maxSupply: Double?,
    val allTimeHigh: Double?,
    val allTimeHighDate: Long?,
    val allTimeHighChangePercentage: Double?,
    val allTimeLow: Double?,
    val allTimeLowDate: Long?,
    val allTimeLowChangePercentage: Double?,
)
