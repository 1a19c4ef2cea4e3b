/*
 * Stores and reads `DbNode` rows in the `nodes` table over Room's SQLite connection API. Each
 * public DAO method runs its SQL through `performSuspending`, with a read-only flag and a
 * transaction flag. The insert and query work is done in companion functions that take a
 * connection the caller already holds. The `status` column holds the enum's name as text, and the
 * `chain` column holds the text produced by `ChainConverters`. So writes and reads must use the
 * same two mappings.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbNode
import kotlin.reflect.KClass
import unnamed.Chain
import unnamed.NodeStatus

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class NodesDao_Impl(
  private val __db: RoomDatabase,
) : NodesDao {
  /**
   * Binds the four columns in the order the INSERT lists them. OR REPLACE means a row that hits a
   * unique or primary-key conflict is deleted and replaced rather than causing an error.
   */
  private val __insertAdapterOfDbNode: EntityInsertAdapter<DbNode>
  private val __chainConverters: ChainConverters = ChainConverters()
  init {
    this.__insertAdapterOfDbNode = object : EntityInsertAdapter<DbNode>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `nodes` (`url`,`status`,`priority`,`chain`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbNode) {
        statement.bindText(1, entity.url)
        // The text written here must be one that `__NodeState_stringToEnum` accepts, or the row
        // cannot be read back.
        val _tmp: String = __NodeState_enumToString(entity.status)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.priority.toLong())
        // `deleteNode` and `getNodes` bind `chain` through the same `fromChain`, so their WHERE
        // clauses compare equal text.
        statement.bindText(4, __chainConverters.fromChain(entity.chain))
      }
    }
  }

  /**
   * Write mode inside a transaction, so the whole list is inserted within one transaction.
   */
  public override suspend fun addNodes(nodes: List<DbNode>): Unit = performSuspending(__db, false, true) { _connection ->
    addNodesBody(this, nodes, _connection)
  }

  public override suspend fun getNodes(chain: Chain): List<DbNode> {
    // Read-only and with no transaction, since it only runs a SELECT.
    return performSuspending(__db, true, false) { _connection ->
      getNodesBody(this, chain, _connection)
    }
  }

  /**
   * Removes rows that match both chain and url; when nothing matches, nothing changes and no error
   * is raised.
   */
  public override suspend fun deleteNode(chain: Chain, url: String) {
    val _sql: String = "DELETE FROM nodes WHERE chain = ? AND url = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __chainConverters.fromChain(chain))
        _argIndex = 2
        _stmt.bindText(_argIndex, url)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __NodeState_enumToString(_value: NodeStatus): String = when (_value) {
    NodeStatus.Active -> "Active"
    NodeStatus.Inactive -> "Inactive"
  }

  /**
   * Any other stored text throws `IllegalStateException`, which makes the whole `getNodes` call
   * fail.
   */
  private fun __NodeState_stringToEnum(_value: String): NodeStatus = when (_value) {
    "Active" -> NodeStatus.Active
    "Inactive" -> NodeStatus.Inactive
    else -> error("Can't convert value to enum, unknown value: $_value")
  }

  public companion object {
    /** The body of [addNodes], on a connection the caller holds. */
    @JvmStatic
    public fun addNodesBody(dao: NodesDao_Impl, nodes: List<DbNode>, _connection: SQLiteConnection): Unit = with(dao) {
      __insertAdapterOfDbNode.insert(_connection, nodes)
    }

    /** The body of [getNodes], on a connection the caller holds. */
    @JvmStatic
    public fun getNodesBody(dao: NodesDao_Impl, chain: Chain, _connection: SQLiteConnection): List<DbNode> = with(dao) {
      // Highest priority comes first, and url breaks ties. For example, priorities 5, 3 (url "b")
      // and 3 (url "a") come back as 5, then "a", then "b".
      val _sql: String = "SELECT * FROM nodes WHERE chain = ? ORDER BY priority DESC, url ASC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __chainConverters.fromChain(chain))
        // Columns are looked up by name once, before the loop, so the order of the columns in
        // `SELECT *` does not matter; a missing column throws.
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _result: MutableList<DbNode> = mutableListOf()
        // `step` returns true once per row, so a chain with no rows gives an empty list.
        while (_stmt.step()) {
          val _item: DbNode
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpStatus: NodeStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __NodeState_stringToEnum(_tmp)
          val _tmpPriority: Int
          // Stored with `bindLong` on insert, so it is read as a long and narrowed back to Int.
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpChain: Chain
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChain)
          _tmpChain = __chainConverters.toChain(_tmp_1)
          _item = DbNode(
            url = _tmpUrl,
            status = _tmpStatus,
            priority = _tmpPriority,
            chain = _tmpChain
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
