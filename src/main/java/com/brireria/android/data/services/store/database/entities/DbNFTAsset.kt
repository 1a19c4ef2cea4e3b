package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Chain

/**
 * A row of `nft_assets`: one token of a collection. [attributes] is the JSON text of its traits as
 * received; [resourceUrl] and [resourceMimeType] describe its media ("" when unknown).
 */
@Entity(
    tableName = "nft_assets",
    foreignKeys = [
        ForeignKey(DbNFTCollection::class, ["id"], ["collection_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbAsset::class, ["id"], ["chain"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("collection_id"), Index("chain")],
)
data class DbNFTAsset(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "collection_id") val collectionId: String,
    @ColumnInfo(name = "token_id") val tokenId: String,
    @ColumnInfo(name = "token_type") val tokenType: String,
    val name: String,
    val description: String?,
    val chain: Chain,
    @ColumnInfo(name = "contract_address") val contractAddress: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    val attributes: String?,
    @ColumnInfo(name = "resource_url", defaultValue = "") val resourceUrl: String,
    @ColumnInfo(name = "resource_mime_type", defaultValue = "") val resourceMimeType: String,
)
