/*
 * Declares the Room reads and writes on the wallets_connections table that ConnectionsDao_Impl
 * carries out. Suspending calls do one-time reads and writes, while the Flow queries emit again
 * after the table changes.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brireria.android.data.services.store.database.entities.DbConnection
import kotlinx.coroutines.flow.Flow

@Dao
interface ConnectionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(connections: List<DbConnection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(connection: DbConnection)

    @Update
    suspend fun update(connection: DbConnection)

    @Query("SELECT * FROM wallets_connections")
    fun getAll(): Flow<List<DbConnection>>

    @Query("SELECT * FROM wallets_connections")
    suspend fun getConnections(): List<DbConnection>

    @Query("SELECT * FROM wallets_connections WHERE id = :connectionId")
    fun getConnection(connectionId: String): Flow<DbConnection?>

    /**
     * Matches a row whose id or session_id equals the argument, so either value can be passed.
     */
    @Query("SELECT * FROM wallets_connections WHERE id = :sessionId OR session_id = :sessionId")
    suspend fun getBySessionId(sessionId: String): DbConnection?

    @Delete
    suspend fun deleteAll(sessions: List<DbConnection>)

    /**
     * Each given value is tested against both the id and the session_id columns.
     */
    @Query("DELETE FROM wallets_connections WHERE id IN (:sessionIds) OR session_id IN (:sessionIds)")
    suspend fun delete(sessionIds: List<String>)

    @Query("DELETE FROM wallets_connections")
    suspend fun deleteAll()
}
