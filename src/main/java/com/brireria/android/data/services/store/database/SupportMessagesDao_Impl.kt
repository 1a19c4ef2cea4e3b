/*
 * Stores support messages in the support_messages table and reads them back as a live list. Writes
 * go through an insert adapter whose INSERT OR REPLACE lets a message with an existing key replace
 * the stored one, and deleteAll empties the table; both run in a write transaction. getMessages
 * gives Room a Flow that runs runQuery for each emission and runs it again whenever
 * support_messages changes, so inserts and deletes reach observers without extra calls.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbSupportMessage
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [SupportMessagesDao] in the shape of Room's generated DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SupportMessagesDao_Impl(
  private val __db: RoomDatabase,
) : SupportMessagesDao {
  /**
   * The column list in the SQL and the bind indices below must stay in step: the n-th column takes
   * the value bound at index n, starting from 1.
   */
  private val __insertAdapterOfDbSupportMessage: EntityInsertAdapter<DbSupportMessage> = object : EntityInsertAdapter<DbSupportMessage>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `support_messages` (`id`,`content`,`sender`,`status`,`createdAt`,`images`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbSupportMessage) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.content)
      statement.bindText(3, entity.sender)
      statement.bindText(4, entity.status)
      statement.bindLong(5, entity.createdAt)
      statement.bindText(6, entity.images)
    }
  }

  /**
   * The whole list goes in within one write transaction, so a row that fails rolls back the rows
   * written before it.
   */
  public override suspend fun insert(messages: List<DbSupportMessage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbSupportMessage.insert(_connection, messages)
  }

  public override fun getMessages(): Flow<List<DbSupportMessage>> =
      createFlow(__db, false, arrayOf("support_messages")) { _connection ->
    runQuery(this, _connection)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM support_messages")
    try {
      // One step runs the DELETE, and the statement is closed in finally even if the step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The body of [getMessages]: every message, oldest first. */
    @JvmStatic
    public fun runQuery(dao: SupportMessagesDao_Impl, connection: SQLiteConnection): List<DbSupportMessage> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM support_messages ORDER BY createdAt ASC")
      try {
        // Columns are found by name rather than position, so SELECT * still reads correctly if the
        // table's column order changes; a missing column throws instead of reading the wrong
        // field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "sender")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
        val _result: MutableList<DbSupportMessage> = mutableListOf()
        // An empty table gives an empty list, not null.
        while (_stmt.step()) {
          _result.add(
            DbSupportMessage(
              id = _stmt.getText(_columnIndexOfId),
              content = _stmt.getText(_columnIndexOfContent),
              sender = _stmt.getText(_columnIndexOfSender),
              status = _stmt.getText(_columnIndexOfStatus),
              createdAt = _stmt.getLong(_columnIndexOfCreatedAt),
              images = _stmt.getText(_columnIndexOfImages),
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
