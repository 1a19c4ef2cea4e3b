package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of `search`: a search result remembered for [query] with its [priority] (lower comes
 * first). A row names one of an asset, a perpetual or an asset list.
 */
@Entity(
    tableName = "search",
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE),
        ForeignKey(DbPerpetual::class, ["id"], ["perpetualId"], ForeignKey.CASCADE),
        ForeignKey(DbAssetList::class, ["id"], ["listId"], ForeignKey.CASCADE),
    ],
    indices = [
        Index("query"),
        Index("assetId", "query", unique = true),
        Index("perpetualId", "query", unique = true),
        Index("listId", "query", unique = true),
    ],
)
data class DbSearch(
    val query: String,
    val assetId: String?,
    val perpetualId: String?,
    val listId: String?,
    val priority: Int,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
