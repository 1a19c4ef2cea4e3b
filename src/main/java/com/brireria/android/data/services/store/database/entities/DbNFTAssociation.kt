/*
 * Links wallets to NFT assets many to many, one row per wallet and asset pair, deleted when either
 * side is deleted.
 */
package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A row of `nft_assets_associations`: the wallet owns the NFT asset.
 */
@Entity(
    tableName = "nft_assets_associations",
    primaryKeys = ["wallet_id", "asset_id"],
    foreignKeys = [
        ForeignKey(DbNFTAsset::class, ["id"], ["asset_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("asset_id")],
)
/**
 * The primary key starts with wallet_id, so only asset_id needs its own index for cascades from
 * nft_assets.
 */
data class DbNFTAssociation(
    @ColumnInfo(name = "wallet_id") val walletId: String,
    @ColumnInfo(name = "asset_id") val assetId: String,
)
