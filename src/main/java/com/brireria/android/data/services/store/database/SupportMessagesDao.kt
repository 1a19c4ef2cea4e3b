/*
 * Room DAO for support chat messages. Inserts replace rows with the same key, getMessages emits
 * the full list again whenever the table changes, and deleteAll empties it.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brireria.android.data.services.store.database.entities.DbSupportMessage
import kotlinx.coroutines.flow.Flow

/**
 * The support chat's messages, oldest first.
 */
@Dao
interface SupportMessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(messages: List<DbSupportMessage>)

    /**
     * The SQL leaves the order of messages with equal createdAt undefined.
     */
    @Query("SELECT * FROM support_messages ORDER BY createdAt ASC")
    fun getMessages(): Flow<List<DbSupportMessage>>

    @Query("DELETE FROM support_messages")
    suspend fun deleteAll()
}
