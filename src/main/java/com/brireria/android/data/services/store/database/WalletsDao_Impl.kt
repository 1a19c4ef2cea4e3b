/*
 * Stores and reads wallet rows in the `wallets` table through Room, either alone or joined with
 * their rows in `accounts`. Inserts and deletes go through two statement adapters built once in
 * init, and each setter runs a single UPDATE held in a companion function, all inside
 * performSuspending write transactions. Reads either run once from a suspending call or come back
 * as a Flow from createFlow, which runs the query again when a listed table changes. Every read
 * turns a row into a DbWallet the same way: nullable columns are checked with isNull, enum columns
 * go through the private string converters, and chain text goes through the ChainConverters
 * instance. The joined reads group account rows under their wallet in a map that keeps insertion
 * order.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbWallet
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.Chain
import unnamed.WalletSource
import unnamed.WalletType

/**
 * Every query and write runs on connections taken from the RoomDatabase passed in here. The only
 * other state is the two adapters and the chain converter, each built once per instance.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class WalletsDao_Impl(
  private val `__db`: RoomDatabase,
) : WalletsDao {
  /**
   * Reused for every insert. It fills the nine placeholders of its INSERT in the column order
   * listed in the SQL.
   */
  private val __insertAdapterOfDbWallet: EntityInsertAdapter<DbWallet>

  /**
   * Deletes by matching on id alone. The other fields of the DbWallet passed in play no part in
   * choosing which row goes.
   */
  private val __deleteAdapterOfDbWallet: EntityDeleteOrUpdateAdapter<DbWallet>

  /**
   * Turns the text of accounts.chain into a Chain when the joined reads build DbAccount objects.
   * No other column uses it.
   */
  private val __chainConverters: ChainConverters = ChainConverters()
  /**
   * Both adapter vals have no initializer of their own, so they are assigned here before any DAO
   * method can use them.
   */
  init {
    this.__insertAdapterOfDbWallet = object : EntityInsertAdapter<DbWallet>() {
      // OR IGNORE means a row that breaks a key or uniqueness constraint is skipped without an
      // error, and the stored row is left unchanged.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `wallets` (`id`,`name`,`domain_name`,`type`,`position`,`pinned`,`index`,`source`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and must follow the column list above. Moving a column in
      // the SQL without moving its bind call here would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DbWallet) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // Nullable fields are bound with bindNull so the stored value is SQL NULL. The readers
        // below detect that with isNull and turn it back into null.
        val _tmpDomain_name: String? = entity.domainName
        if (_tmpDomain_name == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDomain_name)
        }
        // Enums are stored as their exact names, so WalletType.PrivateKey becomes the text
        // PrivateKey. The readers' string-to-enum mapping must match these spellings.
        statement.bindText(4, __WalletType_enumToString(entity.type))
        statement.bindLong(5, entity.position.toLong())
        // True is stored as 1 and false as 0. Readers treat any non-zero value as true.
        val _tmp: Int = if (entity.pinned) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.index.toLong())
        statement.bindText(8, __WalletSource_enumToString(entity.source))
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageUrl)
        }
      }
    }
    this.__deleteAdapterOfDbWallet = object : EntityDeleteOrUpdateAdapter<DbWallet>() {
      protected override fun createQuery(): String = "DELETE FROM `wallets` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbWallet) {
        // Only the id is bound, matching the single placeholder. A DbWallet whose id matches no
        // row deletes nothing.
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true). The adapter prepares, binds
   * and steps the INSERT on that connection.
   */
  public override suspend fun insert(wallet: DbWallet): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbWallet.insert(_connection, wallet)
  }

  /**
   * Removes the wallets row whose id equals the given entity's id. This statement itself does not
   * touch rows in accounts.
   */
  public override suspend fun delete(account: DbWallet): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbWallet.handle(_connection, account)
  }

  /**
   * Emits the full wallet list without accounts and runs the query again whenever Room reports a
   * change to wallets. A change to accounts alone does not cause a new emission.
   */
  public override fun getWallets(): Flow<List<DbWallet>> {
    val _sql: String = "SELECT * FROM wallets"
    return createFlow(__db, false, arrayOf("wallets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per run, before stepping, so the row loop reads by
        // position. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDomainName: Int = getColumnIndexOrThrow(_stmt, "domain_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        // Rows are added in the order SQLite returns them. The query has no ORDER BY, so the list
        // is not sorted by position or index.
        val _result: MutableList<DbWallet> = mutableListOf()
        // Each step() call advances one row and returns false after the last. An empty table
        // therefore gives an empty list, not null.
        while (_stmt.step()) {
          val _item: DbWallet
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDomain_name: String?
          if (_stmt.isNull(_columnIndexOfDomainName)) {
            _tmpDomain_name = null
          } else {
            _tmpDomain_name = _stmt.getText(_columnIndexOfDomainName)
          }
          val _tmpType: WalletType
          // Text that is not one of the four WalletType names throws IllegalArgumentException,
          // which ends this run of the query without a result.
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPosition: Int
          // The value is stored as a 64-bit integer and narrowed to Int. A value outside the Int
          // range wraps, so 4294967297 reads back as 1.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
          // Any non-zero stored value means pinned. Both 1 and 5 read as true, and only 0 reads as
          // false.
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpSource: WalletSource
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _item = DbWallet(
            id = _tmpId,
            name = _tmpName,
            domainName = _tmpDomain_name,
            type = _tmpType,
            position = _tmpPosition,
            pinned = _tmpPinned,
            index = _tmpIndex,
            source = _tmpSource,
            imageUrl = _tmpImageUrl,
          )
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, whether the loop ends normally or a converter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads every wallet with its accounts once, as a snapshot, in a read-only transaction. A wallet
   * with no accounts maps to an empty list.
   */
  public override suspend fun getAllNow(): Map<DbWallet, List<DbAccount>> {
    // The LEFT JOIN gives one row per account, repeating the wallet columns each time. It also
    // gives one row for each wallet without accounts. For example, wallet A with accounts a1 and
    // a2 plus wallet B with none gives three rows.
    val _sql: String = """
        |
        |        SELECT * FROM wallets
        |        LEFT JOIN accounts ON wallets.id = accounts.wallet_id
        |    
        """.trimMargin()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDomainName: Int = getColumnIndexOrThrow(_stmt, "domain_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        // mutableMapOf gives an insertion-ordered map, so wallets keep the order of their first
        // row. Each row builds a fresh DbWallet key, so grouping depends on DbWallet equality.
        val _result: MutableMap<DbWallet, MutableList<DbAccount>> = mutableMapOf()
        while (_stmt.step()) {
          val _key: DbWallet
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDomain_name: String?
          if (_stmt.isNull(_columnIndexOfDomainName)) {
            _tmpDomain_name = null
          } else {
            _tmpDomain_name = _stmt.getText(_columnIndexOfDomainName)
          }
          val _tmpType: WalletType
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpSource: WalletSource
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _key = DbWallet(
            id = _tmpId,
            name = _tmpName,
            domainName = _tmpDomain_name,
            type = _tmpType,
            position = _tmpPosition,
            pinned = _tmpPinned,
            index = _tmpIndex,
            source = _tmpSource,
            imageUrl = _tmpImageUrl,
          )
          val _tmpList: MutableList<DbAccount>
          // When DbWallet compares by its fields, the later rows of a wallet rebuild an equal key
          // and reuse the list stored for the first row. In the three-row example, A's list gets
          // a1 and then a2.
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key)!!
          } else {
            // The list goes into the map before the null check below, so a wallet with no accounts
            // still appears, with an empty list. In the example, B ends up with an empty list.
            _tmpList = mutableListOf()
            _result.put(_key, _tmpList)
          }
          // A wallet without accounts comes back from the LEFT JOIN with all account columns null
          if (_stmt.isNull(_columnIndexOfWalletId) && _stmt.isNull(_columnIndexOfDerivationPath)
              && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfChain) &&
              _stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            continue
          }
          val _item: DbAccount
          val _tmpWalletId: String
          // From here the account columns are read as present. wallet_id, derivation_path, address
          // and chain are taken as text, and only extendedPublicKey is checked for NULL.
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpDerivationPath: String
          _tmpDerivationPath = _stmt.getText(_columnIndexOfDerivationPath)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpChain: Chain
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChain)
          // What happens with chain text the converter does not recognise depends on
          // ChainConverters.toChain.
          _tmpChain = __chainConverters.toChain(_tmp_1)
          val _tmpExtendedPublicKey: String?
          if (_stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            _tmpExtendedPublicKey = null
          } else {
            _tmpExtendedPublicKey = _stmt.getText(_columnIndexOfExtendedPublicKey)
          }
          // The arguments are positional, so their order (wallet id, derivation path, address,
          // chain, extended public key) must match the DbAccount constructor.
          _item = DbAccount(
            _tmpWalletId,
            _tmpDerivationPath,
            _tmpAddress,
            _tmpChain,
            _tmpExtendedPublicKey,
          )
          _tmpList.add(_item)
        }
        // The mutable map and lists are handed back as the read-only Map and List types of the
        // interface.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same join and grouping as getAllNow, but as a Flow that runs again in a transaction
   * when wallets or accounts changes. Adding an account to a wallet therefore also produces a new
   * emission.
   */
  public override fun getAll(): Flow<Map<DbWallet, List<DbAccount>>> {
    val _sql: String = """
        |
        |        SELECT * FROM wallets
        |        LEFT JOIN accounts ON wallets.id = accounts.wallet_id
        |    
        """.trimMargin()
    return createFlow(__db, true, arrayOf("wallets", "accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDomainName: Int = getColumnIndexOrThrow(_stmt, "domain_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        val _result: MutableMap<DbWallet, MutableList<DbAccount>> = mutableMapOf()
        while (_stmt.step()) {
          val _key: DbWallet
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDomain_name: String?
          if (_stmt.isNull(_columnIndexOfDomainName)) {
            _tmpDomain_name = null
          } else {
            _tmpDomain_name = _stmt.getText(_columnIndexOfDomainName)
          }
          val _tmpType: WalletType
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpSource: WalletSource
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _key = DbWallet(
            id = _tmpId,
            name = _tmpName,
            domainName = _tmpDomain_name,
            type = _tmpType,
            position = _tmpPosition,
            pinned = _tmpPinned,
            index = _tmpIndex,
            source = _tmpSource,
            imageUrl = _tmpImageUrl,
          )
          val _tmpList: MutableList<DbAccount>
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key)!!
          } else {
            _tmpList = mutableListOf()
            _result.put(_key, _tmpList)
          }
          // A wallet without accounts comes back from the LEFT JOIN with all account columns null
          if (_stmt.isNull(_columnIndexOfWalletId) && _stmt.isNull(_columnIndexOfDerivationPath)
              && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfChain) &&
              _stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            continue
          }
          val _item: DbAccount
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpDerivationPath: String
          _tmpDerivationPath = _stmt.getText(_columnIndexOfDerivationPath)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpChain: Chain
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChain)
          _tmpChain = __chainConverters.toChain(_tmp_1)
          val _tmpExtendedPublicKey: String?
          if (_stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            _tmpExtendedPublicKey = null
          } else {
            _tmpExtendedPublicKey = _stmt.getText(_columnIndexOfExtendedPublicKey)
          }
          _item = DbAccount(
            _tmpWalletId,
            _tmpDerivationPath,
            _tmpAddress,
            _tmpChain,
            _tmpExtendedPublicKey,
          )
          // Each account is appended in row order. The join has no ORDER BY, so the order of
          // accounts within a wallet is whatever SQLite returns.
          _tmpList.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only the wallets table and emits null while no row has this id. It passes this DAO to
   * loadWalletById so the body can reach the private enum converters.
   */
  public override fun getById(id: String): Flow<DbWallet?> {
    return createFlow(__db, false, arrayOf("wallets")) { _connection ->
      loadWalletById(id, this, _connection)
    }
  }

  /**
   * Read-only and not in a transaction (the third argument is false). The map has one key when the
   * id exists, even with no accounts, and is empty when it does not.
   */
  public override suspend fun getByIdNow(id: String): Map<DbWallet, List<DbAccount>> {
    return performSuspending(__db, true, false) { _connection ->
      queryWalletWithAccountsByIdNow(id, this, _connection)
    }
  }

  /**
   * Delegates to executeWithKeys and drops the Boolean it returns. An id that matches no row
   * finishes without error and without any change.
   */
  public override suspend fun setName(id: String, name: String): Unit = performSuspending(__db, false, true) { _connection ->
    executeWithKeys(id, name, _connection)
  }

  /**
   * A null imageUrl sets the column to SQL NULL and so erases a stored URL. A non-null value
   * replaces it.
   */
  public override suspend fun setImageUrl(id: String, imageUrl: String?): Unit = performSuspending(__db, false, true) { _connection ->
    queryWithKeys(id, imageUrl, _connection)
  }

  /**
   * Writes 1 or 0 through updatePinned in a write transaction. The step result it returns is not
   * used.
   */
  public override suspend fun setPinned(id: String, pinned: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    updatePinned(_connection, id, pinned)
  }

  /**
   * A when over the enum must cover every constant, so adding a WalletSource constant stops this
   * from compiling until it gets a spelling here and in the reverse mapping.
   */
  private fun __WalletSource_enumToString(_value: WalletSource): String = when (_value) {
    WalletSource.Create -> "Create"
    WalletSource.Import -> "Import"
  }

  /**
   * Matches case-sensitively and exactly. Any other text, including lower-case create, throws
   * IllegalArgumentException with the stored value in the message.
   */
  private fun __WalletSource_stringToEnum(_value: String): WalletSource = when (_value) {
    "Create" -> WalletSource.Create
    "Import" -> WalletSource.Import
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Must stay the inverse of __WalletType_stringToEnum. A name changed here alone would write rows
   * that the readers cannot decode.
   */
  private fun __WalletType_enumToString(_value: WalletType): String = when (_value) {
    WalletType.Multicoin -> "Multicoin"
    WalletType.Single -> "Single"
    WalletType.PrivateKey -> "PrivateKey"
    WalletType.View -> "View"
  }

  /**
   * Unknown text throws, which fails the whole read that reached this row.
   */
  private fun __WalletType_stringToEnum(_value: String): WalletType = when (_value) {
    "Single" -> WalletType.Single
    "View" -> WalletType.View
    "PrivateKey" -> WalletType.PrivateKey
    "Multicoin" -> WalletType.Multicoin
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Holds each query body as a function that takes an open SQLiteConnection. The DAO methods above
   * only supply the connection and, for reads, the DAO whose private converters the body uses.
   */
  public companion object {
    /** The body of [setPinned], on a connection the caller holds. */
    @JvmStatic
    public fun updatePinned(_connection: SQLiteConnection, id: String, pinned: Boolean): Boolean = run {
      // Only the pinned column of the matching row changes. The statement is prepared on each call
      // and closed in finally.
      val _sql: String = "UPDATE wallets SET pinned = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex follows the placeholder order in the SQL: 1 is the new value and 2 is the id
        // in WHERE.
        var _argIndex: Int = 1
        val _tmp: Int = if (pinned) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // An UPDATE yields no result row, so this step result is not a count of changed rows and
        // does not show whether the id existed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The body of [setImageUrl], on a connection the caller holds. */
    @JvmStatic
    public fun queryWithKeys(id: String, imageUrl: String?, _connection: SQLiteConnection): Boolean = run {
      // Same pattern as updatePinned, with the image URL at placeholder 1 and the id at 2.
      val _sql: String = "UPDATE wallets SET imageUrl = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, imageUrl)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The body of [setName], on a connection the caller holds. */
    @JvmStatic
    public fun executeWithKeys(id: String, name: String, _connection: SQLiteConnection): Boolean = run {
      // The name is written exactly as given. Nothing on this path trims it or checks its length.
      val _sql: String = "UPDATE wallets SET name = ? WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The body of [getByIdNow], on a connection the caller holds. */
    @JvmStatic
    public fun queryWalletWithAccountsByIdNow(id: String, dao: WalletsDao_Impl, _connection: SQLiteConnection): Map<DbWallet, List<DbAccount>> = with(dao) {
      // Same LEFT JOIN as getAllNow, limited by WHERE to one wallet id, so every returned row
      // carries the same wallet columns.
      val _sql: String = """
          |
          |        SELECT * FROM wallets
          |        LEFT JOIN accounts ON wallets.id = accounts.wallet_id
          |        WHERE wallets.id = ?
          |    
          """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDomainName: Int = getColumnIndexOrThrow(_stmt, "domain_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        val _result: MutableMap<DbWallet, MutableList<DbAccount>> = mutableMapOf()
        // With a single wallet id, every row builds an equal key, so at most one entry forms. For
        // example, a wallet with two accounts gives one key whose list holds both.
        while (_stmt.step()) {
          val _key: DbWallet
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDomain_name: String?
          if (_stmt.isNull(_columnIndexOfDomainName)) {
            _tmpDomain_name = null
          } else {
            _tmpDomain_name = _stmt.getText(_columnIndexOfDomainName)
          }
          val _tmpType: WalletType
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpSource: WalletSource
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _key = DbWallet(
            id = _tmpId,
            name = _tmpName,
            domainName = _tmpDomain_name,
            type = _tmpType,
            position = _tmpPosition,
            pinned = _tmpPinned,
            index = _tmpIndex,
            source = _tmpSource,
            imageUrl = _tmpImageUrl,
          )
          val _tmpList: MutableList<DbAccount>
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key)!!
          } else {
            _tmpList = mutableListOf()
            _result.put(_key, _tmpList)
          }
          // A wallet without accounts comes back from the LEFT JOIN with all account columns null
          if (_stmt.isNull(_columnIndexOfWalletId) && _stmt.isNull(_columnIndexOfDerivationPath)
              && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfChain) &&
              _stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            continue
          }
          val _item: DbAccount
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpDerivationPath: String
          _tmpDerivationPath = _stmt.getText(_columnIndexOfDerivationPath)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpChain: Chain
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChain)
          _tmpChain = __chainConverters.toChain(_tmp_1)
          val _tmpExtendedPublicKey: String?
          if (_stmt.isNull(_columnIndexOfExtendedPublicKey)) {
            _tmpExtendedPublicKey = null
          } else {
            _tmpExtendedPublicKey = _stmt.getText(_columnIndexOfExtendedPublicKey)
          }
          _item = DbAccount(
            _tmpWalletId,
            _tmpDerivationPath,
            _tmpAddress,
            _tmpChain,
            _tmpExtendedPublicKey,
          )
          _tmpList.add(_item)
        }
        // When no wallet has this id the loop never runs and the map is empty.
        _result
      } finally {
        _stmt.close()
      }
    }

    /** The body of [getById], on a connection the caller holds. */
    @JvmStatic
    public fun loadWalletById(id: String, dao: WalletsDao_Impl, _connection: SQLiteConnection): DbWallet? = with(dao) {
      // Reads wallet columns only, without accounts.
      val _sql: String = "SELECT * FROM wallets WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDomainName: Int = getColumnIndexOrThrow(_stmt, "domain_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _result: DbWallet?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDomain_name: String?
          if (_stmt.isNull(_columnIndexOfDomainName)) {
            _tmpDomain_name = null
          } else {
            _tmpDomain_name = _stmt.getText(_columnIndexOfDomainName)
          }
          val _tmpType: WalletType
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpSource: WalletSource
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _result = DbWallet(
            id = _tmpId,
            name = _tmpName,
            domainName = _tmpDomain_name,
            type = _tmpType,
            position = _tmpPosition,
            pinned = _tmpPinned,
            index = _tmpIndex,
            source = _tmpSource,
            imageUrl = _tmpImageUrl,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Lists no converter classes to be supplied from outside. The chain converter this DAO uses is
     * the one built in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
