/*
 * Stores wallet transactions with the assets they touch and reads them back joined with asset and
 * price rows. insert and insertAssets each write one table through an INSERT OR REPLACE adapter,
 * and save runs the interface's own save inside one transaction. getTransactions and
 * getTransaction add a WHERE clause to EXTENDED_SELECT and return Flows that run __queryExtended
 * again whenever asset, prices or transactions change. __queryExtended reads each row by position:
 * 21 transaction columns first, then the asset, fee asset, price and fee price blocks, whose
 * widths come from EntityRows.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import com.brireria.android.data.services.store.database.entities.DbTransactionExtended
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [TransactionsDao] in the shape of Room's generated DAOs. An extended
 * transaction is read in one row: the transaction, its asset and fee asset (joined, so a
 * transaction whose assets are not stored is left out) and their prices.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TransactionsDao_Impl(
  private val __db: RoomDatabase,
) : TransactionsDao {
  /**
   * These converters are passed to EntityRows.readAsset for both the asset block and the fee asset
   * block of each row.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  private val __storeConverters: StoreConverters = StoreConverters()

  private val __insertAdapterOfDbTransaction: EntityInsertAdapter<DbTransaction> = object : EntityInsertAdapter<DbTransaction>() {
    // nullif(?, 0) stores a recordId of 0 as NULL: bindLong(21, 0) inserts NULL, while
    // bindLong(21, 42) inserts 42.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `transactions` (`id`,`walletId`,`hash`,`assetId`,`feeAssetId`,`owner`,`recipient`,`contract`,`metadata`,`state`,`type`,`blockNumber`,`sequence`,`fee`,`value`,`payload`,`direction`,`createdAt`,`updatedAt`,`estimatedConfirmationInSeconds`,`recordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SQLiteStatement, entity: DbTransaction) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.walletId)
      statement.bindText(3, entity.hash)
      statement.bindText(4, entity.assetId)
      statement.bindText(5, entity.feeAssetId)
      statement.bindText(6, entity.owner)
      statement.bindText(7, entity.recipient)
      // contract, metadata and payload may be null, so they go through __bindNullableText instead
      // of bindText.
      __bindNullableText(statement, 8, entity.contract)
      __bindNullableText(statement, 9, entity.metadata)
      statement.bindText(10, entity.state)
      statement.bindText(11, entity.type)
      statement.bindText(12, entity.blockNumber)
      statement.bindText(13, entity.sequence)
      statement.bindText(14, entity.fee)
      statement.bindText(15, entity.value)
      __bindNullableText(statement, 16, entity.payload)
      statement.bindText(17, entity.direction)
      statement.bindLong(18, entity.createdAt)
      statement.bindLong(19, entity.updatedAt)
      val _tmpEstimated: Long? = entity.estimatedConfirmationInSeconds
      if (_tmpEstimated == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpEstimated)
      }
      statement.bindLong(21, entity.recordId)
    }
  }

  /**
   * Writes the links between a transaction and the assets it touches, two text columns per row.
   */
  private val __insertAdapterOfDbTransactionAsset: EntityInsertAdapter<DbTransactionAsset> = object : EntityInsertAdapter<DbTransactionAsset>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transactions_assets` (`tx_id`,`asset_id`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbTransactionAsset) {
      statement.bindText(1, entity.txId)
      statement.bindText(2, entity.assetId)
    }
  }

  public override suspend fun insert(transactions: List<DbTransaction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbTransaction.insert(_connection, transactions)
  }

  public override suspend fun insertAssets(assets: List<DbTransactionAsset>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbTransactionAsset.insert(_connection, assets)
  }

  public override suspend fun save(transactions: List<DbTransaction>, assets: List<DbTransactionAsset>): Unit =
      performInTransactionSuspending(__db) {
    super@TransactionsDao_Impl.save(transactions, assets)
  }

  public override fun getTransactions(walletId: String): Flow<List<DbTransactionExtended>> {
    // The SQL is built once per call, outside the Flow, and reused each time the query runs again.
    val _sql: String = EXTENDED_SELECT + " WHERE transactions.walletId = ? ORDER BY transactions.createdAt DESC"
    // Passing true reads inside a transaction, so the four joined tables are seen in one
    // consistent state; the three names are the tables whose changes trigger a new emission.
    return createFlow(__db, true, arrayOf("asset", "prices", "transactions")) { _connection ->
      __queryExtended(_connection, _sql, listOf(walletId))
    }
  }

  /**
   * A null emission means no row matched: either the wallet has no such transaction, or its asset
   * or fee asset is not stored, since those are inner joins.
   */
  public override fun getTransaction(walletId: String, id: String): Flow<DbTransactionExtended?> {
    val _sql: String = EXTENDED_SELECT + " WHERE transactions.walletId = ? AND transactions.id = ?"
    return createFlow(__db, true, arrayOf("asset", "prices", "transactions")) { _connection ->
      __queryExtended(_connection, _sql, listOf(walletId, id)).firstOrNull()
    }
  }

  public override fun getTransactionsCount(walletId: String, states: Set<String>): Flow<Int> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // One placeholder per state: for the states pending and failed the SQL ends with state IN
    // (?,?).
    _stringBuilder.append("SELECT COUNT(*) FROM transactions WHERE walletId = ? AND state IN (")
    appendPlaceholders(_stringBuilder, states.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("transactions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // walletId takes index 1, so the states are bound from index 2 in the set's iteration
        // order, matching the placeholders appended above.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, walletId)
        _argIndex = 2
        for (_item: String in states) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // COUNT(*) returns one row even when nothing matches, which gives 0; the else branch
        // returns 0 if no row comes back at all.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * args are bound to the ? marks in list order, so callers must list them in the order they
   * appear in the WHERE clause.
   */
  private fun __queryExtended(_connection: SQLiteConnection, _sql: String, args: List<String>): List<DbTransactionExtended> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in args) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<DbTransactionExtended> = mutableListOf()
      // Block offsets follow the SELECT list: the asset block starts at column 21, right after
      // transaction columns 0 to 20, and each later block starts where the one before it ends.
      val _assetFirst: Int = TRANSACTION_COUNT
      val _feeAssetFirst: Int = _assetFirst + EntityRows.ASSET_COUNT
      val _priceFirst: Int = _feeAssetFirst + EntityRows.ASSET_COUNT
      val _feePriceFirst: Int = _priceFirst + EntityRows.PRICE_COUNT
      while (_stmt.step()) {
        _result.add(
          DbTransactionExtended(
            transaction = __readDbTransaction(_stmt),
            asset = EntityRows.readAsset(_stmt, _assetFirst, __chainConverters, __storeConverters),
            feeAsset = EntityRows.readAsset(_stmt, _feeAssetFirst, __chainConverters, __storeConverters),
            price = EntityRows.readPrice(_stmt, _priceFirst),
            feePrice = EntityRows.readPrice(_stmt, _feePriceFirst),
          )
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /** Reads the transaction columns, which come first and in table order. */
  private fun __readDbTransaction(_stmt: SQLiteStatement): DbTransaction = DbTransaction(
    id = _stmt.getText(0),
    walletId = _stmt.getText(1),
    hash = _stmt.getText(2),
    assetId = _stmt.getText(3),
    feeAssetId = _stmt.getText(4),
    owner = _stmt.getText(5),
    recipient = _stmt.getText(6),
    contract = if (_stmt.isNull(7)) null else _stmt.getText(7),
    metadata = if (_stmt.isNull(8)) null else _stmt.getText(8),
    state = _stmt.getText(9),
    type = _stmt.getText(10),
    blockNumber = _stmt.getText(11),
    sequence = _stmt.getText(12),
    fee = _stmt.getText(13),
    value = _stmt.getText(14),
    payload = if (_stmt.isNull(15)) null else _stmt.getText(15),
    direction = _stmt.getText(16),
    createdAt = _stmt.getLong(17),
    updatedAt = _stmt.getLong(18),
    estimatedConfirmationInSeconds = if (_stmt.isNull(19)) null else _stmt.getLong(19),
    recordId = _stmt.getLong(20),
  )

  private fun __bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  public companion object {
    /**
     * Must equal the number of columns transactions.* returns, which __readDbTransaction reads as
     * indices 0 to 20; a new transaction column shifts every later block, so this value and that
     * reader must change together.
     */
    private const val TRANSACTION_COUNT: Int = 21

    /**
     * The column order here (transactions, then asset, fee asset, price and fee price) is the
     * positional order __queryExtended relies on; both prices tables are left joined, so a
     * transaction with no stored price still returns a row.
     */
    private val EXTENDED_SELECT: String = "SELECT transactions.*, " +
        EntityRows.assetColumns("asset", "asset_") + ", " + EntityRows.assetColumns("fee_asset", "fee_asset_") + ", " +
        EntityRows.priceColumns("prices", "price_") + ", " + EntityRows.priceColumns("fee_prices", "fee_price_") +
        " FROM transactions JOIN asset ON asset.id = transactions.assetId" +
        " JOIN asset AS fee_asset ON fee_asset.id = transactions.feeAssetId" +
        " LEFT JOIN prices ON prices.asset_id = transactions.assetId" +
        " LEFT JOIN prices AS fee_prices ON fee_prices.asset_id = transactions.feeAssetId"

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
