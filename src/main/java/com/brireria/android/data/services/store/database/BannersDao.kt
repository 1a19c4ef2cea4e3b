/*
 * Room access to stored banners, read as Flows of banners with their asset and filtered by wallet
 * and by event or asset. A row with a NULL wallet_id is shown for every wallet.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbBanner
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import kotlinx.coroutines.flow.Flow
import unnamed.BannerEvent
import unnamed.BannerState

/**
 * Home and asset banners. [addBanners] keeps the state of banners already stored (e.g. a
 * dismissed one stays Cancelled); [saveBanner] overwrites it.
 */
@Dao
interface BannersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBanner(banner: DbBanner)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addBanners(banners: List<DbBanner>)

    @Transaction
    @Query("SELECT * FROM banners WHERE (wallet_id IS NULL OR wallet_id = :walletId) AND event IN (:events)")
    fun observeWalletBanners(walletId: String, events: List<BannerEvent>): Flow<List<DbBannerWithAsset>>

    @Transaction
    @Query(
        "SELECT * FROM banners WHERE (wallet_id IS NULL OR wallet_id = :walletId) " +
            "AND asset_id IN (:assetId, :chainAssetId)"
    )
    /**
     * With a null [walletId], `wallet_id = NULL` is never true, so only banners with no wallet
     * match.
     */
    fun observeAssetBanners(walletId: String?, assetId: String, chainAssetId: String): Flow<List<DbBannerWithAsset>>

    /**
     * Moves every banner in state [from] to [to], across all wallets.
     */
    @Query("UPDATE banners SET state = :to WHERE state = :from")
    suspend fun updateStates(from: BannerState, to: BannerState)

    @Query("DELETE FROM banners")
    suspend fun deleteAll()

    @Query("SELECT * FROM banners WHERE id = :id")
    suspend fun getBanner(id: String): DbBanner?
}
