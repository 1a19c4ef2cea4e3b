package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Chain
import unnamed.VerificationStatus

/**
 * A row of `nft_collections`. [links] is the JSON text of the collection's links as received.
 */
@Entity(
    tableName = "nft_collections",
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["chain"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("chain")],
)
data class DbNFTCollection(
    @PrimaryKey val id: String,
    val name: String,
    val description: String?,
    val chain: Chain,
    val contractAddress: String,
    val imageUrl: String,
    val status: VerificationStatus?,
    val links: String?,
)
