package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `asset_lists`: a named list of assets shown in search, with how many it holds.
 */
@Entity(tableName = "asset_lists")
data class DbAssetList(
    @PrimaryKey val id: String,
    val name: String,
    val count: Int,
)
