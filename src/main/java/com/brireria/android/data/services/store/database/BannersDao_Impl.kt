/*
 * Stores and reads banner rows in the `banners` table through Room's SQLite connection API,
 * pairing each banner it reads with its row from the `asset` table. Writes (saveBanner,
 * addBanners, updateStates, deleteAll) run through performSuspending as write transactions. The
 * two observe methods wrap a query in createFlow, so the list is read again whenever `asset` or
 * `banners` changes. Both list queries follow one order: step through the banner rows once to
 * collect asset ids, reset the statement, load every matching asset in one batched query, then
 * step again to build the results. Enum columns hold the constant names and are read back through
 * matching string converters.
 */
package com.brireria.android.data.services.store.database

import androidx.collection.ArrayMap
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
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbBanner
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AssetAssociation
import unnamed.AssetType
import unnamed.BannerEvent
import unnamed.BannerState
import unnamed.Chain

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BannersDao_Impl(
  __db: RoomDatabase,
) : BannersDao {
  /**
   * Database that every method passes to performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Turns the text `chain` column of an asset row into a Chain while assets are loaded for
   * banners.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  /**
   * Turns the text `associations` column into a list of AssetAssociation during the same asset
   * load.
   */
  private val __storeConverters: StoreConverters = StoreConverters()

  /**
   * Adapter for saveBanner: a row that conflicts on a constraint is replaced by the new banner.
   */
  private val __insertAdapterOfDbBanner: EntityInsertAdapter<DbBanner>

  /**
   * Adapter for addBanners: on a constraint conflict the stored row is kept and the incoming
   * banner is skipped, so adding a list does not overwrite banners already saved.
   */
  private val __insertAdapterOfDbBanner_1: EntityInsertAdapter<DbBanner>
  init {
    this.__db = __db
    this.__insertAdapterOfDbBanner = object : EntityInsertAdapter<DbBanner>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `banners` (`id`,`wallet_id`,`asset_id`,`state`,`event`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbBanner) {
        // Parameters 1 to 5 follow the column list in the query, and nullable wallet and asset ids
        // are bound as SQL NULL rather than text.
        statement.bindText(1, entity.id)
        val _tmpWalletId: String? = entity.walletId
        if (_tmpWalletId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWalletId)
        }
        val _tmpAssetId: String? = entity.assetId
        if (_tmpAssetId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAssetId)
        }
        // State and event are saved as the names returned by the enumToString helpers, and the
        // stringToEnum helpers must read those same names back.
        statement.bindText(4, __BannerState_enumToString(entity.state))
        statement.bindText(5, __BannerEvent_enumToString(entity.event))
      }
    }
    this.__insertAdapterOfDbBanner_1 = object : EntityInsertAdapter<DbBanner>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `banners` (`id`,`wallet_id`,`asset_id`,`state`,`event`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbBanner) {
        // Binding matches the replace adapter exactly; only the conflict clause of the query
        // differs.
        statement.bindText(1, entity.id)
        val _tmpWalletId: String? = entity.walletId
        if (_tmpWalletId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWalletId)
        }
        val _tmpAssetId: String? = entity.assetId
        if (_tmpAssetId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAssetId)
        }
        statement.bindText(4, __BannerState_enumToString(entity.state))
        statement.bindText(5, __BannerEvent_enumToString(entity.event))
      }
    }
  }

  /**
   * Arguments false and true make this a write that runs inside a transaction.
   */
  public override suspend fun saveBanner(banner: DbBanner): Unit = performSuspending(__db,
      false, true, fun(_connection: SQLiteConnection): Unit {
        __insertAdapterOfDbBanner.insert(_connection, banner)
      })

  /**
   * All banners of the list are inserted inside one transaction; an empty list writes nothing.
   */
  public override suspend fun addBanners(banners: List<DbBanner>): Unit =
      performSuspending(__db, false, true, fun(_connection: SQLiteConnection): Unit {
        __insertAdapterOfDbBanner_1.insert(_connection, banners)
      })

  /**
   * Emits the banners that belong to walletId or to no wallet and whose event is in events, each
   * paired with its asset, and emits again after writes to either table.
   */
  public override fun observeWalletBanners(walletId: String, events: List<BannerEvent>):
      Flow<List<DbBannerWithAsset>> {
    val _tmpEvents: List<BannerEvent> = events
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * FROM\n")
    _stringBuilder.append("            banners\n")
    _stringBuilder.append("        WHERE\n")
    _stringBuilder.append("            (wallet_id IS NULL OR wallet_id = ?)\n")
    _stringBuilder.append("            AND event IN (")
    // There is one placeholder per event, so with events [Stake, Onboarding] the clause becomes
    // `event IN (?,?)`, and queryWalletBanners binds walletId at 1 and the events at 2 and 3. The
    // SQL is built once, so each re-run of the flow relies on events still having this size.
    val _inputSize: Int = _tmpEvents.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    // True runs each query in a transaction, so both passes over the banners and the asset lookup
    // read the same state; the table names decide which writes trigger a new emission.
    return createFlow(__db, true, arrayOf("asset", "banners")) { _connection: SQLiteConnection ->
      queryWalletBanners(_connection, _sql, walletId, events)
    }
  }

  /**
   * Emits the banners for assetId or chainAssetId that belong to walletId or to no wallet. A null
   * walletId is bound as NULL, and because `wallet_id = NULL` is never true in SQL, only banners
   * with no wallet match.
   */
  public override fun observeAssetBanners(
    walletId: String?,
    assetId: String,
    chainAssetId: String,
  ): Flow<List<DbBannerWithAsset>> {
    return createFlow(__db, true, arrayOf("asset", "banners")) { _connection: SQLiteConnection ->
      queryAssetBanners(_connection, walletId, assetId, chainAssetId)
    }
  }

  public override suspend fun updateStates(from: BannerState, to: BannerState): Unit {
    return performSuspending(__db, false, true, fun(__connection: SQLiteConnection): Unit {
      // Moves every banner in state from to state to in one statement; for example,
      // updateStates(Active, Cancelled) turns all Active rows Cancelled and leaves AlwaysActive
      // ones as they are.
      val _sql: String = "UPDATE banners SET state = ? WHERE state = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // to goes to parameter 1 (the SET value) and from goes to parameter 2 (the WHERE value);
        // swapping them would reverse the move.
        _stmt.bindText(_argIndex, __BannerState_enumToString(to))
        _argIndex = 2
        _stmt.bindText(_argIndex, __BannerState_enumToString(from))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteAll(): Unit {
    // Runs executeDeleteAll in a write transaction and discards its Boolean result.
    performSuspending(__db, false, true, ::executeDeleteAll)
  }

  public override suspend fun getBanner(id: String): DbBanner? {
    // A read-only call without a transaction that returns null when no row matches and reads only
    // the first row otherwise.
    return performSuspending(__db, true, false, fun(__connection: SQLiteConnection): DbBanner? {
      val _sql: String = "SELECT * FROM banners WHERE id = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name, so `SELECT *` works whatever order the table's columns
        // have; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "asset_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _result: DbBanner?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String?
          if (_stmt.isNull(_columnIndexOfWalletId)) {
            _tmpWalletId = null
          } else {
            _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          }
          val _tmpAssetId: String?
          if (_stmt.isNull(_columnIndexOfAssetId)) {
            _tmpAssetId = null
          } else {
            _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          }
          val _tmpState: BannerState
          _tmpState = __BannerState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpEvent: BannerEvent
          _tmpEvent = __BannerEvent_stringToEnum(_stmt.getText(_columnIndexOfEvent))
          _result = DbBanner(id = _tmpId, walletId = _tmpWalletId, assetId = _tmpAssetId, state =
              _tmpState, event = _tmpEvent)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Runs the SQL from observeWalletBanners with walletId at parameter 1 and the events from
   * parameter 2 onward, in list order.
   */
  private fun queryWalletBanners(
    _connection: SQLiteConnection,
    _sql: String,
    walletId: String,
    events: List<BannerEvent>,
  ): List<DbBannerWithAsset> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex_1: Int = 1
      _stmt.bindText(_argIndex_1, walletId)
      _argIndex_1 = 2
      for (_item: BannerEvent in events) {
        val _tmp: String = __BannerEvent_enumToString(_item)
        _stmt.bindText(_argIndex_1, _tmp)
        _argIndex_1++
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "asset_id")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      // Keys are asset ids whose values stay null until the asset lookup fills them; duplicates
      // collapse, so ten banners on one asset produce a single key.
      val _tmpRelation: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>(0)
      while (_stmt.step()) {
        var _tmpKey: String?
        _tmpKey = null
        if (!_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpKey = _stmt.getText(_columnIndexOfAssetId)
        }
        // A banner with a NULL asset_id adds no key and later gets a null asset.
        if (_tmpKey != null) {
          _tmpRelation.put(_tmpKey, null)
        }
      }
      // Rewinds the statement while keeping its bindings, so the second loop reads the same rows
      // again once the assets are loaded.
      _stmt.reset()
      __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _tmpRelation)
      val _result: ArrayList<DbBannerWithAsset> = ArrayList<DbBannerWithAsset>()
      while (_stmt.step()) {
        val _item_1: DbBanner
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpWalletId: String?
        if (_stmt.isNull(_columnIndexOfWalletId)) {
          _tmpWalletId = null
        } else {
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
        }
        val _tmpAssetId: String?
        if (_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpAssetId = null
        } else {
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
        }
        val _tmpState: BannerState
        _tmpState = __BannerState_stringToEnum(_stmt.getText(_columnIndexOfState))
        val _tmpEvent: BannerEvent
        _tmpEvent = __BannerEvent_stringToEnum(_stmt.getText(_columnIndexOfEvent))
        _item_1 = DbBanner(id = _tmpId, walletId = _tmpWalletId, assetId = _tmpAssetId, state =
            _tmpState, event = _tmpEvent)
        val _tmpRelationKey: String?
        if (_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpRelationKey = null
        } else {
          _tmpRelationKey = _stmt.getText(_columnIndexOfAssetId)
        }
        // A banner whose asset id has no row in `asset` is still added, with asset null, because
        // its map entry stays null.
        val _tmpRelation_1: DbAsset? = if (_tmpRelationKey != null) _tmpRelation.get(_tmpRelationKey) else null
        _result.add(DbBannerWithAsset(banner = _item_1, asset = _tmpRelation_1))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same two-pass read as queryWalletBanners, but with a fixed query of three parameters.
   */
  private fun queryAssetBanners(
    _connection: SQLiteConnection,
    walletId: String?,
    assetId: String,
    chainAssetId: String,
  ): List<DbBannerWithAsset> {
    val _sql: String = """
        |
        |        SELECT * FROM
        |            banners
        |        WHERE
        |            (wallet_id IS NULL OR wallet_id = ?)
        |            AND asset_id IN (?, ?)
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (walletId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, walletId)
      }
      _argIndex = 2
      // assetId and chainAssetId fill the two slots of `asset_id IN (?, ?)`, so a banner matches
      // if it names either one; equal values simply match the same rows.
      _stmt.bindText(_argIndex, assetId)
      _argIndex = 3
      _stmt.bindText(_argIndex, chainAssetId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "asset_id")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _tmpRelation: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>(0)
      while (_stmt.step()) {
        var _tmpKey: String?
        _tmpKey = null
        if (!_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpKey = _stmt.getText(_columnIndexOfAssetId)
        }
        if (_tmpKey != null) {
          _tmpRelation.put(_tmpKey, null)
        }
      }
      _stmt.reset()
      __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _tmpRelation)
      val _result: ArrayList<DbBannerWithAsset> = ArrayList<DbBannerWithAsset>()
      while (_stmt.step()) {
        val _item: DbBanner
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpWalletId: String?
        if (_stmt.isNull(_columnIndexOfWalletId)) {
          _tmpWalletId = null
        } else {
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
        }
        val _tmpAssetId: String?
        if (_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpAssetId = null
        } else {
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
        }
        val _tmpState: BannerState
        _tmpState = __BannerState_stringToEnum(_stmt.getText(_columnIndexOfState))
        val _tmpEvent: BannerEvent
        _tmpEvent = __BannerEvent_stringToEnum(_stmt.getText(_columnIndexOfEvent))
        _item = DbBanner(id = _tmpId, walletId = _tmpWalletId, assetId = _tmpAssetId, state =
            _tmpState, event = _tmpEvent)
        val _tmpRelationKey: String?
        if (_stmt.isNull(_columnIndexOfAssetId)) {
          _tmpRelationKey = null
        } else {
          _tmpRelationKey = _stmt.getText(_columnIndexOfAssetId)
        }
        val _tmpRelation_1: DbAsset? = if (_tmpRelationKey != null) _tmpRelation.get(_tmpRelationKey) else null
        _result.add(DbBannerWithAsset(banner = _item, asset = _tmpRelation_1))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the values of _map with the DbAsset whose id equals each key and leaves null for keys
   * that have no asset row; both query methods call it between their two passes.
   */
  private fun __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection: SQLiteConnection, _map: ArrayMap<String, DbAsset?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set means no banner referenced an asset, so no query is run.
    if (__mapKeySet.isEmpty()) return
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Splits the map into smaller maps, runs this method on each one and copies the filled
      // values back, so no single query binds more than 999 parameters.
      recursiveFetchArrayMap(_map, false) { _tmpMap: ArrayMap<String, DbAsset?> ->
        __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Columns are listed explicitly, so the reads below can rely on fixed positions 0 to 16 in
      // this order.
      append("SELECT `id`,`name`,`symbol`,`decimals`,`type`,`chain`,`is_enabled`,`is_buy_enabled`,`is_sell_enabled`,`is_swap_enabled`,`is_stake_enabled`,`staking_apr`,`is_earn_enabled`,`earn_apr`,`rank`,`has_image`,`associations` FROM `asset` WHERE `id` IN (")
      val _inputSize: Int = _map.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argPosition: Int = 1
      // Keys are bound in the key set's iteration order, and their count equals the placeholders
      // appended from _map.size.
      for (item: String in __mapKeySet) {
        _stmt.bindText(_argPosition, item)
        _argPosition++
      }
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      // Without an id column no row can be matched to a key, so every value stays null.
      if (_columnIndexOfId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        // Rows are stored only for ids that were asked for.
        if (_map.containsKey(_tmpKey)) {
          val _tmpValue: DbAsset?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpSymbol: String
          _tmpSymbol = _stmt.getText(2)
          val _tmpDecimals: Int
          // decimals and rank are read as Long and narrowed to Int.
          _tmpDecimals = _stmt.getLong(3).toInt()
          val _tmpType: AssetType
          _tmpType = __AssetType_stringToEnum(_stmt.getText(4))
          val _tmp: String
          _tmp = _stmt.getText(5)
          val _tmpChain: Chain
          _tmpChain = __chainConverters.toChain(_tmp)
          val _tmpIsEnabled: Boolean
          // Flags are integers in which any non-zero value means true, so 1 gives true and 0 gives
          // false.
          _tmpIsEnabled = _stmt.getLong(6).toInt() != 0
          val _tmpIsBuyEnabled: Boolean
          _tmpIsBuyEnabled = _stmt.getLong(7).toInt() != 0
          val _tmpIsSellEnabled: Boolean
          _tmpIsSellEnabled = _stmt.getLong(8).toInt() != 0
          val _tmpIsSwapEnabled: Boolean
          _tmpIsSwapEnabled = _stmt.getLong(9).toInt() != 0
          val _tmpIsStakeEnabled: Boolean
          _tmpIsStakeEnabled = _stmt.getLong(10).toInt() != 0
          // The two APR columns are nullable, and NULL stays null instead of reading as 0.0.
          val _tmpStakingApr: Double?
          if (_stmt.isNull(11)) {
            _tmpStakingApr = null
          } else {
            _tmpStakingApr = _stmt.getDouble(11)
          }
          val _tmpIsEarnEnabled: Boolean
          _tmpIsEarnEnabled = _stmt.getLong(12).toInt() != 0
          val _tmpEarnApr: Double?
          if (_stmt.isNull(13)) {
            _tmpEarnApr = null
          } else {
            _tmpEarnApr = _stmt.getDouble(13)
          }
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(14).toInt()
          val _tmpHasImage: Boolean
          _tmpHasImage = _stmt.getLong(15).toInt() != 0
          val _tmp_1: String
          _tmp_1 = _stmt.getText(16)
          val _tmpAssociations: List<AssetAssociation>
          _tmpAssociations = __storeConverters.toAssetAssociations(_tmp_1)
          _tmpValue =
              DbAsset(id = _tmpId, name = _tmpName, symbol = _tmpSymbol, decimals = _tmpDecimals, type = _tmpType, chain = _tmpChain, isEnabled = _tmpIsEnabled, isBuyEnabled = _tmpIsBuyEnabled, isSellEnabled = _tmpIsSellEnabled, isSwapEnabled = _tmpIsSwapEnabled, isStakeEnabled = _tmpIsStakeEnabled, stakingApr = _tmpStakingApr, isEarnEnabled = _tmpIsEarnEnabled, earnApr = _tmpEarnApr, rank = _tmpRank, hasImage = _tmpHasImage, associations = _tmpAssociations)
          // Replaces the placeholder null for this key, and the second pass of the calling query
          // reads the new value.
          _map.put(_tmpKey, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps the stored text of the `type` column to AssetType by exact, case-sensitive match; any
   * other text, such as lowercase "erc20", throws IllegalArgumentException and fails the whole
   * query.
   */
  private fun __AssetType_stringToEnum(_value: String): AssetType = when (_value) {
    "JETTON" -> AssetType.JETTON
    "NATIVE" -> AssetType.NATIVE
    "SPL2022" -> AssetType.SPL2022
    "PERPETUAL" -> AssetType.PERPETUAL
    "ASA" -> AssetType.ASA
    "IBC" -> AssetType.IBC
    "SPL" -> AssetType.SPL
    "SPOT" -> AssetType.SPOT
    "BEP20" -> AssetType.BEP20
    "ERC20" -> AssetType.ERC20
    "SYNTH" -> AssetType.SYNTH
    "TIP20" -> AssetType.TIP20
    "TOKEN" -> AssetType.TOKEN
    "TRC20" -> AssetType.TRC20
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Writes each event as its constant's name; the when has no else branch, so adding a BannerEvent
   * constant stops compilation here until it gets a mapping.
   */
  private fun __BannerEvent_enumToString(_value: BannerEvent): String = when (_value) {
    BannerEvent.Stake -> "Stake"
    BannerEvent.AccountActivation -> "AccountActivation"
    BannerEvent.AccountBlockedMultiSignature -> "AccountBlockedMultiSignature"
    BannerEvent.ActivateAsset -> "ActivateAsset"
    BannerEvent.SuspiciousAsset -> "SuspiciousAsset"
    BannerEvent.Onboarding -> "Onboarding"
    BannerEvent.TradePerpetuals -> "TradePerpetuals"
  }

  /**
   * Reverses __BannerEvent_enumToString, and any text it would not produce throws
   * IllegalArgumentException.
   */
  private fun __BannerEvent_stringToEnum(_value: String): BannerEvent = when (_value) {
    "Stake" -> BannerEvent.Stake
    "AccountActivation" -> BannerEvent.AccountActivation
    "AccountBlockedMultiSignature" -> BannerEvent.AccountBlockedMultiSignature
    "ActivateAsset" -> BannerEvent.ActivateAsset
    "SuspiciousAsset" -> BannerEvent.SuspiciousAsset
    "Onboarding" -> BannerEvent.Onboarding
    "TradePerpetuals" -> BannerEvent.TradePerpetuals
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * These names are what inserts and updateStates write and what the WHERE clause of updateStates
   * compares against.
   */
  private fun __BannerState_enumToString(_value: BannerState): String = when (_value) {
    BannerState.Active -> "Active"
    BannerState.Cancelled -> "Cancelled"
    BannerState.AlwaysActive -> "AlwaysActive"
  }

  /**
   * Reverses __BannerState_enumToString, and unknown text throws IllegalArgumentException.
   */
  private fun __BannerState_stringToEnum(_value: String): BannerState = when (_value) {
    "Active" -> BannerState.Active
    "Cancelled" -> BannerState.Cancelled
    "AlwaysActive" -> BannerState.AlwaysActive
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /** The body of [deleteAll], on a connection the caller holds. */
    @JvmStatic
    public fun executeDeleteAll(__connection: SQLiteConnection): Boolean = run {
      // Deletes all rows of `banners` in one statement with no WHERE clause.
      val _sql: String = "DELETE FROM banners"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        // step returns the Boolean this function yields, which is false for a DELETE because it
        // produces no row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns no converter classes, since the two converters used here are created as this class's
     * own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
