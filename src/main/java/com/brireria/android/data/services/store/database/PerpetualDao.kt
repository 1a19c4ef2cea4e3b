/*
 * Holds perpetual markets and serves enabled ones as live lists with their related data, plus a
 * pin toggle. In search, an empty query matches every enabled market, and % or _ in the query act
 * as wildcards.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualData
import kotlinx.coroutines.flow.Flow

/**
 * Perpetual markets with their assets. Lists put pinned markets first, then the largest 24h volume.
 */
@Dao
interface PerpetualDao {
    @Upsert
    suspend fun upsertPerpetuals(items: List<DbPerpetual>)

    /**
     * Pinning only changes list order; an unknown id updates nothing.
     */
    @Query("UPDATE perpetuals SET isPinned = :pinned WHERE id = :id")
    suspend fun setPinned(id: String, pinned: Boolean)

    /**
     * isPinned DESC puts pinned (1) before unpinned (0). Example: an unpinned market with volume
     * 900 lists after a pinned one with volume 10.
     */
    @Transaction
    @Query("SELECT * FROM perpetuals WHERE isEnabled != 0 ORDER BY isPinned DESC, volume24h DESC")
    fun getPerpetualsData(): Flow<List<DbPerpetualData>>

    /** Enabled markets whose name contains [query] (ignoring case). */
    @Transaction
    @Query("SELECT * FROM perpetuals WHERE isEnabled != 0 AND name LIKE '%' || :query || '%' ORDER BY isPinned DESC, volume24h DESC")
    fun search(query: String): Flow<List<DbPerpetualData>>

    /**
     * Not filtered by isEnabled. It emits null when no market has the asset, and a single
     * unspecified match when several do.
     */
    @Transaction
    @Query("SELECT * FROM perpetuals WHERE assetId = :assetId LIMIT 1")
    fun getPerpetualByAssetId(assetId: String): Flow<DbPerpetualData?>
}
