/*
 * Room DAO for perpetual positions, each tied to a wallet. Writes replace rows by key, and
 * deleteAndUpsert runs its delete and insert in one transaction. The list and provider reads join
 * positions to `perpetuals`, which leaves out positions whose market is not stored. The
 * @Transaction reads that return ...Data have Room run the query, and any further queries that
 * type needs, in one transaction.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.data.services.store.database.entities.DbPerpetualPositionData
import kotlinx.coroutines.flow.Flow
import unnamed.PerpetualProvider

/**
 * Open perpetual positions per wallet.
 */
@Dao
interface PerpetualPositionDao {
    /**
     * A row with the same primary key is deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPositions(items: List<DbPerpetualPosition>)

    /**
     * Removes the positions [deleteIds] of the wallet and writes [items], in one transaction.
     */
    @Transaction
    suspend fun deleteAndUpsert(walletId: String, deleteIds: List<String>, items: List<DbPerpetualPosition>) {
        // The delete runs before the insert, so an id in both deleteIds and items ends up stored
        // with its new values.
        deleteByIds(walletId, deleteIds)
        upsertPositions(items)
    }

    /**
     * Scoped to walletId, so ids that belong to another wallet are left alone.
     */
    @Query("DELETE FROM perpetuals_positions WHERE walletId = :walletId AND id IN (:ids)")
    suspend fun deleteByIds(walletId: String, ids: List<String>)

    @Query("DELETE FROM perpetuals_positions")
    suspend fun deleteAll()

    @Transaction
    @Query(
        "SELECT perpetuals_positions.* FROM perpetuals_positions INNER JOIN perpetuals ON " +
            "perpetuals.id = perpetuals_positions.perpetualId WHERE perpetuals_positions.walletId = :walletId " +
            "ORDER BY ABS(perpetuals_positions.size) * perpetuals.price DESC"
    )
    /**
     * Sorted by position value, |size| × price, largest first, so shorts rank by their size. For
     * example, size -3 at 100 (300) comes before size 2 at 100 (200).
     */
    fun getPositionsData(walletId: String): Flow<List<DbPerpetualPositionData>>

    /**
     * There is no join, so a position is returned even when its perpetual is not stored.
     */
    @Transaction
    @Query("SELECT * FROM perpetuals_positions WHERE walletId = :walletId AND perpetualId = :perpetualId LIMIT 1")
    fun getPositionDataByPerpetual(walletId: String, perpetualId: String): Flow<DbPerpetualPositionData?>

    @Query(
        "SELECT perpetuals_positions.* FROM perpetuals_positions INNER JOIN perpetuals ON " +
            "perpetuals.id = perpetuals_positions.perpetualId WHERE perpetuals_positions.walletId = :walletId " +
            "AND perpetuals.provider = :provider"
    )
    /**
     * One-shot read of plain rows, filtered by the market's provider.
     */
    suspend fun getPositionsByProvider(walletId: String, provider: PerpetualProvider): List<DbPerpetualPosition>
}
