/*
 * Implements the asset DAO on Room's connection API. Writes go through entity adapters inside
 * `performSuspending` write transactions. Reads prepare a statement, bind arguments by position
 * and step through rows. Wallet-facing reads all start from one shared select; filters and search
 * terms are appended to it as SQL, and their arguments are collected into a list in the same order
 * as the placeholders they fill. Flows from `createFlow` run their query again whenever one of the
 * listed tables changes.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import com.brireria.android.data.services.store.database.entities.DbAssetLink
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbRecentActivity
import com.brireria.android.data.services.store.database.entities.DbRecentAsset
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AssetFilter
import unnamed.BuyableFilter
import unnamed.Chain
import unnamed.Chains
import unnamed.ChainsOrAssets
import unnamed.EnabledFilter
import unnamed.HasAvailableBalanceFilter
import unnamed.HasBalanceFilter
import unnamed.SellableFilter
import unnamed.SwappableFilter

/**
 * Implementation of [AssetsDao] in the shape of Room's generated DAOs. The [DbAssetInfo] reads
 * select the asset, the wallet's balance and the price side by side (aliased `balance_*` and
 * `price_*`) and read them back by position through [EntityRows].
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AssetsDao_Impl(
  private val __db: RoomDatabase,
) : AssetsDao {
  /**
   * One converter instance is shared by every bind and read, so Chain values map to column text
   * the same way on writes and filter clauses.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  private val __storeConverters: StoreConverters = StoreConverters()

  /**
   * INSERT OR IGNORE keeps an existing asset with the same id unchanged. The 17 column
   * placeholders are filled in the listed order.
   */
  private val __insertAdapterOfDbAsset: EntityInsertAdapter<DbAsset> = object : EntityInsertAdapter<DbAsset>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `asset` (`id`,`name`,`symbol`,`decimals`,`type`,`chain`,`is_enabled`,`is_buy_enabled`,`is_sell_enabled`,`is_swap_enabled`,`is_stake_enabled`,`staking_apr`,`is_earn_enabled`,`earn_apr`,`rank`,`has_image`,`associations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbAsset) {
      // bindAsset fills placeholders 1 to 17, so the column order in the query must match its
      // binding order.
      EntityRows.bindAsset(statement, 1, entity, __chainConverters, __storeConverters)
    }
  }

  private val __updateAdapterOfDbAsset: EntityDeleteOrUpdateAdapter<DbAsset> = object : EntityDeleteOrUpdateAdapter<DbAsset>() {
    // UPDATE OR ABORT fails the statement on a constraint violation; an id with no row changes
    // nothing.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `asset` SET `id` = ?,`name` = ?,`symbol` = ?,`decimals` = ?,`type` = ?,`chain` = ?,`is_enabled` = ?,`is_buy_enabled` = ?,`is_sell_enabled` = ?,`is_swap_enabled` = ?,`is_stake_enabled` = ?,`staking_apr` = ?,`is_earn_enabled` = ?,`earn_apr` = ?,`rank` = ?,`has_image` = ?,`associations` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbAsset) {
      EntityRows.bindAsset(statement, 1, entity, __chainConverters, __storeConverters)
      // Placeholder 18 is the WHERE id, bound after the 17 SET values.
      statement.bindText(18, entity.id)
    }
  }

  /**
   * Room's upsert adapter first tries the insert and, on a unique-key conflict, runs the update
   * below instead; a link is matched by asset id and name.
   */
  private val __upsertAdapterOfDbAssetLink: EntityUpsertAdapter<DbAssetLink> = EntityUpsertAdapter<DbAssetLink>(object : EntityInsertAdapter<DbAssetLink>() {
    protected override fun createQuery(): String = "INSERT INTO `asset_links` (`asset_id`,`name`,`url`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbAssetLink) {
      statement.bindText(1, entity.assetId)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.url)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbAssetLink>() {
    protected override fun createQuery(): String =
        "UPDATE `asset_links` SET `asset_id` = ?,`name` = ?,`url` = ? WHERE `asset_id` = ? AND `name` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbAssetLink) {
      statement.bindText(1, entity.assetId)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.url)
      // Placeholders 4 and 5 repeat the key from 1 and 2, so the update rewrites only the url of
      // the matched link.
      statement.bindText(4, entity.assetId)
      statement.bindText(5, entity.name)
    }
  })

  private val __upsertAdapterOfDbAssetMarket: EntityUpsertAdapter<DbAssetMarket> = EntityUpsertAdapter<DbAssetMarket>(object : EntityInsertAdapter<DbAssetMarket>() {
    // A market row is keyed by asset_id: the insert binds 14 values, and the update binds the same
    // 14 plus the key.
    protected override fun createQuery(): String =
        "INSERT INTO `asset_market` (`asset_id`,`marketCap`,`marketCapFdv`,`marketCapRank`,`totalVolume`,`circulatingSupply`,`totalSupply`,`maxSupply`,`allTimeHigh`,`allTimeHighDate`,`allTimeHighChangePercentage`,`allTimeLow`,`allTimeLowDate`,`allTimeLowChangePercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbAssetMarket) {
      __bindDbAssetMarket(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbAssetMarket>() {
    protected override fun createQuery(): String =
        "UPDATE `asset_market` SET `asset_id` = ?,`marketCap` = ?,`marketCapFdv` = ?,`marketCapRank` = ?,`totalVolume` = ?,`circulatingSupply` = ?,`totalSupply` = ?,`maxSupply` = ?,`allTimeHigh` = ?,`allTimeHighDate` = ?,`allTimeHighChangePercentage` = ?,`allTimeLow` = ?,`allTimeLowDate` = ?,`allTimeLowChangePercentage` = ? WHERE `asset_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbAssetMarket) {
      __bindDbAssetMarket(statement, entity)
      // Placeholder 15 is the WHERE key, after the 14 SET values bound by `__bindDbAssetMarket`.
      statement.bindText(15, entity.assetId)
    }
  })

  private val __insertAdapterOfDbRecentActivity: EntityInsertAdapter<DbRecentActivity> = object : EntityInsertAdapter<DbRecentActivity>() {
    // INSERT OR REPLACE swaps a row with the same unique key for the new one, so a repeated use
    // refreshes addedAt instead of adding a duplicate.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recent_assets` (`asset_id`,`wallet_id`,`to_asset_id`,`type`,`addedAt`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbRecentActivity) {
      statement.bindText(1, entity.assetId)
      statement.bindText(2, entity.walletId)
      val _tmpToAssetId: String? = entity.toAssetId
      // A recent entry without a target asset stores SQL NULL in to_asset_id.
      if (_tmpToAssetId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpToAssetId)
      }
      statement.bindText(4, entity.type)
      statement.bindLong(5, entity.addedAt)
    }
  }

  /**
   * The arguments false, true mean a writable connection inside a transaction; the body is shared
   * with Java callers through `insertAsset`.
   */
  public override suspend fun insert(asset: DbAsset): Unit = performSuspending(__db, false, true) { _connection ->
    insertAsset(this, asset, _connection)
  }

  /**
   * The adapter inserts each asset in turn within the one transaction; ids already stored are
   * skipped by the IGNORE clause.
   */
  public override suspend fun insert(assets: List<DbAsset>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbAsset.insert(_connection, assets)
  }

  public override suspend fun update(asset: DbAsset): Unit = performSuspending(__db, false, true) { _connection ->
    updateAsset(this, asset, _connection)
  }

  public override suspend fun getAsset(id: String): DbAsset? {
    val _sql: String = "SELECT * FROM asset WHERE id = ?"
    // The arguments true, false mean a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // The position of the id column is passed to `readAsset` as the start of the asset's
        // columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // No matching row gives null.
        if (_stmt.step()) EntityRows.readAsset(_stmt, _columnIndexOfId, __chainConverters, __storeConverters) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAssets(ids: List<String>): Flow<List<DbAsset>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly so `readAsset` can read from position 0. For three ids the
    // statement ends in `IN (?,?,?)`; an empty list yields `IN ()`, which SQLite treats as false,
    // so the flow emits an empty list.
    _stringBuilder.append("SELECT ").append(EntityRows.assetColumns("asset")).append(" FROM asset WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("asset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<DbAsset> = mutableListOf()
        while (_stmt.step()) {
          _result.add(EntityRows.readAsset(_stmt, 0, __chainConverters, __storeConverters))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAssetsInfo(walletId: String): Flow<List<DbAssetInfo>> {
    // Only assets the wallet has a balance row for and that are not hidden; the single argument
    // fills the join's wallet placeholder.
    val _sql: String = ASSET_INFO_SELECT + " WHERE balances.asset_id IS NOT NULL AND balances.is_visible != 0" + WALLET_ORDER
    // Prices are among the observed tables, so a price change re-emits the list with the new
    // order.
    return createFlow(__db, false, arrayOf("asset", "balances", "prices")) { _connection ->
      __queryAssetInfo(_connection, _sql, listOf<Any>(walletId))
    }
  }

  public override fun getAssetInfo(walletId: String, assetId: String): Flow<DbAssetInfo?> {
    // There is no condition on balances here, so an existing asset always yields a row; an unknown
    // asset id gives an empty result, which `firstOrNull` turns into null.
    val _sql: String = ASSET_INFO_SELECT + " WHERE asset.id = ?"
    return createFlow(__db, false, arrayOf("asset", "balances", "prices")) { _connection ->
      __queryAssetInfo(_connection, _sql, listOf<Any>(walletId, assetId)).firstOrNull()
    }
  }

  public override suspend fun getWalletAssets(walletId: String, filters: Set<AssetFilter>): List<DbAssetInfo> {
    // The wallet id goes first because the join's placeholder comes before every WHERE
    // placeholder.
    val _args: MutableList<Any> = mutableListOf(walletId)
    val _stringBuilder: StringBuilder = StringBuilder(ASSET_INFO_SELECT)
    _stringBuilder.append(" WHERE balances.asset_id IS NOT NULL")
    // Filters are joined with AND; an empty set leaves only the balance-row condition.
    for (_filter: AssetFilter in filters) {
      _stringBuilder.append(" AND ").append(__filterClause(_filter, _args))
    }
    _stringBuilder.append(WALLET_ORDER)
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      __queryAssetInfo(_connection, _sql, _args)
    }
  }

  public override fun filteredSearch(
    walletId: String,
    query: String,
    limit: Int,
    filters: Set<AssetFilter>,
    includeHidden: Boolean,
  ): Flow<List<DbAssetInfo>> {
    // The query appears three times, once each for the name, symbol and id placeholders. With
    // query "eth", name and symbol are matched against `'%eth%'`.
    val _args: MutableList<Any> = mutableListOf(walletId, query, query, query)
    val _stringBuilder: StringBuilder = StringBuilder(ASSET_INFO_SELECT)
    _stringBuilder.append(" WHERE (asset.name LIKE '%' || ? || '%' OR asset.symbol LIKE '%' || ? || '%' OR asset.id = ?)")
    if (!includeHidden) {
      // IS NULL keeps assets the wallet has no balance row for, so only rows explicitly marked
      // hidden are dropped.
      _stringBuilder.append(" AND (balances.is_visible IS NULL OR balances.is_visible != 0)")
    }
    for (_filter: AssetFilter in filters) {
      _stringBuilder.append(" AND ").append(__filterClause(_filter, _args))
    }
    // The LIMIT placeholder comes last, so its argument is added after every filter argument.
    _stringBuilder.append(WALLET_ORDER).append(" LIMIT ?")
    // `__queryAssetInfo` binds only Long or String values; an Int left here would fail the String
    // cast.
    _args.add(limit.toLong())
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("asset", "balances", "prices")) { _connection ->
      __queryAssetInfo(_connection, _sql, _args)
    }
  }

  public override suspend fun upsertLinks(links: List<DbAssetLink>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbAssetLink.upsert(_connection, links)
  }

  public override fun getLinks(assetId: String): Flow<List<DbAssetLink>> {
    val _sql: String = "SELECT * FROM asset_links WHERE asset_id = ?"
    // The flow watches only asset_links, so it re-emits when any link changes.
    return createFlow(__db, false, arrayOf("asset_links")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, assetId)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "asset_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MutableList<DbAssetLink> = mutableListOf()
        while (_stmt.step()) {
          _result.add(DbAssetLink(_stmt.getText(_columnIndexOfAssetId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfUrl)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertMarket(market: DbAssetMarket): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbAssetMarket.upsert(_connection, market)
  }

  public override suspend fun addRecent(recent: DbRecentActivity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbRecentActivity.insert(_connection, recent)
  }

  public override fun getRecentAssets(walletId: String, types: List<String>, limit: Int): Flow<List<DbRecentAsset>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The row is the asset-info columns followed by one extra column with the latest use.
    _stringBuilder.append("SELECT ").append(ASSET_INFO_COLUMNS).append(", MAX(recent_assets.addedAt) AS addedAt")
    // The inner join drops recent entries whose asset no longer exists.
    _stringBuilder.append(" FROM recent_assets JOIN asset ON asset.id = recent_assets.asset_id")
    // The balance is joined on the recent row's wallet, so walletId needs only one placeholder.
    _stringBuilder.append(" LEFT JOIN balances ON balances.asset_id = asset.id AND balances.wallet_id = recent_assets.wallet_id")
    _stringBuilder.append(" LEFT JOIN prices ON prices.asset_id = asset.id")
    _stringBuilder.append(" WHERE recent_assets.wallet_id = ? AND recent_assets.type IN (")
    appendPlaceholders(_stringBuilder, types.size)
    // GROUP BY merges an asset's several recent rows (other action types or targets) into one. For
    // example, a swap at 100 and a transfer at 200 give a single row with addedAt 200, and rows
    // are sorted newest first.
    _stringBuilder.append(") GROUP BY asset.id ORDER BY addedAt DESC LIMIT ?")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("recent_assets", "asset", "balances", "prices")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, walletId)
        // Types fill placeholders from 2 on; with two types, they take 2 and 3 and the limit takes
        // 4.
        _argIndex = 2
        for (_item: String in types) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<DbRecentAsset> = mutableListOf()
        while (_stmt.step()) {
          // addedAt sits just after all asset-info columns, at the 0-based position equal to their
          // count.
          _result.add(DbRecentAsset(__readAssetInfo(_stmt), _stmt.getLong(ASSET_INFO_WIDTH)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a [DbAssetInfo] select, binding [args] from the first placeholder (the wallet id is always
   * the first).
   */
  private fun __queryAssetInfo(_connection: SQLiteConnection, _sql: String, args: List<Any>): List<DbAssetInfo> {
    // Each call prepares its own statement, which the finally block closes even when binding or
    // reading throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: Any in args) {
        // Longs bind as integers; every other argument (wallet id, search text, chain text, asset
        // ids) binds as text.
        if (_item is Long) {
          _stmt.bindLong(_argIndex, _item)
        } else {
          _stmt.bindText(_argIndex, _item as String)
        }
        _argIndex++
      }
      val _result: MutableList<DbAssetInfo> = mutableListOf()
      while (_stmt.step()) {
        _result.add(__readAssetInfo(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The positions follow the order in `ASSET_INFO_COLUMNS`: the asset from 0, the balance after
   * the asset's columns, and the price after both.
   */
  private fun __readAssetInfo(_stmt: SQLiteStatement): DbAssetInfo = DbAssetInfo(
    asset = EntityRows.readAsset(_stmt, 0, __chainConverters, __storeConverters),
    balance = EntityRows.readBalance(_stmt, EntityRows.ASSET_COUNT, __storeConverters),
    price = EntityRows.readPrice(_stmt, EntityRows.ASSET_COUNT + EntityRows.BALANCE_COUNT),
  )

  /**
   * The SQL condition for one filter; its values are appended to [args] in placeholder order.
   */
  private fun __filterClause(filter: AssetFilter, args: MutableList<Any>): String = when (filter) {
    // In a search, an asset without a balance row has NULL here; NULL != 0 is not true, so this
    // filter also drops assets the wallet lacks.
    EnabledFilter -> "balances.is_visible != 0"
    BuyableFilter -> "asset.is_buy_enabled != 0"
    SellableFilter -> "asset.is_sell_enabled != 0"
    SwappableFilter -> "asset.is_swap_enabled != 0"
    // Like the visibility filter, a missing balance row compares as NULL and is excluded.
    HasBalanceFilter -> "balances.total_amount > 0"
    HasAvailableBalanceFilter -> "balances.available_amount > 0"
    is Chains -> {
      // Chains are turned into text with the same converter instance the writes are given, so the
      // IN list compares like with like.
      val _chains: List<String> = filter.chains.map { __chainConverters.fromChain(it as Chain) }
      args.addAll(_chains)
      "asset.chain IN (" + __placeholders(_chains.size) + ")"
    }
    is ChainsOrAssets -> {
      val _chains: List<String> = filter.chains.map { __chainConverters.fromChain(it as Chain) }
      val _assetIds: List<String> = filter.assetIds.map { it as String }
      // Chain arguments are added before asset ids, matching the order of their placeholders in
      // the clause. With one chain and two ids, the clause is `(asset.chain IN (?) OR asset.id IN
      // (?,?))`; an empty side becomes `IN ()` and is false, so the other side decides alone.
      args.addAll(_chains)
      args.addAll(_assetIds)
      "(asset.chain IN (" + __placeholders(_chains.size) + ") OR asset.id IN (" + __placeholders(_assetIds.size) + "))"
    }
    else -> throw IllegalArgumentException("Unknown asset filter: $filter")
  }

  /**
   * A count of 3 gives "?,?,?"; a count of 0 gives an empty string.
   */
  private fun __placeholders(count: Int): String = StringBuilder().also { appendPlaceholders(it, count) }.toString()

  /**
   * A null numeric field binds SQL NULL rather than 0. The rank is an Int and is widened to bind
   * as a long.
   */
  private fun __bindDbAssetMarket(statement: SQLiteStatement, entity: DbAssetMarket) {
    fun bindDouble(index: Int, value: Double?) {
      if (value == null) statement.bindNull(index) else statement.bindDouble(index, value)
    }
    fun bindLong(index: Int, value: Long?) {
      if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }
    statement.bindText(1, entity.assetId)
    bindDouble(2, entity.marketCap)
    bindDouble(3, entity.marketCapFdv)
    bindLong(4, entity.marketCapRank?.toLong())
    bindDouble(5, entity.totalVolume)
    bindDouble(6, entity.circulatingSupply)
    bindDouble(7, entity.totalSupply)
    bindDouble(8, entity.maxSupply)
    bindDouble(9, entity.allTimeHigh)
    bindLong(10, entity.allTimeHighDate)
    bindDouble(11, entity.allTimeHighChangePercentage)
    bindDouble(12, entity.allTimeLow)
    bindLong(13, entity.allTimeLowDate)
    bindDouble(14, entity.allTimeLowChangePercentage)
  }

  public companion object {
    /**
     * The balance and price columns are aliased with prefixes so their names do not clash with the
     * asset's columns; this order fixes the read positions.
     */
    private val ASSET_INFO_COLUMNS: String = EntityRows.assetColumns("asset") + "," +
        EntityRows.balanceColumns("balances", "balance_") + "," + EntityRows.priceColumns("prices", "price_")

    /**
     * The total column count of an asset-info row; a column appended after these starts at this
     * position.
     */
    private const val ASSET_INFO_WIDTH: Int = EntityRows.ASSET_COUNT + EntityRows.BALANCE_COUNT + EntityRows.PRICE_COUNT

    /** Every asset, with the balance of the wallet bound to the first placeholder and its price. */
    private val ASSET_INFO_SELECT: String = "SELECT " + ASSET_INFO_COLUMNS + " FROM asset" +
        " LEFT JOIN balances ON balances.asset_id = asset.id AND balances.wallet_id = ?" +
        " LEFT JOIN prices ON prices.asset_id = asset.id"

    /**
     * In SQLite NULL sorts lowest, so a missing is_pinned or total sorts after real values under
     * DESC. Missing prices count as 0: for example, 2 units at 1500 (3000) come before 10 units at
     * 100 (1000).
     */
    private const val WALLET_ORDER: String =
        " ORDER BY balances.is_pinned DESC, balances.total_amount * IFNULL(prices.value, 0) DESC, asset.rank DESC"

    /**
     * The converters are created by this class itself, so Room is asked to supply none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The body of [insert] for one asset, on a connection the caller holds. It returns Unit, typed
     * Any as a lambda body is, so callers in Java get a value.
     */
    @JvmStatic
    public fun insertAsset(dao: AssetsDao_Impl, asset: DbAsset, connection: SQLiteConnection): Any =
        dao.__insertAdapterOfDbAsset.insert(connection, asset)

    /** The body of [update], on a connection the caller holds; Unit, typed Any like [insertAsset]. */
    @JvmStatic
    public fun updateAsset(dao: AssetsDao_Impl, asset: DbAsset, connection: SQLiteConnection): Any =
        dao.__updateAdapterOfDbAsset.handle(connection, asset)
  }
}
