/*
 * Implements PricesDao over the `prices` and `currency_rates` tables. Writes go through INSERT OR
 * REPLACE adapters or single statements, each inside a write transaction opened by
 * performSuspending. Each read prepares a statement, binds it, steps through it and closes it in
 * finally, even when it throws. Price rows are always read with EntityRows.priceColumns and
 * readPrice from index 0. priceByKeyBody places the `asset_market` columns right after them, at
 * EntityRows.PRICE_COUNT, and getPriceInfo wraps that body in a Flow.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbFiatRate
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbPriceInfo
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [PricesDao] in the shape of Room's generated DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PricesDao_Impl(
  private val __db: RoomDatabase,
) : PricesDao {
  /**
   * Each nullable field is bound as SQL NULL when it is null. The currency is stored by its enum
   * name.
   */
  private val __insertAdapterOfDbPrice: EntityInsertAdapter<DbPrice> = object : EntityInsertAdapter<DbPrice>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `prices` (`asset_id`,`value`,`usd_value`,`day_changed`,`currency`,`updatedAt`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbPrice) {
      statement.bindText(1, entity.assetId)
      val _tmpValue: Double? = entity.value
      if (_tmpValue == null) statement.bindNull(2) else statement.bindDouble(2, _tmpValue)
      val _tmpUsdValue: Double? = entity.usdValue
      if (_tmpUsdValue == null) statement.bindNull(3) else statement.bindDouble(3, _tmpUsdValue)
      val _tmpDayChanged: Double? = entity.dayChanged
      if (_tmpDayChanged == null) statement.bindNull(4) else statement.bindDouble(4, _tmpDayChanged)
      statement.bindText(5, entity.currency.name)
      val _tmpUpdatedAt: Long? = entity.updatedAt
      if (_tmpUpdatedAt == null) statement.bindNull(6) else statement.bindLong(6, _tmpUpdatedAt)
    }
  }

  /**
   * A row that clashes on a unique key is replaced, not kept twice.
   */
  private val __insertAdapterOfDbFiatRate: EntityInsertAdapter<DbFiatRate> = object : EntityInsertAdapter<DbFiatRate>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `currency_rates` (`currency`,`rate`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbFiatRate) {
      statement.bindText(1, entity.currency)
      statement.bindDouble(2, entity.rate)
    }
  }

  /**
   * The whole list is written in one transaction.
   */
  public override suspend fun insert(prices: List<DbPrice>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbPrice.insert(_connection, prices)
  }

  /**
   * Builds one placeholder per id, so three ids give "IN (?,?,?)". There is no ORDER BY, so the
   * result does not follow the order of assetIds, and ids without a price are simply missing.
   */
  public override suspend fun getByAssets(assetIds: List<String>): List<DbPrice> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ").append(EntityRows.priceColumns("prices", "")).append(" FROM prices WHERE asset_id IN (")
    appendPlaceholders(_stringBuilder, assetIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in assetIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<DbPrice> = mutableListOf()
        while (_stmt.step()) {
          _result.add(EntityRows.readPrice(_stmt, 0)!!)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs again whenever `prices` or `asset_market` changes, and emits null while the asset has no
   * price row.
   */
  public override fun getPriceInfo(assetId: String): Flow<DbPriceInfo?> {
    return createFlow(__db, true, arrayOf("asset_market", "prices")) { _connection ->
      priceByKeyBody(assetId, this, _connection)
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM prices")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Rewrites every row from its dollar value. For example, usd_value 2.0 at rate 0.9 gives value
   * 1.8. A NULL usd_value gives a NULL value.
   */
  public override suspend fun convert(currency: String, rate: Double): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE prices SET value = usd_value * ?, currency = ?")
    try {
      _stmt.bindDouble(1, rate)
      _stmt.bindText(2, currency)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun setRates(rates: List<DbFiatRate>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbFiatRate.insert(_connection, rates)
  }

  /**
   * Looks the columns up by name, and returns the first matching row or null when there is none.
   */
  public override suspend fun getRate(currency: String): DbFiatRate? {
    val _sql: String = "SELECT * FROM currency_rates WHERE currency = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, currency)
        // Throws if the result has no column with that name.
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        if (_stmt.step()) DbFiatRate(_stmt.getText(_columnIndexOfCurrency), _stmt.getDouble(_columnIndexOfRate)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /** The body of [getPriceInfo], on a connection the caller holds; [dao] holds no state it needs. */
    @JvmStatic
    public fun priceByKeyBody(assetId: String, dao: PricesDao_Impl, _connection: SQLiteConnection): DbPriceInfo? {
      val _sql: String = "SELECT " + EntityRows.priceColumns("prices", "") + ", asset_market.* FROM prices" +
          " LEFT JOIN asset_market ON asset_market.asset_id = prices.asset_id WHERE prices.asset_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        _stmt.bindText(1, assetId)
        if (_stmt.step()) {
          val _first: Int = EntityRows.PRICE_COUNT
          // The first market column is asset_market.asset_id, the join key, so NULL there means
          // the join found no market.
          val _tmpMarket: DbAssetMarket? = if (_stmt.isNull(_first)) {
            null
          } else {
            // The helpers count from _first and turn SQL NULL into null, so double(1) reads column
            // PRICE_COUNT + 1. The indices assume `asset_market.*` follows the order of the fields
            // below.
            fun double(index: Int): Double? = if (_stmt.isNull(_first + index)) null else _stmt.getDouble(_first + index)
            fun long(index: Int): Long? = if (_stmt.isNull(_first + index)) null else _stmt.getLong(_first + index)
            DbAssetMarket(
              assetId = _stmt.getText(_first),
              marketCap = double(1),
              marketCapFdv = double(2),
              marketCapRank = long(3)?.toInt(),
              totalVolume = double(4),
              circulatingSupply = double(5),
              totalSupply = double(6),
              maxSupply = double(7),
              allTimeHigh = double(8),
              allTimeHighDate = long(9),
              allTimeHighChangePercentage = double(10),
              allTimeLow = double(11),
              allTimeLowDate = long(12),
              allTimeLowChangePercentage = double(13),
            )
          }
          // The price columns start at index 0, before the market's.
          DbPriceInfo(EntityRows.readPrice(_stmt, 0)!!, _tmpMarket)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
  }

    /**
     * Inserts one price, on a connection the caller holds. It returns Unit, typed Any as a lambda
     * body is, so callers in Java get a value.
     */
    @JvmStatic
    public fun priceEntityBody(dao: PricesDao_Impl, price: DbPrice, _connection: SQLiteConnection): Any =
        dao.__insertAdapterOfDbPrice.insert(_connection, price)

    /**
     * The DAO creates no converters of its own, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
