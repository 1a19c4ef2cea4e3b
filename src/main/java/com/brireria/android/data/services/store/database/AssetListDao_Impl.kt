/*
 * Writes asset lists to the asset_lists table and reads the lists tied to a search query through
 * the search table. upsert sends each list through an upsert adapter that inserts and falls back
 * to an update by id, all inside one transaction. searchWithPriority wraps the companion's
 * queryAssetList in a Room flow that re-runs it whenever either table changes, so collectors see
 * fresh results without querying again.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAssetList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION", "RemoveRedundantSpreadOperator", "LocalVariableName",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "NAME_SHADOWING", "LocalVariableName",
    "RedundantUnitReturnType", "IncorrectFormatting")
public class AssetListDao_Impl(
    db: RoomDatabase,
) : AssetListDao {
    private val db: RoomDatabase

    init {
        this.db = db
    }

    /**
     * Tries the INSERT first. When it fails on a unique-key conflict, the UPDATE adapter below
     * rewrites the row with the same id, so an existing list keeps its id and takes the new name
     * and count.
     */
    private val __upsertionAdapterOfDbAssetList: EntityUpsertAdapter<DbAssetList> = EntityUpsertAdapter<DbAssetList>(entityInsertAdapter = object : EntityInsertAdapter<DbAssetList>() {
            public override fun createQuery(): String =
                "INSERT INTO `asset_lists` (`id`,`name`,`count`) VALUES (?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: DbAssetList) {
                statement.bindText(index = 1, value = entity.id)

                statement.bindText(index = 2, value = entity.name)

                // count is an Int in the entity but is bound as a SQLite integer through toLong,
                // and queryAssetList reads it back with toInt.
                val _tmp: Long = entity.count.toLong()

                statement.bindLong(index = 3, value = _tmp)
            }
        }, updateAdapter = object : EntityDeleteOrUpdateAdapter<DbAssetList>() {
            public override fun createQuery(): String =
                "UPDATE `asset_lists` SET `id` = ?,`name` = ?,`count` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: DbAssetList) {
                statement.bindText(index = 1, value = entity.id)

                statement.bindText(index = 2, value = entity.name)

                val _tmp: Long = entity.count.toLong()

                statement.bindLong(index = 3, value = _tmp)

                // id is bound twice: position 1 sets it and position 4 selects the row, so the row
                // is found by its current id.
                statement.bindText(index = 4, value = entity.id)
            }
        })

    /**
     * All items commit together, and a failure on one rolls back the items already written in this
     * call.
     */
    public override suspend fun upsert(items: List<DbAssetList>): Unit {
        return performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
            __upsertionAdapterOfDbAssetList.upsert(_connection, items)
        }
    }

    public override fun searchWithPriority(query: String): Flow<List<DbAssetList>> {
        // Only lists linked to the exact query string are returned, ordered by ascending priority,
        // so priority 0 comes before 1.
        // Both joined tables are watched, so changes to list data or to search rankings re-run the
        // query and emit a new list.
        return createFlow(db = db, inTransaction = false, tableNames = arrayOf("asset_lists", "search")) { _connection ->
          queryAssetList(query, _connection)
        }
    }

    public companion object {
    /** The body of [searchWithPriority], on a connection the caller holds. */
    @JvmStatic
    public fun queryAssetList(query: String, _connection: SQLiteConnection): List<DbAssetList> = run {
          val _sql: String = """
          SELECT asset_lists.* FROM asset_lists
          JOIN search ON asset_lists.id = search.listId
          WHERE search.`query` = ?
          ORDER BY search.priority ASC
      """
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          var _argIndex: Int = 1

          _stmt.bindText(index = _argIndex, value = query)

          // Columns are found by name in the asset_lists.* result, so the joined search table does
          // not shift their positions.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt = _stmt, name = "id")

          val _columnIndexOfName: Int = getColumnIndexOrThrow(stmt = _stmt, name = "name")

          val _columnIndexOfCount: Int = getColumnIndexOrThrow(stmt = _stmt, name = "count")

          val _result: MutableList<DbAssetList> = mutableListOf()

          // Every matching row is read; no match gives an empty list, never null.
          while (_stmt.step()) {
              val _item: DbAssetList

              val _tmpId: String

              _tmpId = _stmt.getText(index = _columnIndexOfId)

              val _tmpName: String

              _tmpName = _stmt.getText(index = _columnIndexOfName)

              val _tmpCount: Int

              _tmpCount = _stmt.getLong(index = _columnIndexOfCount).toInt()

              _item = DbAssetList(id = _tmpId, name = _tmpName, count = _tmpCount)

              _result.add(_item)
          }
          _result
      } finally {
          _stmt.close()
      }
    }

        /**
         * Reports no extra converter classes for this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
