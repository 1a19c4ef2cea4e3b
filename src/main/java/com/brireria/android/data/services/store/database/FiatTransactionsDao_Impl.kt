/*
 * Runs the fiat transaction SQL against the Room database. Inserts go through one INSERT OR
 * REPLACE adapter inside a write transaction. The list read joins each transaction to its asset
 * row and reads the transaction columns by position. It passes the remaining columns to
 * EntityRows, together with the two converter instances this class holds. The returned Flow runs
 * the query again whenever the asset or fiat_transactions table changes.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbFiatTransaction
import com.brireria.android.data.services.store.database.entities.DbFiatTransactionWithAsset
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [FiatTransactionsDao] in the shape of Room's generated DAOs; each transaction
 * is read joined with its asset.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class FiatTransactionsDao_Impl(
  private val __db: RoomDatabase,
) : FiatTransactionsDao {
  /**
   * Passed with __storeConverters to EntityRows.readAsset for every asset row; the same two
   * instances serve every emission of the Flow.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  private val __storeConverters: StoreConverters = StoreConverters()

  /**
   * Binds each DbFiatTransaction to the eleven placeholders in the order of the column list, once
   * per element of the inserted list.
   */
  private val __insertAdapterOfDbFiatTransaction: EntityInsertAdapter<DbFiatTransaction> = object : EntityInsertAdapter<DbFiatTransaction>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `fiat_transactions` (`id`,`walletId`,`assetId`,`transactionType`,`provider`,`status`,`fiatAmount`,`fiatCurrency`,`value`,`createdAt`,`detailsUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbFiatTransaction) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.walletId)
      statement.bindText(3, entity.assetId)
      statement.bindText(4, entity.transactionType)
      statement.bindText(5, entity.provider)
      statement.bindText(6, entity.status)
      statement.bindDouble(7, entity.fiatAmount)
      statement.bindText(8, entity.fiatCurrency)
      statement.bindText(9, entity.value)
      statement.bindLong(10, entity.createdAt)
      // detailsUrl is the only nullable field, so only it needs bindNull; SQL NULL is read back as
      // null at index 10.
      val _tmpDetailsUrl: String? = entity.detailsUrl
      if (_tmpDetailsUrl == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDetailsUrl)
      }
    }
  }

  /**
   * The flags mark this as a write that runs in a transaction, so if any element fails, the rows
   * already inserted from the same list are rolled back.
   */
  public override suspend fun insert(transactions: List<DbFiatTransaction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbFiatTransaction.insert(_connection, transactions)
  }

  public override fun getFiatTransactions(walletId: String): Flow<List<DbFiatTransactionWithAsset>> {
    // The asset columns come after the eleven fiat_transactions columns with the prefix asset_, so
    // the asset is read from index 11. The inner JOIN leaves out any transaction whose assetId
    // matches no asset row.
    val _sql: String = "SELECT fiat_transactions.*, " + EntityRows.assetColumns("asset", "asset_") +
        " FROM fiat_transactions JOIN asset ON asset.id = fiat_transactions.assetId" +
        " WHERE fiat_transactions.walletId = ? ORDER BY fiat_transactions.createdAt DESC"
    // The true flag runs each read in a transaction. Listing both tables makes a change to either
    // one emit a fresh list.
    return createFlow(__db, true, arrayOf("asset", "fiat_transactions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, walletId)
        val _result: MutableList<DbFiatTransactionWithAsset> = mutableListOf()
        while (_stmt.step()) {
          // Columns 0 to 10 are read by position, which holds only while fiat_transactions.*
          // returns them in the order of the insert column list.
          val _tmpTransaction = DbFiatTransaction(
            id = _stmt.getText(0),
            walletId = _stmt.getText(1),
            assetId = _stmt.getText(2),
            transactionType = _stmt.getText(3),
            provider = _stmt.getText(4),
            status = _stmt.getText(5),
            fiatAmount = _stmt.getDouble(6),
            fiatCurrency = _stmt.getText(7),
            value = _stmt.getText(8),
            createdAt = _stmt.getLong(9),
            detailsUrl = if (_stmt.isNull(10)) null else _stmt.getText(10),
          )
          _result.add(DbFiatTransactionWithAsset(_tmpTransaction, EntityRows.readAsset(_stmt, 11, __chainConverters, __storeConverters)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters need to be provided to the builder; the two this class uses are created in its
     * fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
