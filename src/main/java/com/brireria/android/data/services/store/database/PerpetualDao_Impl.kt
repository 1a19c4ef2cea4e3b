/*
 * Stores perpetual markets in the `perpetuals` table and reads each one back joined to its asset
 * row. Writes go through one upsert adapter, whose insert and update both fill columns 1–14 with
 * __bindDbPerpetual; setPinned changes a single flag. Each read builds its SQL from DATA_SELECT, a
 * filter and, for lists, ORDER, and runs it in a Flow. The Flow runs the query again whenever
 * `asset` or `perpetuals` changes. All reads share __queryData, which turns the first
 * PERPETUAL_COUNT columns into a DbPerpetual and passes the rest to EntityRows.readAsset.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.PerpetualProvider

/**
 * Implementation of [PerpetualDao] in the shape of Room's generated DAOs. A market and its asset
 * are read in one joined row; a market whose asset is not stored is left out.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PerpetualDao_Impl(
  private val __db: RoomDatabase,
) : PerpetualDao {
  /**
   * Only handed on to EntityRows.readAsset when the joined asset columns are read.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  /**
   * Turns the typed perpetual and asset ids into text when binding and back when reading.
   */
  private val __storeConverters: StoreConverters = StoreConverters()

  /**
   * EntityUpsertAdapter runs the insert first and, when it hits a unique-key conflict, runs the
   * update for that entity instead.
   */
  private val __upsertAdapterOfDbPerpetual: EntityUpsertAdapter<DbPerpetual> = EntityUpsertAdapter<DbPerpetual>(object : EntityInsertAdapter<DbPerpetual>() {
    // A plain INSERT without OR REPLACE, so an existing id raises the conflict that sends the
    // upsert to the update. The column order must match the indices in __bindDbPerpetual.
    protected override fun createQuery(): String =
        "INSERT INTO `perpetuals` (`id`,`name`,`provider`,`assetId`,`identifier`,`price`,`pricePercentChange24h`,`openInterest`,`volume24h`,`funding`,`maxLeverage`,`isIsolatedOnly`,`isEnabled`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbPerpetual) {
      __bindDbPerpetual(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbPerpetual>() {
    // Rewrites every column, the id included, of the row found by the 15th placeholder.
    protected override fun createQuery(): String =
        "UPDATE `perpetuals` SET `id` = ?,`name` = ?,`provider` = ?,`assetId` = ?,`identifier` = ?,`price` = ?,`pricePercentChange24h` = ?,`openInterest` = ?,`volume24h` = ?,`funding` = ?,`maxLeverage` = ?,`isIsolatedOnly` = ?,`isEnabled` = ?,`isPinned` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbPerpetual) {
      __bindDbPerpetual(statement, entity)
      // The WHERE placeholder gets the same id as column 1, so the row keeps its key.
      statement.bindText(15, __storeConverters.fromPerpetualId(entity.id))
    }
  })

  /**
   * Runs as a write transaction, so if one item fails, none of the list is kept.
   */
  public override suspend fun upsertPerpetuals(items: List<DbPerpetual>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbPerpetual.upsert(_connection, items)
  }

  /**
   * Touches only isPinned. An unknown id updates no rows and raises no error.
   */
  public override suspend fun setPinned(id: String, pinned: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE perpetuals SET isPinned = ? WHERE id = ?")
    try {
      _stmt.bindLong(1, if (pinned) 1L else 0L)
      _stmt.bindText(2, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Enabled markets only. Pinned ones come first, then the rest by 24h volume.
   */
  public override fun getPerpetualsData(): Flow<List<DbPerpetualData>> {
    // The filter has to sit between DATA_SELECT and ORDER, because SQL needs WHERE before ORDER
    // BY.
    val _sql: String = DATA_SELECT + " WHERE perpetuals.isEnabled != 0" + ORDER
    return createFlow(__db, true, arrayOf("asset", "perpetuals")) { _connection ->
      __queryData(_connection, _sql, emptyList())
    }
  }

  public override fun search(query: String): Flow<List<DbPerpetualData>> {
    // Matches the text anywhere in the name, and for ASCII letters SQLite's LIKE ignores case, so
    // "eth" finds "ETH-PERP". An empty query becomes '%%' and matches every enabled market.
    val _sql: String = DATA_SELECT + " WHERE perpetuals.isEnabled != 0 AND perpetuals.name LIKE '%' || ? || '%'" + ORDER
    return createFlow(__db, true, arrayOf("asset", "perpetuals")) { _connection ->
      __queryData(_connection, _sql, listOf(query))
    }
  }

  /**
   * Not limited to enabled markets and has no ORDER BY, so if several markets share the asset the
   * SQL does not fix which one is returned. Emits null when none matches.
   */
  public override fun getPerpetualByAssetId(assetId: String): Flow<DbPerpetualData?> {
    val _sql: String = DATA_SELECT + " WHERE perpetuals.assetId = ? LIMIT 1"
    return createFlow(__db, true, arrayOf("asset", "perpetuals")) { _connection ->
      __queryData(_connection, _sql, listOf(assetId)).firstOrNull()
    }
  }

  /**
   * Binds args in order from index 1, so each caller must pass exactly one string per `?` in its
   * SQL.
   */
  private fun __queryData(_connection: SQLiteConnection, _sql: String, args: List<String>): List<DbPerpetualData> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in args) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<DbPerpetualData> = mutableListOf()
      while (_stmt.step()) {
        // Indices 0–13 assume that `perpetuals.*` yields the columns in the order of the insert
        // query. valueOf reverses the enum name stored at bind time and throws on any other text.
        val _tmpPerpetual = DbPerpetual(
          id = __storeConverters.toPerpetualId(_stmt.getText(0)),
          name = _stmt.getText(1),
          provider = PerpetualProvider.valueOf(_stmt.getText(2)),
          assetId = __storeConverters.toAssetId(_stmt.getText(3)),
          identifier = _stmt.getText(4),
          price = _stmt.getDouble(5),
          pricePercentChange24h = _stmt.getDouble(6),
          openInterest = _stmt.getDouble(7),
          volume24h = _stmt.getDouble(8),
          funding = _stmt.getDouble(9),
          maxLeverage = _stmt.getLong(10).toInt(),
          isIsolatedOnly = _stmt.getLong(11) != 0L,
          isEnabled = _stmt.getLong(12) != 0L,
          isPinned = _stmt.getLong(13) != 0L,
        )
        // The inner JOIN means every row has an asset. Its columns start at index PERPETUAL_COUNT.
        _result.add(DbPerpetualData(_tmpPerpetual, EntityRows.readAsset(_stmt, PERPETUAL_COUNT, __chainConverters, __storeConverters)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Booleans are stored as 1 or 0 and the provider as its enum name, which __queryData reads back
   * with != 0 and valueOf.
   */
  private fun __bindDbPerpetual(statement: SQLiteStatement, entity: DbPerpetual) {
    statement.bindText(1, __storeConverters.fromPerpetualId(entity.id))
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.provider.name)
    statement.bindText(4, __storeConverters.fromAssetId(entity.assetId))
    statement.bindText(5, entity.identifier)
    statement.bindDouble(6, entity.price)
    statement.bindDouble(7, entity.pricePercentChange24h)
    statement.bindDouble(8, entity.openInterest)
    statement.bindDouble(9, entity.volume24h)
    statement.bindDouble(10, entity.funding)
    statement.bindLong(11, entity.maxLeverage.toLong())
    statement.bindLong(12, if (entity.isIsolatedOnly) 1L else 0L)
    statement.bindLong(13, if (entity.isEnabled) 1L else 0L)
    statement.bindLong(14, if (entity.isPinned) 1L else 0L)
  }

  public companion object {
    /**
     * Must equal the number of perpetuals columns, or the asset columns are read from the wrong
     * index. Adding a column also means changing both queries and __bindDbPerpetual.
     */
    private const val PERPETUAL_COUNT: Int = 14

    /**
     * The asset columns come after `perpetuals.*`, which puts their first one at index 14.
     */
    private val DATA_SELECT: String = "SELECT perpetuals.*, " + EntityRows.assetColumns("asset", "asset_") +
        " FROM perpetuals JOIN asset ON asset.id = perpetuals.assetId"

    /**
     * isPinned 1 sorts before 0, so a pinned market with volume 10 comes before an unpinned one
     * with 1000.
     */
    private const val ORDER: String = " ORDER BY perpetuals.isPinned DESC, perpetuals.volume24h DESC"

    /**
     * The converters are created as fields of this class, so the database supplies none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
