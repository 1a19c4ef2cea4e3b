package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A row of `asset_links`: a named link of an asset (website, explorer, socials).
 */
@Entity(
    tableName = "asset_links",
    primaryKeys = ["asset_id", "name"],
    foreignKeys = [ForeignKey(DbAsset::class, ["id"], ["asset_id"], ForeignKey.CASCADE)],
)
data class DbAssetLink(
    @ColumnInfo(name = "asset_id") val assetId: String,
    val name: String,
    val url: String,
)
