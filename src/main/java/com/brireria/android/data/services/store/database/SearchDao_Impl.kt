/*
 * Implements SearchDao over the `search` table. add writes rows with INSERT OR REPLACE, and clear
 * deletes every row of one query. put runs the interface's clear-then-add inside a transaction, so
 * a failed add leaves the old results in place. hasAssetPriorities is a Flow of one count, which
 * runs again whenever `search` changes.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbSearch
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [SearchDao] in the shape of Room's generated DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SearchDao_Impl(
  private val __db: RoomDatabase,
) : SearchDao {
  /**
   * nullif writes an id of 0 as NULL and passes every other id through unchanged.
   */
  private val __insertAdapterOfDbSearch: EntityInsertAdapter<DbSearch> = object : EntityInsertAdapter<DbSearch>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `search` (`query`,`assetId`,`perpetualId`,`listId`,`priority`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

    // A null asset, perpetual or list id is stored as NULL.
    protected override fun bind(statement: SQLiteStatement, entity: DbSearch) {
      statement.bindText(1, entity.query)
      val _tmpAssetId: String? = entity.assetId
      if (_tmpAssetId == null) statement.bindNull(2) else statement.bindText(2, _tmpAssetId)
      val _tmpPerpetualId: String? = entity.perpetualId
      if (_tmpPerpetualId == null) statement.bindNull(3) else statement.bindText(3, _tmpPerpetualId)
      val _tmpListId: String? = entity.listId
      if (_tmpListId == null) statement.bindNull(4) else statement.bindText(4, _tmpListId)
      statement.bindLong(5, entity.priority.toLong())
      statement.bindLong(6, entity.id)
    }
  }

  /**
   * All items are written in one transaction.
   */
  public override suspend fun add(items: List<DbSearch>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbSearch.insert(_connection, items)
  }

  /**
   * `query` is an SQLite keyword, so the column name is quoted.
   */
  public override suspend fun clear(query: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM search WHERE `query` = ?")
    try {
      _stmt.bindText(1, query)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Calls the interface body, so the clear and the add it makes share this transaction. If either
   * throws, both are rolled back.
   */
  public override suspend fun put(query: String, items: List<DbSearch>): Unit = performInTransactionSuspending(__db) {
    super@SearchDao_Impl.put(query, items)
  }

  /**
   * Not run in a transaction, because it is a single statement.
   */
  public override fun hasAssetPriorities(query: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM search WHERE `query` = ? AND assetId IS NOT NULL"
    return createFlow(__db, false, arrayOf("search")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, query)
        // COUNT(*) always yields one row, so the 0 is used only if step finds none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The DAO creates no converters of its own, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
