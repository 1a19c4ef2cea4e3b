package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.AssetId
import unnamed.PerpetualId
import unnamed.PerpetualProvider

/**
 * A row of `perpetuals`: a perpetual market of a provider on an asset, with its latest price,
 * 24h change, open interest, volume and funding rate.
 */
@Entity(
    tableName = "perpetuals",
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("assetId", name = "perpetuals_asset_id_idx"), Index("name")],
)
data class DbPerpetual(
    @PrimaryKey val id: PerpetualId,
    val name: String,
    val provider: PerpetualProvider,
    val assetId: AssetId,
    val identifier: String,
    val price: Double,
    val pricePercentChange24h: Double,
    val openInterest: Double,
    val volume24h: Double,
    val funding: Double,
    val maxLeverage: Int,
    val isIsolatedOnly: Boolean,
    val isEnabled: Boolean,
    val isPinned: Boolean,
)
