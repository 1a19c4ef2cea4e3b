/*
 * Reads and writes wallet account rows in the SQLite `accounts` table through Room, and for one
 * query pairs each account with its row from `wallets`. Writes go through performSuspending as
 * read-write transactions. One-shot reads prepare a statement, map each row to DbAccount and close
 * the statement in finally. Every chain value, whether bound or read, passes through one shared
 * ChainConverters, so query parameters match the stored text. getWalletAddresses returns a Flow
 * that Room re-runs when either table changes; it reads the account rows twice, collecting wallet
 * ids that the relationship fetch then fills with DbWallet values.
 */
package com.brireria.android.data.services.store.database

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbWallet
import com.brireria.android.data.services.store.database.entities.DbWalletAddress
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.Chain
import unnamed.Logger3
import unnamed.WalletSource
import unnamed.WalletType

/**
 * Implements AccountsDao on a single RoomDatabase; the adapters are built once in init and reused
 * by every call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AccountsDao_Impl(
  __db: RoomDatabase,
) : AccountsDao {
  private val __db: RoomDatabase

  /**
   * Shared by the adapters and the queries, so a chain bound in a WHERE clause is the same text
   * that insert stored.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  /**
   * Because of INSERT OR REPLACE, a row that conflicts with a key or unique constraint of
   * `accounts` replaces the old row instead of raising an error.
   */
  private val __insertAdapterOfDbAccount: EntityInsertAdapter<DbAccount>

  /**
   * Matches on wallet_id and chain only, so deleting one DbAccount removes every row of that
   * wallet on that chain, whatever its address or derivation path.
   */
  private val __deleteAdapterOfDbAccount: EntityDeleteOrUpdateAdapter<DbAccount>
  init {
    this.__db = __db
    this.__insertAdapterOfDbAccount = object : EntityInsertAdapter<DbAccount>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accounts` (`wallet_id`,`derivation_path`,`address`,`chain`,`extendedPublicKey`) VALUES (?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of the INSERT; extendedPublicKey is
      // the only nullable column, so it gets bindNull.
      public override fun bind(statement: SQLiteStatement, entity: DbAccount) {
        statement.bindText(1, entity.walletId)
        statement.bindText(2, entity.derivationPath)
        statement.bindText(3, entity.address)
        statement.bindText(4, __chainConverters.fromChain(entity.chain))
        val _tmpExtendedPublicKey: String? = entity.extendedPublicKey
        if (_tmpExtendedPublicKey == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpExtendedPublicKey)
        }
      }
    }
    this.__deleteAdapterOfDbAccount = object : EntityDeleteOrUpdateAdapter<DbAccount>() {
      public override fun createQuery(): String =
          "DELETE FROM `accounts` WHERE `wallet_id` = ? AND `chain` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DbAccount) {
        statement.bindText(1, entity.walletId)
        statement.bindText(2, __chainConverters.fromChain(entity.chain))
      }
    }
  }

  /**
   * The false/true arguments ask for a writable connection inside a transaction; on an exception
   * the transaction rolls back.
   */
  public override suspend fun insert(account: DbAccount): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDbAccount.insert(_connection, account)
  }

  public override suspend fun delete(account: DbAccount): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __deleteAdapterOfDbAccount.handle(_connection, account)
  }

  /**
   * Runs the shared companion helper, so this delete and any caller that already holds a
   * connection use the same SQL.
   */
  public override suspend fun deleteByWalletId(walletId: String) {
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      deleteWalletAccounts(walletId, _connection)
    }
  }

  /**
   * Read-only and outside a transaction; returns an empty list when nothing matches, and can
   * return several rows when more than one wallet holds the address on that chain.
   */
  public override suspend fun getByAddress(chain: Chain, address: String): List<DbAccount> {
    val _sql: String = "SELECT * FROM accounts WHERE chain = ? AND address = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __chainConverters.fromChain(chain))
        _stmt.bindText(2, address)
        // Column positions are looked up once by name before the loop; a missing column throws
        // here rather than on the first row.
        val _cursorIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _cursorIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _cursorIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _cursorIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        val _result: MutableList<DbAccount> = ArrayList()
        while (_stmt.step()) {
          val _tmpWalletId: String = _stmt.getText(_cursorIndexOfWalletId)
          val _tmpDerivationPath: String = _stmt.getText(_cursorIndexOfDerivationPath)
          val _tmpAddress: String = _stmt.getText(_cursorIndexOfAddress)
          val _tmpChain = __chainConverters.toChain(_stmt.getText(_cursorIndexOfChain))
          // Tests for NULL before getText, so an absent extended public key comes back as null.
          val _tmpExtendedPublicKey: String? = if (_stmt.isNull(_cursorIndexOfExtendedPublicKey)) null else _stmt.getText(_cursorIndexOfExtendedPublicKey)
          _result.add(DbAccount(_tmpWalletId,_tmpDerivationPath,_tmpAddress,_tmpChain,_tmpExtendedPublicKey))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as getByAddress, filtered by wallet id only; an unknown id gives an empty
   * list.
   */
  public override suspend fun getByWalletId(walletId: String): List<DbAccount> {
    val _sql: String = "SELECT * FROM accounts WHERE wallet_id = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, walletId)
        val _cursorIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _cursorIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _cursorIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _cursorIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        val _result: MutableList<DbAccount> = ArrayList()
        while (_stmt.step()) {
          val _tmpWalletId: String = _stmt.getText(_cursorIndexOfWalletId)
          val _tmpDerivationPath: String = _stmt.getText(_cursorIndexOfDerivationPath)
          val _tmpAddress: String = _stmt.getText(_cursorIndexOfAddress)
          val _tmpChain = __chainConverters.toChain(_stmt.getText(_cursorIndexOfChain))
          val _tmpExtendedPublicKey: String? = if (_stmt.isNull(_cursorIndexOfExtendedPublicKey)) null else _stmt.getText(_cursorIndexOfExtendedPublicKey)
          _result.add(DbAccount(_tmpWalletId,_tmpDerivationPath,_tmpAddress,_tmpChain,_tmpExtendedPublicKey))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both tables are listed as observed because each emitted item carries data from both; a change
   * to either makes the Flow query again.
   */
  public override fun getWalletAddresses(chain: Chain): Flow<List<DbWalletAddress>> {
    val _sql: String = "SELECT * FROM accounts WHERE chain = ?"
    return createFlow(__db, true, arrayOf("wallets", "accounts")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __chainConverters.fromChain(chain))
        val _cursorIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _cursorIndexOfDerivationPath: Int = getColumnIndexOrThrow(_stmt, "derivation_path")
        val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _cursorIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _cursorIndexOfExtendedPublicKey: Int = getColumnIndexOrThrow(_stmt, "extendedPublicKey")
        // First pass collects the wallet ids, the second builds the rows with their wallets
        val _collectionWallet: ArrayMap<String, DbWallet?> = ArrayMap<String, DbWallet?>(0)
        while (_stmt.step()) {
          _collectionWallet.put(_stmt.getText(_cursorIndexOfWalletId), null)
        }
        // Rewinds the statement with its bindings kept, so the second loop walks the rows that
        // were just collected.
        _stmt.reset()
        // Fills the map values in place; after this call each wallet id maps to its DbWallet, or
        // stays null if no wallet row has that id.
        __fetchRelationshipwalletsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbWallet(_connection, _collectionWallet)
        val _result: MutableList<DbWalletAddress> = ArrayList()
        while (_stmt.step()) {
          val _tmpWalletId: String = _stmt.getText(_cursorIndexOfWalletId)
          val _tmpDerivationPath: String = _stmt.getText(_cursorIndexOfDerivationPath)
          val _tmpAddress: String = _stmt.getText(_cursorIndexOfAddress)
          val _tmpChain = __chainConverters.toChain(_stmt.getText(_cursorIndexOfChain))
          val _tmpExtendedPublicKey: String? = if (_stmt.isNull(_cursorIndexOfExtendedPublicKey)) null else _stmt.getText(_cursorIndexOfExtendedPublicKey)
          val _tmpAccount: DbAccount = DbAccount(_tmpWalletId,_tmpDerivationPath,_tmpAddress,_tmpChain,_tmpExtendedPublicKey)
          // Looks up by the same wallet_id text that was used as the key in the first pass.
          val _tmpWallet: DbWallet? = _collectionWallet.get(_stmt.getText(_cursorIndexOfWalletId))
          // An account whose wallet row is missing stops the whole query with this exception
          // rather than being skipped.
          if (_tmpWallet == null) {
            throw IllegalStateException("Relationship item 'wallet' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'wallet_id' and entityColumn named 'id'.")
          }
          _result.add(DbWalletAddress(_tmpAccount,_tmpWallet))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure on any row undoes the rows before
   * it.
   */
  public override suspend fun insert(account: List<DbAccount>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDbAccount.insert(_connection, account)
  }

  /**
   * Matches the stored text exactly and case-sensitively; any other string is passed to
   * Logger3.fail and the result is null.
   */
  private fun __WalletType_stringToEnum(`value`: String): WalletType? {
    val _tmp: WalletType?
    when (`value`) {
      "Single" -> _tmp = WalletType.Single
      "View" -> _tmp = WalletType.View
      "PrivateKey" -> _tmp = WalletType.PrivateKey
      "Multicoin" -> _tmp = WalletType.Multicoin
      else -> {
        Logger3.fail("Can't convert value to enum, unknown value: " + `value`)
        _tmp = null
      }
    }
    return _tmp
  }

  /**
   * The same exact-match rule with two accepted names; anything else yields null after
   * Logger3.fail.
   */
  private fun __WalletSource_stringToEnum(`value`: String): WalletSource? {
    val _tmp: WalletSource?
    if (`value` == "Create") {
      _tmp = WalletSource.Create
    } else if (`value` == "Import") {
      _tmp = WalletSource.Import
    } else {
      Logger3.fail("Can't convert value to enum, unknown value: " + `value`)
      _tmp = null
    }
    return _tmp
  }

  /**
   * Works on the caller's map: keys are the wallet ids to load and values are overwritten with the
   * rows found.
   */
  private fun __fetchRelationshipwalletsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbWallet(_connection: SQLiteConnection, _map: ArrayMap<String,
      DbWallet?>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no ids there is nothing to look up, and an IN () clause with no values is avoided.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bound parameter limit
    if (_map.size > 999) {
      // Each nested call receives a smaller map that passes the size check, and its results are
      // merged back into the original map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipwalletsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbWallet(_connection, _tmpMap)
      }
      return
    }
    // appendPlaceholders writes one `?` per key, so three ids give `IN (?,?,?)`.
    val _stmt: SQLiteStatement = _connection.prepare(StringBuilder("SELECT `id`,`name`,`domain_name`,`type`,`position`,`pinned`,`index`,`source`,`imageUrl` FROM `wallets` WHERE `id` IN (").also { appendPlaceholders(it, _mapKeySet.size) }.append(")").toString())
    var _argIndex: Int = 1
    // Keys are bound in set iteration order, which is harmless because IN does not depend on
    // order.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // Without an id column no row can be matched to a key, so every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are valid because the SELECT names its columns explicitly in this order.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfDomainName: Int = 2
      val _cursorIndexOfType: Int = 3
      val _cursorIndexOfPosition: Int = 4
      val _cursorIndexOfPinned: Int = 5
      val _cursorIndexOfIndex: Int = 6
      val _cursorIndexOfSource: Int = 7
      val _cursorIndexOfImageUrl: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Skips any returned id that is not a requested key.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DbWallet?
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDomainName: String?
          if (_stmt.isNull(_cursorIndexOfDomainName)) {
            _tmpDomainName = null
          } else {
            _tmpDomainName = _stmt.getText(_cursorIndexOfDomainName)
          }
          val _tmpType: WalletType?
          _tmpType = __WalletType_stringToEnum(_stmt.getText(_cursorIndexOfType))
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
          val _tmpPinned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfPinned).toInt()
          // Stored as an integer: 0 reads as false and any other value, for example 1, reads as
          // true.
          _tmpPinned = _tmp != 0
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_cursorIndexOfIndex).toInt()
          val _tmpSource: WalletSource?
          _tmpSource = __WalletSource_stringToEnum(_stmt.getText(_cursorIndexOfSource))
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          // The two non-null assertions turn an unrecognised type or source string into a
          // NullPointerException, which ends the whole query.
          _tmpRelation = DbWallet(_tmpId,_tmpName,_tmpDomainName,_tmpType!!,_tmpPosition,_tmpPinned,_tmpIndex,_tmpSource!!,_tmpImageUrl)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /** The body of [deleteByWalletId], on a connection the caller holds. */
    @JvmStatic
    public fun deleteWalletAccounts(walletId: String, _connection: SQLiteConnection): Boolean = run {
      val _sql: String = "DELETE FROM accounts WHERE wallet_id=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, walletId)
        // The Boolean returned is step's result, which says whether a result row came back, not
        // how many accounts were deleted.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * ChainConverters is constructed by this class itself, so no converter is listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
