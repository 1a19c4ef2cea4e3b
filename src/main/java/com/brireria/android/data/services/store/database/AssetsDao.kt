package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import com.brireria.android.data.services.store.database.entities.DbAssetLink
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbRecentActivity
import com.brireria.android.data.services.store.database.entities.DbRecentAsset
import kotlinx.coroutines.flow.Flow
import unnamed.AssetFilter

/**
 * Assets, alone or as one wallet sees them ([DbAssetInfo]: the asset with the wallet's balance and
 * its price), with their links, market figures and the wallet's recently used assets.
 *
 * Wallet lists put pinned assets first, then the largest fiat value (total amount times price),
 * then the higher asset rank.
 */
@Dao
interface AssetsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(asset: DbAsset)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(assets: List<DbAsset>)

    @Update
    suspend fun update(asset: DbAsset)

    @Query("SELECT * FROM asset WHERE id = :id")
    suspend fun getAsset(id: String): DbAsset?

    @Query("SELECT * FROM asset WHERE id IN (:ids)")
    fun getAssets(ids: List<String>): Flow<List<DbAsset>>

    /** The assets the wallet shows: those with a visible balance row. */
    fun getAssetsInfo(walletId: String): Flow<List<DbAssetInfo>>

    /** One asset as the wallet sees it; its balance is null when the wallet has no row for it. */
    fun getAssetInfo(walletId: String, assetId: String): Flow<DbAssetInfo?>

    /** The wallet's assets (those with a balance row) that pass every filter. */
    suspend fun getWalletAssets(walletId: String, filters: Set<AssetFilter>): List<DbAssetInfo>

    /**
     * Known assets whose name or symbol contains [query] (ignoring case) or whose id is [query],
     * passing every filter; hidden assets of the wallet only when [includeHidden]. At most [limit].
     */
    fun filteredSearch(
        walletId: String,
        query: String,
        limit: Int,
        filters: Set<AssetFilter>,
        includeHidden: Boolean,
    ): Flow<List<DbAssetInfo>>

    @Upsert
    suspend fun upsertLinks(links: List<DbAssetLink>)

    @Query("SELECT * FROM asset_links WHERE asset_id = :assetId")
    fun getLinks(assetId: String): Flow<List<DbAssetLink>>

    @Upsert
    suspend fun upsertMarket(market: DbAssetMarket)

    /** Records that the wallet used the asset for an action of [DbRecentActivity.type] now. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecent(recent: DbRecentActivity)

    /** The wallet's recently used assets for the given action types, latest first. */
    fun getRecentAssets(walletId: String, types: List<String>, limit: Int): Flow<List<DbRecentAsset>>
}
