/*
 * Defines the NFT store as three tables: collections, assets, and rows that pair a wallet with an
 * asset it owns. updateWalletNfts is the write path: it stores the incoming collections and
 * assets, then swaps the wallet's ownership rows for the new asset ids, all in one transaction.
 * The reads are live queries that reach collections and assets through the ownership rows.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTAssociation
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import kotlinx.coroutines.flow.Flow

/**
 * Collectibles: collections, their assets, and which wallet owns which asset.
 */
@Dao
interface NftDao {
    /**
     * Upsert updates an existing row in place instead of deleting and re-inserting it as REPLACE
     * does.
     */
    @Upsert
    suspend fun upsertCollections(collections: List<DbNFTCollection>)

    @Upsert
    suspend fun upsertAssets(assets: List<DbNFTAsset>)

    /**
     * IGNORE skips an ownership row that conflicts with a stored one, so a repeated asset id
     * raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAssociations(associations: List<DbNFTAssociation>)

    @Query("DELETE FROM nft_assets_associations WHERE wallet_id = :walletId")
    suspend fun deleteAssociations(walletId: String)

    /**
     * Stores the collections and assets and makes [assets] exactly the wallet's owned assets, in
     * one transaction.
     */
    @Transaction
    suspend fun updateWalletNfts(walletId: String, collections: List<DbNFTCollection>, assets: List<DbNFTAsset>) {
        upsertCollections(collections)
        upsertAssets(assets)
        // Deleting before adding leaves the ownership set equal to the given asset ids. An empty
        // assets list leaves the wallet owning nothing, while its former collections and assets
        // stay stored.
        deleteAssociations(walletId)
        addAssociations(assets.map { DbNFTAssociation(walletId, it.id) })
    }

    /** The collections of which the wallet owns at least one asset. */
    @Query(
        "SELECT * FROM nft_collections WHERE id IN (SELECT nft_assets.collection_id FROM nft_assets " +
            "JOIN nft_assets_associations ON nft_assets_associations.asset_id = nft_assets.id " +
            "WHERE nft_assets_associations.wallet_id = :walletId) ORDER BY name"
    )
    /**
     * Example: owned assets in collections B and A, two of them in A, give two rows, A then B,
     * because IN collapses duplicates.
     */
    fun getCollections(walletId: String): Flow<List<DbNFTCollection>>

    /** The assets the wallet owns. */
    @Query(
        "SELECT nft_assets.* FROM nft_assets JOIN nft_assets_associations ON " +
            "nft_assets_associations.asset_id = nft_assets.id WHERE nft_assets_associations.wallet_id = :walletId"
    )
    fun getAssets(walletId: String): Flow<List<DbNFTAsset>>

    @Query("SELECT * FROM nft_collections WHERE id = :id")
    fun getCollection(id: String): Flow<DbNFTCollection?>

    @Query("SELECT * FROM nft_assets WHERE id = :id")
    fun getAsset(id: String): Flow<DbNFTAsset?>

    @Query("SELECT EXISTS(SELECT 1 FROM nft_assets_associations WHERE wallet_id = :walletId AND asset_id = :assetId)")
    fun isAssetOwned(walletId: String, assetId: String): Flow<Boolean>
}
