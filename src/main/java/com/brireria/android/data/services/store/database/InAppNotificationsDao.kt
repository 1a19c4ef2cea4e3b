/*
 * Stores in-app notifications per wallet and serves two live queries: the list, newest first, and
 * a count of rows whose read_at is NULL. markRead brings that count to zero by filling read_at.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brireria.android.data.services.store.database.entities.DbInAppNotification
import kotlinx.coroutines.flow.Flow

/**
 * The in-app notification inbox of each wallet, newest first.
 */
@Dao
interface InAppNotificationsDao {
    /**
     * REPLACE overwrites a conflicting row whole, so re-inserting a notification with a null
     * readAt makes it unread again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notifications: List<DbInAppNotification>)

    @Query("SELECT * FROM in_app_notifications WHERE wallet_id = :walletId ORDER BY created_at DESC")
    fun getNotifications(walletId: String): Flow<List<DbInAppNotification>>

    @Query("SELECT COUNT(*) FROM in_app_notifications WHERE wallet_id = :walletId AND read_at IS NULL")
    fun getUnreadCount(walletId: String): Flow<Int>

    /** Marks every unread notification of the wallet as read at [readAt]. */
    @Query("UPDATE in_app_notifications SET read_at = :readAt WHERE wallet_id = :walletId AND read_at IS NULL")
    suspend fun markRead(walletId: String, readAt: Long)
}
