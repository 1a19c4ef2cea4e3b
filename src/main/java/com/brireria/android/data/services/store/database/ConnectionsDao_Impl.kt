/*
 * Maps DbConnection rows of the wallets_connections table to and from SQLite statements for the
 * ConnectionsDao interface. Writes go through three statement adapters built once in init. Reads
 * prepare a SELECT, find every column index by name, step through the rows, build DbConnection
 * objects and close the statement in finally. The state enum is stored as its name through the two
 * private converters, and the chain list is stored as text through one shared ChainConverters
 * instance. Suspending calls run through performSuspending, and the two Flow queries run again
 * whenever the table is invalidated.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbConnection
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.Chain
import unnamed.WalletConnectionState

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ConnectionsDao_Impl(
  __db: RoomDatabase,
) : ConnectionsDao {
  /**
   * Database that every query runs against, assigned in init from the constructor parameter of the
   * same name.
   */
  private val __db: RoomDatabase

  /**
   * Writes all 13 columns with INSERT OR REPLACE, so a row that conflicts on a key is removed and
   * the new one is stored instead of the insert failing.
   */
  private val __insertAdapterOfDbConnection: EntityInsertAdapter<DbConnection>

  /**
   * Deletes one row per entity, matched only by id; the entity's other fields are not read.
   */
  private val __deleteAdapterOfDbConnection: EntityDeleteOrUpdateAdapter<DbConnection>

  /**
   * Rewrites all 13 columns of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfDbConnection: EntityDeleteOrUpdateAdapter<DbConnection>

  /**
   * One instance, shared by both write adapters and all four reads, that turns List<Chain> into
   * the text stored in the chains column and back again.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfDbConnection = object : EntityInsertAdapter<DbConnection>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wallets_connections` (`id`,`wallet_id`,`session_id`,`state`,`chains`,`created_at`,`expire_at`,`app_name`,`app_description`,`app_url`,`app_icon`,`redirect_native`,`redirect_universal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions follow the column list in createQuery one to one, so adding or reordering a
      // column means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: DbConnection) {
        // The text columns other than the two redirect ones are bound with no null check, matching
        // their non-null Kotlin types.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.walletId)
        statement.bindText(3, entity.sessionId)
        val _tmp: String = __WalletConnectionState_enumToString(entity.state)
        statement.bindText(4, _tmp)
        val _tmp_1: String = __chainConverters.fromChains(entity.chains)
        statement.bindText(5, _tmp_1)
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.expireAt)
        statement.bindText(8, entity.appName)
        statement.bindText(9, entity.appDescription)
        statement.bindText(10, entity.appUrl)
        statement.bindText(11, entity.appIcon)
        // The two redirect columns are the only nullable ones; a null value is bound as SQL NULL
        // rather than as text.
        val _tmpRedirectNative: String? = entity.redirectNative
        if (_tmpRedirectNative == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRedirectNative)
        }
        val _tmpRedirectUniversal: String? = entity.redirectUniversal
        if (_tmpRedirectUniversal == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRedirectUniversal)
        }
      }
    }
    // Deletion uses a separate adapter class that binds only the id.
    this.__deleteAdapterOfDbConnection = DbConnectionDeleteAdapter()
    // UPDATE OR ABORT stops the statement on a constraint violation; if no row has the entity's
    // id, nothing changes and no error is raised.
    this.__updateAdapterOfDbConnection = object : EntityDeleteOrUpdateAdapter<DbConnection>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wallets_connections` SET `id` = ?,`wallet_id` = ?,`session_id` = ?,`state` = ?,`chains` = ?,`created_at` = ?,`expire_at` = ?,`app_name` = ?,`app_description` = ?,`app_url` = ?,`app_icon` = ?,`redirect_native` = ?,`redirect_universal` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbConnection) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.walletId)
        statement.bindText(3, entity.sessionId)
        val _tmp: String = __WalletConnectionState_enumToString(entity.state)
        statement.bindText(4, _tmp)
        val _tmp_1: String = __chainConverters.fromChains(entity.chains)
        statement.bindText(5, _tmp_1)
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.expireAt)
        statement.bindText(8, entity.appName)
        statement.bindText(9, entity.appDescription)
        statement.bindText(10, entity.appUrl)
        statement.bindText(11, entity.appIcon)
        val _tmpRedirectNative: String? = entity.redirectNative
        if (_tmpRedirectNative == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRedirectNative)
        }
        val _tmpRedirectUniversal: String? = entity.redirectUniversal
        if (_tmpRedirectUniversal == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRedirectUniversal)
        }
        // Parameter 14 fills the WHERE clause. Because parameter 1 sets id to this same value, an
        // update never changes a row's id.
        statement.bindText(14, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction, so either the whole list is stored or, if any row fails, none of
   * it is; an empty list writes nothing.
   */
  public override suspend fun insert(connections: List<DbConnection>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDbConnection.insert(_connection, connections)
  }

  /**
   * Delegates to insertConnection, so the same insert can also run on a connection the caller
   * already holds.
   */
  public override suspend fun insert(connection: DbConnection): Unit = performSuspending(__db,
      false, true) { _connection ->
        insertConnection(this, connection, _connection)
      }

  /**
   * Same arrangement as the single insert, routed through updateConnection.
   */
  public override suspend fun update(connection: DbConnection): Unit = performSuspending(__db,
      false, true) { _connection ->
        updateConnection(this, connection, _connection)
      }

  /**
   * Emits the whole table as a list and emits again after any write to wallets_connections, even
   * one to rows the caller does not care about; an empty table emits an empty list.
   */
  public override fun getAll(): Flow<List<DbConnection>> {
    val _sql: String = "SELECT * FROM wallets_connections"
    // The table name array is what invalidation tracking watches; a query that also read another
    // table would need that table listed here too.
    return createFlow(__db, false, arrayOf("wallets_connections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name, so the column order that SELECT * returns does not
        // matter; a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfChains: Int = getColumnIndexOrThrow(_stmt, "chains")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfAppDescription: Int = getColumnIndexOrThrow(_stmt, "app_description")
        val _columnIndexOfAppUrl: Int = getColumnIndexOrThrow(_stmt, "app_url")
        val _columnIndexOfAppIcon: Int = getColumnIndexOrThrow(_stmt, "app_icon")
        val _columnIndexOfRedirectNative: Int = getColumnIndexOrThrow(_stmt, "redirect_native")
        val _columnIndexOfRedirectUniversal: Int = getColumnIndexOrThrow(_stmt,
            "redirect_universal")
        // Rows are added in stepping order; an empty table leaves this list empty, and the flow
        // still emits it.
        val _result: MutableList<DbConnection> = mutableListOf()
        // Each step moves to the next row; rows come in no set order because the query has no
        // ORDER BY.
        while (_stmt.step()) {
          val _item: DbConnection
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpState: WalletConnectionState
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfState)
          // Throws IllegalArgumentException if the stored text is not one of the three state
          // names, and that fails the whole read.
          _tmpState = __WalletConnectionState_stringToEnum(_tmp)
          val _tmpChains: List<Chain>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChains)
          // Decoding of the chains text is left entirely to ChainConverters.toChains.
          _tmpChains = __chainConverters.toChains(_tmp_1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpAppDescription: String
          _tmpAppDescription = _stmt.getText(_columnIndexOfAppDescription)
          val _tmpAppUrl: String
          _tmpAppUrl = _stmt.getText(_columnIndexOfAppUrl)
          val _tmpAppIcon: String
          _tmpAppIcon = _stmt.getText(_columnIndexOfAppIcon)
          // Checking isNull first keeps a stored NULL as Kotlin null instead of reading it as
          // text.
          val _tmpRedirectNative: String?
          if (_stmt.isNull(_columnIndexOfRedirectNative)) {
            _tmpRedirectNative = null
          } else {
            _tmpRedirectNative = _stmt.getText(_columnIndexOfRedirectNative)
          }
          val _tmpRedirectUniversal: String?
          if (_stmt.isNull(_columnIndexOfRedirectUniversal)) {
            _tmpRedirectUniversal = null
          } else {
            _tmpRedirectUniversal = _stmt.getText(_columnIndexOfRedirectUniversal)
          }
          _item = DbConnection(id = _tmpId,
              walletId = _tmpWalletId,
              sessionId = _tmpSessionId,
              state = _tmpState,
              chains = _tmpChains,
              createdAt = _tmpCreatedAt,
              expireAt = _tmpExpireAt,
              appName = _tmpAppName,
              appDescription = _tmpAppDescription,
              appUrl = _tmpAppUrl,
              appIcon = _tmpAppIcon,
              redirectNative = _tmpRedirectNative,
              redirectUniversal = _tmpRedirectUniversal)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a conversion above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads the same rows as getAll, but once rather than as a stream.
   */
  public override suspend fun getConnections(): List<DbConnection> {
    val _sql: String = "SELECT * FROM wallets_connections"
    // The flags ask for a read-only connection with no transaction; the writes in this class pass
    // false and true instead.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfChains: Int = getColumnIndexOrThrow(_stmt, "chains")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfAppDescription: Int = getColumnIndexOrThrow(_stmt, "app_description")
        val _columnIndexOfAppUrl: Int = getColumnIndexOrThrow(_stmt, "app_url")
        val _columnIndexOfAppIcon: Int = getColumnIndexOrThrow(_stmt, "app_icon")
        val _columnIndexOfRedirectNative: Int = getColumnIndexOrThrow(_stmt, "redirect_native")
        val _columnIndexOfRedirectUniversal: Int = getColumnIndexOrThrow(_stmt,
            "redirect_universal")
        val _result: MutableList<DbConnection> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbConnection
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpState: WalletConnectionState
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfState)
          _tmpState = __WalletConnectionState_stringToEnum(_tmp)
          val _tmpChains: List<Chain>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChains)
          _tmpChains = __chainConverters.toChains(_tmp_1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpAppDescription: String
          _tmpAppDescription = _stmt.getText(_columnIndexOfAppDescription)
          val _tmpAppUrl: String
          _tmpAppUrl = _stmt.getText(_columnIndexOfAppUrl)
          val _tmpAppIcon: String
          _tmpAppIcon = _stmt.getText(_columnIndexOfAppIcon)
          val _tmpRedirectNative: String?
          if (_stmt.isNull(_columnIndexOfRedirectNative)) {
            _tmpRedirectNative = null
          } else {
            _tmpRedirectNative = _stmt.getText(_columnIndexOfRedirectNative)
          }
          val _tmpRedirectUniversal: String?
          if (_stmt.isNull(_columnIndexOfRedirectUniversal)) {
            _tmpRedirectUniversal = null
          } else {
            _tmpRedirectUniversal = _stmt.getText(_columnIndexOfRedirectUniversal)
          }
          _item = DbConnection(id = _tmpId,
              walletId = _tmpWalletId,
              sessionId = _tmpSessionId,
              state = _tmpState,
              chains = _tmpChains,
              createdAt = _tmpCreatedAt,
              expireAt = _tmpExpireAt,
              appName = _tmpAppName,
              appDescription = _tmpAppDescription,
              appUrl = _tmpAppUrl,
              appIcon = _tmpAppIcon,
              redirectNative = _tmpRedirectNative,
              redirectUniversal = _tmpRedirectUniversal)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null while no row has this id, and a fresh value after every write to the table.
   */
  public override fun getConnection(connectionId: String): Flow<DbConnection?> {
    val _sql: String = "SELECT * FROM wallets_connections WHERE id = ?"
    // As in getAll, the flow watches the whole table, so writes to other ids also make it query
    // again.
    return createFlow(__db, false, arrayOf("wallets_connections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter, never spliced into the SQL text.
        _stmt.bindText(_argIndex, connectionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfChains: Int = getColumnIndexOrThrow(_stmt, "chains")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfAppDescription: Int = getColumnIndexOrThrow(_stmt, "app_description")
        val _columnIndexOfAppUrl: Int = getColumnIndexOrThrow(_stmt, "app_url")
        val _columnIndexOfAppIcon: Int = getColumnIndexOrThrow(_stmt, "app_icon")
        val _columnIndexOfRedirectNative: Int = getColumnIndexOrThrow(_stmt, "redirect_native")
        val _columnIndexOfRedirectUniversal: Int = getColumnIndexOrThrow(_stmt,
            "redirect_universal")
        // Only the first returned row is read; any further matches are ignored.
        val _result: DbConnection?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpState: WalletConnectionState
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfState)
          _tmpState = __WalletConnectionState_stringToEnum(_tmp)
          val _tmpChains: List<Chain>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChains)
          _tmpChains = __chainConverters.toChains(_tmp_1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpAppDescription: String
          _tmpAppDescription = _stmt.getText(_columnIndexOfAppDescription)
          val _tmpAppUrl: String
          _tmpAppUrl = _stmt.getText(_columnIndexOfAppUrl)
          val _tmpAppIcon: String
          _tmpAppIcon = _stmt.getText(_columnIndexOfAppIcon)
          val _tmpRedirectNative: String?
          if (_stmt.isNull(_columnIndexOfRedirectNative)) {
            _tmpRedirectNative = null
          } else {
            _tmpRedirectNative = _stmt.getText(_columnIndexOfRedirectNative)
          }
          val _tmpRedirectUniversal: String?
          if (_stmt.isNull(_columnIndexOfRedirectUniversal)) {
            _tmpRedirectUniversal = null
          } else {
            _tmpRedirectUniversal = _stmt.getText(_columnIndexOfRedirectUniversal)
          }
          _result = DbConnection(id = _tmpId,
              walletId = _tmpWalletId,
              sessionId = _tmpSessionId,
              state = _tmpState,
              chains = _tmpChains,
              createdAt = _tmpCreatedAt,
              expireAt = _tmpExpireAt,
              appName = _tmpAppName,
              appDescription = _tmpAppDescription,
              appUrl = _tmpAppUrl,
              appIcon = _tmpAppIcon,
              redirectNative = _tmpRedirectNative,
              redirectUniversal = _tmpRedirectUniversal)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by either column, so a value equal to a row's id or to its session_id matches.
   */
  public override suspend fun getBySessionId(sessionId: String): DbConnection? {
    val _sql: String = "SELECT * FROM wallets_connections WHERE id = ? OR session_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders: the first for id and the second for session_id.
        _stmt.bindText(_argIndex, sessionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfChains: Int = getColumnIndexOrThrow(_stmt, "chains")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfAppDescription: Int = getColumnIndexOrThrow(_stmt, "app_description")
        val _columnIndexOfAppUrl: Int = getColumnIndexOrThrow(_stmt, "app_url")
        val _columnIndexOfAppIcon: Int = getColumnIndexOrThrow(_stmt, "app_icon")
        val _columnIndexOfRedirectNative: Int = getColumnIndexOrThrow(_stmt, "redirect_native")
        val _columnIndexOfRedirectUniversal: Int = getColumnIndexOrThrow(_stmt,
            "redirect_universal")
        // If several rows match, for example one by id and another by session_id, only the one
        // SQLite returns first is kept, since there is no ORDER BY; no match gives null.
        val _result: DbConnection?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpState: WalletConnectionState
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfState)
          _tmpState = __WalletConnectionState_stringToEnum(_tmp)
          val _tmpChains: List<Chain>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChains)
          _tmpChains = __chainConverters.toChains(_tmp_1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpAppDescription: String
          _tmpAppDescription = _stmt.getText(_columnIndexOfAppDescription)
          val _tmpAppUrl: String
          _tmpAppUrl = _stmt.getText(_columnIndexOfAppUrl)
          val _tmpAppIcon: String
          _tmpAppIcon = _stmt.getText(_columnIndexOfAppIcon)
          val _tmpRedirectNative: String?
          if (_stmt.isNull(_columnIndexOfRedirectNative)) {
            _tmpRedirectNative = null
          } else {
            _tmpRedirectNative = _stmt.getText(_columnIndexOfRedirectNative)
          }
          val _tmpRedirectUniversal: String?
          if (_stmt.isNull(_columnIndexOfRedirectUniversal)) {
            _tmpRedirectUniversal = null
          } else {
            _tmpRedirectUniversal = _stmt.getText(_columnIndexOfRedirectUniversal)
          }
          _result = DbConnection(id = _tmpId,
              walletId = _tmpWalletId,
              sessionId = _tmpSessionId,
              state = _tmpState,
              chains = _tmpChains,
              createdAt = _tmpCreatedAt,
              expireAt = _tmpExpireAt,
              appName = _tmpAppName,
              appDescription = _tmpAppDescription,
              appUrl = _tmpAppUrl,
              appIcon = _tmpAppIcon,
              redirectNative = _tmpRedirectNative,
              redirectUniversal = _tmpRedirectUniversal)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes each entity by id in one transaction through DbConnectionDeleteAdapter; an entity with
   * no stored row simply deletes nothing.
   */
  public override suspend fun deleteAll(sessions: List<DbConnection>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDbConnection.handleMultiple(_connection, sessions)
  }

  /**
   * Builds the IN lists at call time because their length depends on the argument. For sessionIds
   * = ["a", "b"] the SQL becomes id IN (?,?) OR session_id IN (?,?), and the four parameters are
   * bound as a, b, a, b. An empty list gives empty IN lists, which SQLite treats as matching
   * nothing, so no row is deleted.
   */
  public override suspend fun delete(sessionIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM wallets_connections WHERE id IN (")
    val _inputSize: Int = sessionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") OR session_id IN (")
    // Both lists use the same size, so the statement has twice as many parameters as there are
    // ids.
    appendPlaceholders(_stringBuilder, sessionIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sessionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The second pass starts just after the first list's slots; for two ids it binds positions
        // 3 and 4.
        var _argIndex_1: Int = 1 + sessionIds.size
        for (_item_1: String in sessionIds) {
          _stmt.bindText(_argIndex_1, _item_1)
          _argIndex_1++
        }
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row inside a write transaction by calling clearConnections.
   */
  public override suspend fun deleteAll() {
    return performSuspending(__db, false, true) { _connection ->
      clearConnections(_connection)
    }
  }

  /**
   * Stores the enum by its name. A new state would need a case here and in
   * __WalletConnectionState_stringToEnum before its rows could be written and read.
   */
  private fun __WalletConnectionState_enumToString(_value: WalletConnectionState): String = when (_value)
      {
    WalletConnectionState.Started -> "Started"
    WalletConnectionState.Active -> "Active"
    WalletConnectionState.Expired -> "Expired"
  }

  /**
   * Reverses the mapping above; any other text, such as a state name renamed after rows were
   * written, throws.
   */
  private fun __WalletConnectionState_stringToEnum(_value: String): WalletConnectionState = when (_value) {
    "Started" -> WalletConnectionState.Started
    "Active" -> WalletConnectionState.Active
    "Expired" -> WalletConnectionState.Expired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * These helpers take the dao and the connection as explicit arguments, so the write bodies can
   * run on a connection obtained elsewhere; with(dao) gives them the instance's private adapters.
   */
  public companion object {
    /** The body of [deleteAll], on a connection the caller holds. */
    @JvmStatic
    public fun clearConnections(_connection: SQLiteConnection): Boolean = run {
      // There is no WHERE clause, so every row in the table is removed.
      val _sql: String = "DELETE FROM wallets_connections"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The Boolean returned is the result of step, which for a DELETE reports that no row is
        // available.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The body of [update], on a connection the caller holds. */
    @JvmStatic
    public fun updateConnection(dao: ConnectionsDao_Impl, connection: DbConnection, _connection: SQLiteConnection): Any = with(dao) {
      // Returns whatever handle returns from the update adapter, typed here only as Any.
      __updateAdapterOfDbConnection.handle(_connection, connection)
    }

    /** The body of [insert] for one connection, on a connection the caller holds. */
    @JvmStatic
    public fun insertConnection(dao: ConnectionsDao_Impl, connection: DbConnection, _connection: SQLiteConnection): Any = with(dao) {
      // A key conflict is resolved by replacement, as in the list insert.
      __insertAdapterOfDbConnection.insert(_connection, connection)
    }

    /**
     * Lists no converter classes for the database to supply, since this class builds its own
     * ChainConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
