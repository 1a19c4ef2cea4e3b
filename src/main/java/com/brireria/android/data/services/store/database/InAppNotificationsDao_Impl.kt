/*
 * Runs the notification inbox SQL against the Room database. Inserts and markRead are write
 * transactions. The list and the unread count are Flows that query again whenever
 * in_app_notifications changes, so markRead makes both emit. A NULL read_at means unread
 * everywhere: insert stores a null readAt as NULL, the count selects read_at IS NULL, and markRead
 * touches only those rows.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbInAppNotification
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [InAppNotificationsDao] in the shape of Room's generated DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class InAppNotificationsDao_Impl(
  private val __db: RoomDatabase,
) : InAppNotificationsDao {
  /**
   * Each element is bound to the five placeholders in column-list order and written as one INSERT
   * OR REPLACE.
   */
  private val __insertAdapterOfDbInAppNotification: EntityInsertAdapter<DbInAppNotification> = object : EntityInsertAdapter<DbInAppNotification>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `in_app_notifications` (`id`,`wallet_id`,`read_at`,`created_at`,`item`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbInAppNotification) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.walletId)
      val _tmpReadAt: Long? = entity.readAt
      if (_tmpReadAt == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpReadAt)
      }
      statement.bindLong(4, entity.createdAt)
      statement.bindText(5, entity.item)
    }
  }

  /**
   * Runs in a write transaction, so the whole list is stored, or none of it if one row fails.
   */
  public override suspend fun insert(notifications: List<DbInAppNotification>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbInAppNotification.insert(_connection, notifications)
  }

  /**
   * The body is the companion's queryNotifications, run on the connection that createFlow supplies
   * for each emission.
   */
  public override fun getNotifications(walletId: String): Flow<List<DbInAppNotification>> =
      createFlow(__db, false, arrayOf("in_app_notifications")) { _connection ->
    queryNotifications(walletId, _connection)
  }

  public override fun getUnreadCount(walletId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM in_app_notifications WHERE wallet_id = ? AND read_at IS NULL"
    return createFlow(__db, false, arrayOf("in_app_notifications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, walletId)
        // COUNT(*) yields exactly one row, so the 0 branch is reached only if step finds no row;
        // the Long count is narrowed to Int.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Example: a wallet has rows with read_at 100, NULL and NULL. markRead(wallet, 200) sets the two
   * NULL rows to 200 and keeps 100, and the unread count Flow then emits 0.
   */
  public override suspend fun markRead(walletId: String, readAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE in_app_notifications SET read_at = ? WHERE wallet_id = ? AND read_at IS NULL")
    try {
      _stmt.bindLong(1, readAt)
      _stmt.bindText(2, walletId)
      // A single step executes the UPDATE; it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The body of [getNotifications]: the wallet's notifications, newest first. */
    @JvmStatic
    public fun queryNotifications(walletId: String, connection: SQLiteConnection): List<DbInAppNotification> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM in_app_notifications WHERE wallet_id = ? ORDER BY created_at DESC")
      try {
        _stmt.bindText(1, walletId)
        // Indices are found by name, so SELECT * works whatever the column order, and a missing
        // column throws instead of being misread.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfReadAt: Int = getColumnIndexOrThrow(_stmt, "read_at")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
        val _result: MutableList<DbInAppNotification> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            DbInAppNotification(
              id = _stmt.getText(_columnIndexOfId),
              walletId = _stmt.getText(_columnIndexOfWalletId),
              readAt = if (_stmt.isNull(_columnIndexOfReadAt)) null else _stmt.getLong(_columnIndexOfReadAt),
              createdAt = _stmt.getLong(_columnIndexOfCreatedAt),
              item = _stmt.getText(_columnIndexOfItem),
            )
          )
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
