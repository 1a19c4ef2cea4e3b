package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.BannerEvent
import unnamed.BannerState

/**
 * A row of `banners`. A banner with no [walletId] shows for every wallet; one with an [assetId]
 * shows on that asset's screen.
 */
@Entity(
    tableName = "banners",
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("event"), Index("wallet_id")],
)
data class DbBanner(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "wallet_id") val walletId: String?,
    @ColumnInfo(name = "asset_id") val assetId: String?,
    val state: BannerState,
    val event: BannerEvent,
)
