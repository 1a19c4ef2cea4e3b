package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AssetAssociation
import unnamed.AssetType
import unnamed.Chain

/**
 * A row of `asset`. [id] is the asset identifier (see `AssetId.toIdentifier`); a chain's native
 * asset has the chain id as its id, which accounts, addresses and nodes reference as their chain.
 */
@Entity(tableName = "asset")
data class DbAsset(
    @PrimaryKey val id: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val type: AssetType,
    val chain: Chain,
    @ColumnInfo(name = "is_enabled") val isEnabled: Boolean,
    @ColumnInfo(name = "is_buy_enabled") val isBuyEnabled: Boolean,
    @ColumnInfo(name = "is_sell_enabled") val isSellEnabled: Boolean,
    @ColumnInfo(name = "is_swap_enabled") val isSwapEnabled: Boolean,
    @ColumnInfo(name = "is_stake_enabled") val isStakeEnabled: Boolean,
    @ColumnInfo(name = "staking_apr") val stakingApr: Double?,
    @ColumnInfo(name = "is_earn_enabled", defaultValue = "0") val isEarnEnabled: Boolean,
    @ColumnInfo(name = "earn_apr") val earnApr: Double?,
    val rank: Int,
    @ColumnInfo(name = "has_image", defaultValue = "0") val hasImage: Boolean,
    @ColumnInfo(defaultValue = "[]") val associations: List<AssetAssociation>,
)
