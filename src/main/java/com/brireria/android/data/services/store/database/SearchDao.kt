package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbSearch
import kotlinx.coroutines.flow.Flow

/**
 * Remembered search results: for a query, the assets, perpetuals and asset lists to show with their
 * priorities.
 */
@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(items: List<DbSearch>)

    @Query("DELETE FROM search WHERE `query` = :query")
    suspend fun clear(query: String)

    /** Replaces what is remembered for [query] with [items], in one transaction. */
    @Transaction
    suspend fun put(query: String, items: List<DbSearch>) {
        clear(query)
        add(items)
    }

    /** How many assets are remembered for [query]; it changes when the results are stored. */
    @Query("SELECT COUNT(*) FROM search WHERE `query` = :query AND assetId IS NOT NULL")
    fun hasAssetPriorities(query: String): Flow<Int>
}
