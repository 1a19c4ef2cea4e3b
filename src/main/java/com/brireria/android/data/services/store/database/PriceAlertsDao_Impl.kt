/*
 * Reads and writes price alerts stored in the price_alerts table, using Room's SQLiteConnection
 * and SQLiteStatement API. Writes go through one insert adapter that binds the seven alert
 * columns. Plain reads map each row straight to DbPriceAlert. The joined reads work in two passes:
 * they first collect the distinct assetId values, then load the matching asset and prices rows in
 * batched IN queries, and finally build each DbPriceAlertWithAsset from those lookups. The private
 * enum converters and the StoreConverters and ChainConverters instances are shared by the write
 * and read paths, so stored text must round-trip through both directions. The companion functions
 * receive the DAO instance and an open connection from the suspending or Flow wrappers, which own
 * the transaction.
 */
package com.brireria.android.data.services.store.database

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbPriceAlert
import com.brireria.android.data.services.store.database.entities.DbPriceAlertWithAsset
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AssetAssociation
import unnamed.AssetId
import unnamed.AssetType
import unnamed.Chain
import unnamed.Currency
import unnamed.Fail
import unnamed.PriceAlertDirection

/**
 * Every public operation is routed through the given RoomDatabase, which supplies the connection
 * and, where requested, the transaction that the companion functions run in.
 */
public class PriceAlertsDao_Impl(
    db: RoomDatabase,
) : PriceAlertsDao {
    private val db: RoomDatabase

    /**
     * Created once in init and reused by every put call, so the SQL text and the column-to-index
     * binding order are defined in one place.
     */
    private val insertAdapterOfDbPriceAlert: EntityInsertAdapter<DbPriceAlert>

    /**
     * StoreConverters turns asset ids and association lists to and from text; the same instance
     * serves the insert adapter and every row-mapping function.
     */
    private val storeConverters: StoreConverters = StoreConverters()

    private val chainConverters: ChainConverters = ChainConverters()

    init {
        this.db = db
        // The adapter's createQuery and bind must agree: placeholder N in the SQL is the column at
        // position N in the column list, and bind fills exactly those seven indexes.
        this.insertAdapterOfDbPriceAlert = object : EntityInsertAdapter<DbPriceAlert>() {
            // OR REPLACE means an insert whose key collides with an existing row deletes that row
            // and writes the new one, so put acts as an upsert rather than failing on duplicates.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `price_alerts` (`id`,`assetId`,`currency`,`price`,`pricePercentChange`,`priceDirection`,`lastNotifiedAt`) VALUES (?,?,?,?,?,?,?)"

            // Indexes are 1-based as in SQLite; for example, the currency is bound at index 3 as
            // its enum name, such as "USD", through currencyToString.
            override fun bind(statement: SQLiteStatement, entity: DbPriceAlert) {
                statement.bindText(1, entity.id)
                statement.bindText(2, storeConverters.fromAssetId(entity.assetId))
                statement.bindText(3, currencyToString(entity.currency))
                val _tmpPrice: Double? = entity.price
                // Nullable fields bind SQL NULL explicitly, so a cleared price, percent change,
                // direction or notification time overwrites any earlier value when the row is
                // replaced.
                if (_tmpPrice == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPrice)
                }
                val _tmpPricePercentChange: Double? = entity.pricePercentChange
                if (_tmpPricePercentChange == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpPricePercentChange)
                }
                val _tmpPriceDirection: PriceAlertDirection? = entity.priceDirection
                if (_tmpPriceDirection == null) {
                    statement.bindNull(6)
                } else {
                    // Direction is stored as the text "Up" or "Down";
                    // priceAlertDirectionStringToEnum reads back only those exact, case-sensitive
                    // strings.
                    statement.bindText(6, priceAlertDirectionToString(_tmpPriceDirection))
                }
                val _tmpLastNotifiedAt: Long? = entity.lastNotifiedAt
                if (_tmpLastNotifiedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpLastNotifiedAt)
                }
            }
        }
    }

    /**
     * Runs as a write (not read-only) inside a transaction, so a list of alerts is inserted
     * all-or-nothing; an empty list inserts nothing.
     */
    override suspend fun put(alerts: List<DbPriceAlert>): Unit =
        performSuspending(db, false, true) { _connection ->
          putAlerts(this, alerts, _connection)
        }

    /**
     * createFlow re-runs the query whenever asset, prices or price_alerts change, since a change
     * in any of the three tables can alter the joined result; each run happens in a transaction,
     * so the alert rows and the relation lookups see the same snapshot.
     */
    override fun getAlertsWithAsset(): Flow<List<DbPriceAlertWithAsset>> =
        createFlow(
            db,
            true,
            arrayOf("asset", "prices", "price_alerts")
        ) { _connection -> queryAlertsWithAssets(this, _connection) }

    /**
     * Same observed tables and transaction as the unfiltered flow, but only alerts whose assetId
     * equals the argument are emitted; the list is empty if there are none or if the asset row is
     * missing.
     */
    override fun getAlertsWithAsset(assetId: String): Flow<List<DbPriceAlertWithAsset>> =
        createFlow(
            db,
            true,
            arrayOf("asset", "prices", "price_alerts")
        ) { _connection -> queryAlertsWithAssetByAssetId(assetId, this, _connection) }

    /**
     * Read-only and outside a transaction, because it is a single SELECT with no follow-up lookups
     * that would need a consistent snapshot.
     */
    override suspend fun getAllPriceAlerts(): List<DbPriceAlert> =
        performSuspending(db, true, false) { _connection -> queryAllAlerts(this, _connection) }

    /**
     * Returns alerts for one asset without joining asset, so alerts whose asset row is absent are
     * still returned here.
     */
    override suspend fun getAllPriceAlerts(assetId: String): List<DbPriceAlert> =
        performSuspending(db, true, false) { _connection -> queryAlertsByAssetId(assetId, this, _connection) }

    override suspend fun delete(ids: List<String>): Unit {
        // The IN list gets one placeholder per id; for ids ["a","b","c"] the SQL becomes DELETE
        // FROM price_alerts WHERE id IN (?,?,?), and deleteAlerts binds the ids in list order.
        val _sql: String = StringBuilder("DELETE FROM price_alerts WHERE id IN (").also { appendPlaceholders(it, ids.size) }.append(")").toString()
        return performSuspending(db, false, true) { _connection -> deleteAlerts(_sql, ids, _connection) }
    }

    /**
     * Deletes every alert row in one statement inside a write transaction; the table itself is
     * kept.
     */
    override suspend fun clear(): Unit =
        performSuspending(db, false, true) { _connection -> clearAlerts(_connection) }

    /**
     * Calls the interface's own default update, wrapped in one transaction so whatever writes and
     * deletes that default performs commit or roll back together.
     */
    override suspend fun update(alerts: List<DbPriceAlert>, deleteIds: List<String>): Unit =
        performInTransactionSuspending(db) { super@PriceAlertsDao_Impl.update(alerts, deleteIds) }

    /**
     * Maps the stored asset type text back to AssetType by exact name; any other text goes to
     * Fail.illegalArgument, which must not return because the function has no other exit, so an
     * unknown stored type aborts the whole row read.
     */
    private fun assetTypeStringToEnum(_value: String): AssetType {
        when (_value) {
            "JETTON" -> return AssetType.JETTON
            "NATIVE" -> return AssetType.NATIVE
            "SPL2022" -> return AssetType.SPL2022
            "PERPETUAL" -> return AssetType.PERPETUAL
            "ASA" -> return AssetType.ASA
            "IBC" -> return AssetType.IBC
            "SPL" -> return AssetType.SPL
            "SPOT" -> return AssetType.SPOT
            "BEP20" -> return AssetType.BEP20
            "ERC20" -> return AssetType.ERC20
            "SYNTH" -> return AssetType.SYNTH
            "TIP20" -> return AssetType.TIP20
            "TOKEN" -> return AssetType.TOKEN
            "TRC20" -> return AssetType.TRC20
            else -> Fail.illegalArgument("Can't convert value to enum, unknown value: ${_value}")
        }
    }

    /**
     * The when has no else branch, so adding a Currency constant makes this fail to compile until
     * a text value is chosen; each value is the constant's own name, which currencyStringToEnum
     * must accept for the round trip.
     */
    private fun currencyToString(_value: Currency): String {
        return when (_value) {
            Currency.MXN -> "MXN"
            Currency.CHF -> "CHF"
            Currency.CNY -> "CNY"
            Currency.THB -> "THB"
            Currency.HUF -> "HUF"
            Currency.AUD -> "AUD"
            Currency.IDR -> "IDR"
            Currency.RUB -> "RUB"
            Currency.ZAR -> "ZAR"
            Currency.EUR -> "EUR"
            Currency.NZD -> "NZD"
            Currency.SAR -> "SAR"
            Currency.SGD -> "SGD"
            Currency.BMD -> "BMD"
            Currency.KWD -> "KWD"
            Currency.HKD -> "HKD"
            Currency.JPY -> "JPY"
            Currency.GBP -> "GBP"
            Currency.DKK -> "DKK"
            Currency.KRW -> "KRW"
            Currency.PHP -> "PHP"
            Currency.CLP -> "CLP"
            Currency.TWD -> "TWD"
            Currency.PKR -> "PKR"
            Currency.BRL -> "BRL"
            Currency.CAD -> "CAD"
            Currency.BHD -> "BHD"
            Currency.MMK -> "MMK"
            Currency.VEF -> "VEF"
            Currency.VND -> "VND"
            Currency.CZK -> "CZK"
            Currency.TRY -> "TRY"
            Currency.INR -> "INR"
            Currency.ARS -> "ARS"
            Currency.BDT -> "BDT"
            Currency.NOK -> "NOK"
            Currency.USD -> "USD"
            Currency.LKR -> "LKR"
            Currency.ILS -> "ILS"
            Currency.PLN -> "PLN"
            Currency.NGN -> "NGN"
            Currency.UAH -> "UAH"
            Currency.XDR -> "XDR"
            Currency.MYR -> "MYR"
            Currency.AED -> "AED"
            Currency.SEK -> "SEK"
            Currency.BYN -> "BYN"
            Currency.KZT -> "KZT"
            Currency.UZS -> "UZS"
            Currency.EGP -> "EGP"
            Currency.KES -> "KES"
            Currency.COP -> "COP"
            Currency.MAD -> "MAD"
            Currency.GHS -> "GHS"
            Currency.PEN -> "PEN"
        }
    }

    /**
     * Inverse of currencyToString: the accepted strings must match its outputs exactly, or rows
     * written by the adapter could not be read back; unknown text stops the read through
     * Fail.illegalArgument.
     */
    private fun currencyStringToEnum(_value: String): Currency {
        when (_value) {
            "AED" -> return Currency.AED
            "ARS" -> return Currency.ARS
            "AUD" -> return Currency.AUD
            "BDT" -> return Currency.BDT
            "BHD" -> return Currency.BHD
            "BMD" -> return Currency.BMD
            "BRL" -> return Currency.BRL
            "BYN" -> return Currency.BYN
            "CAD" -> return Currency.CAD
            "CHF" -> return Currency.CHF
            "CLP" -> return Currency.CLP
            "CNY" -> return Currency.CNY
            "COP" -> return Currency.COP
            "CZK" -> return Currency.CZK
            "DKK" -> return Currency.DKK
            "EGP" -> return Currency.EGP
            "EUR" -> return Currency.EUR
            "GBP" -> return Currency.GBP
            "GHS" -> return Currency.GHS
            "HKD" -> return Currency.HKD
            "HUF" -> return Currency.HUF
            "IDR" -> return Currency.IDR
            "ILS" -> return Currency.ILS
            "INR" -> return Currency.INR
            "JPY" -> return Currency.JPY
            "KES" -> return Currency.KES
            "KRW" -> return Currency.KRW
            "KWD" -> return Currency.KWD
            "KZT" -> return Currency.KZT
            "LKR" -> return Currency.LKR
            "MAD" -> return Currency.MAD
            "MMK" -> return Currency.MMK
            "MXN" -> return Currency.MXN
            "MYR" -> return Currency.MYR
            "NGN" -> return Currency.NGN
            "NOK" -> return Currency.NOK
            "NZD" -> return Currency.NZD
            "PEN" -> return Currency.PEN
            "PHP" -> return Currency.PHP
            "PKR" -> return Currency.PKR
            "PLN" -> return Currency.PLN
            "RUB" -> return Currency.RUB
            "SAR" -> return Currency.SAR
            "SEK" -> return Currency.SEK
            "SGD" -> return Currency.SGD
            "THB" -> return Currency.THB
            "TRY" -> return Currency.TRY
            "TWD" -> return Currency.TWD
            "UAH" -> return Currency.UAH
            "USD" -> return Currency.USD
            "UZS" -> return Currency.UZS
            "VEF" -> return Currency.VEF
            "VND" -> return Currency.VND
            "XDR" -> return Currency.XDR
            "ZAR" -> return Currency.ZAR
            else -> Fail.illegalArgument("Can't convert value to enum, unknown value: ${_value}")
        }
    }

    /**
     * Exhaustive over the two directions, with no else, so a new direction must be given a text
     * form here and a matching branch in priceAlertDirectionStringToEnum.
     */
    private fun priceAlertDirectionToString(_value: PriceAlertDirection): String {
        return when (_value) {
            PriceAlertDirection.Up -> "Up"
            PriceAlertDirection.Down -> "Down"
        }
    }

    /**
     * Accepts only "Up" and "Down"; any other non-null text ends the read through
     * Fail.illegalArgument, while SQL NULL is handled by the callers before this is reached.
     */
    private fun priceAlertDirectionStringToEnum(_value: String): PriceAlertDirection {
        when {
            _value == "Up" -> return PriceAlertDirection.Up
            _value == "Down" -> return PriceAlertDirection.Down
            else -> Fail.illegalArgument("Can't convert value to enum, unknown value: ${_value}")
        }
    }

    /**
     * Fills the values of _map in place: keys are asset ids collected by the caller with null
     * values, and after this call each key whose asset row exists holds a DbAsset, while missing
     * ids stay null.
     */
    private fun fetchAssetRelation(connection: SQLiteConnection, _map: ArrayMap<String, DbAsset?>): Unit {
        val _foreignKeys: Set<String> = _map.keys
        // No parent rows means no keys, so the query is skipped; this also avoids building an IN
        // list with no placeholders.
        if (_foreignKeys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (_map.size > 999) {
            // Keeps each IN list within 999 bound parameters: recursiveFetchArrayMap calls this
            // method again on sub-maps of at most 999 keys and puts the assets found back into
            // _map, so 2500 keys become three smaller queries.
            recursiveFetchArrayMap(_map, false) { _map -> fetchAssetRelation(connection, _map) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`name`,`symbol`,`decimals`,`type`,`chain`,`is_enabled`,`is_buy_enabled`,`is_sell_enabled`,`is_swap_enabled`,`is_stake_enabled`,`staking_apr`,`is_earn_enabled`,`earn_apr`,`rank`,`has_image`,`associations` FROM `asset` WHERE `id` IN (")
        val _inputSize: Int = _foreignKeys.size
        // One placeholder per distinct key; a caller with alerts for assets A, A and B passes two
        // keys and gets IN (?,?).
        val _stmt: SQLiteStatement = connection.prepare(_stringBuilder.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
        var _argIndex: Int = 1
        val _iterator: Iterator<String> = _foreignKeys.iterator()
        while (_iterator.hasNext()) {
            val _item: String = _iterator.next()
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is looked up by name to read each row's id; if it is not in the
            // result, the map is left with all values null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the order of the SELECT column list above, so the two
            // must be changed together.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfSymbol: Int = 2
            val _columnIndexOfDecimals: Int = 3
            val _columnIndexOfType: Int = 4
            val _columnIndexOfChain: Int = 5
            val _columnIndexOfIsEnabled: Int = 6
            val _columnIndexOfIsBuyEnabled: Int = 7
            val _columnIndexOfIsSellEnabled: Int = 8
            val _columnIndexOfIsSwapEnabled: Int = 9
            val _columnIndexOfIsStakeEnabled: Int = 10
            val _columnIndexOfStakingApr: Int = 11
            val _columnIndexOfIsEarnEnabled: Int = 12
            val _columnIndexOfEarnApr: Int = 13
            val _columnIndexOfRank: Int = 14
            val _columnIndexOfHasImage: Int = 15
            val _columnIndexOfAssociations: Int = 16
            // Rows arrive in whatever order SQLite returns them; each row is placed by its id, so
            // order does not matter here.
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Only keys the caller asked for are stored; the check also keeps map entries
                // unchanged for any row outside the requested set.
                if (_key in _map) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpDecimals: Int
                    _tmpDecimals = _stmt.getLong(_columnIndexOfDecimals).toInt()
                    val _tmpType: AssetType
                    _tmpType = assetTypeStringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpChain: Chain?
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfChain)
                    // The chain column is read as non-null text but the converter yields Chain?,
                    // so text it cannot map ends up as a null chain rather than an error here.
                    _tmpChain = chainConverters.toChain(_tmp)
                    val _tmpIsEnabled: Boolean
                    // Booleans are stored as integers: 0 reads as false and any other value, such
                    // as 1 or 2, reads as true.
                    _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
                    val _tmpIsBuyEnabled: Boolean
                    _tmpIsBuyEnabled = _stmt.getLong(_columnIndexOfIsBuyEnabled).toInt() != 0
                    val _tmpIsSellEnabled: Boolean
                    _tmpIsSellEnabled = _stmt.getLong(_columnIndexOfIsSellEnabled).toInt() != 0
                    val _tmpIsSwapEnabled: Boolean
                    _tmpIsSwapEnabled = _stmt.getLong(_columnIndexOfIsSwapEnabled).toInt() != 0
                    val _tmpIsStakeEnabled: Boolean
                    _tmpIsStakeEnabled = _stmt.getLong(_columnIndexOfIsStakeEnabled).toInt() != 0
                    val _tmpStakingApr: Double?
                    if (_stmt.isNull(_columnIndexOfStakingApr)) {
                        _tmpStakingApr = null
                    } else {
                        _tmpStakingApr = _stmt.getDouble(_columnIndexOfStakingApr)
                    }
                    val _tmpIsEarnEnabled: Boolean
                    _tmpIsEarnEnabled = _stmt.getLong(_columnIndexOfIsEarnEnabled).toInt() != 0
                    val _tmpEarnApr: Double?
                    if (_stmt.isNull(_columnIndexOfEarnApr)) {
                        _tmpEarnApr = null
                    } else {
                        _tmpEarnApr = _stmt.getDouble(_columnIndexOfEarnApr)
                    }
                    val _tmpRank: Int
                    _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
                    val _tmpHasImage: Boolean
                    _tmpHasImage = _stmt.getLong(_columnIndexOfHasImage).toInt() != 0
                    val _tmpAssociations: List<AssetAssociation>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssociations)
                    // Associations are stored as one text column and expanded into a list by
                    // StoreConverters, so this column cannot be NULL for the read to succeed.
                    _tmpAssociations = storeConverters.toAssetAssociations(_tmp_1)
                    val _item_1: DbAsset = DbAsset(_tmpId, _tmpName, _tmpSymbol, _tmpDecimals, _tmpType, _tmpChain, _tmpIsEnabled, _tmpIsBuyEnabled, _tmpIsSellEnabled, _tmpIsSwapEnabled, _tmpIsStakeEnabled, _tmpStakingApr, _tmpIsEarnEnabled, _tmpEarnApr, _tmpRank, _tmpHasImage, _tmpAssociations)
                    // Overwrites the null placeholder for this id; because id is matched exactly,
                    // each key receives at most the asset whose id equals it.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same fill-in-place contract as fetchAssetRelation, but for the prices table keyed by
     * asset_id; assets with no price row keep a null value, which callers accept.
     */
    private fun fetchPriceRelation(connection: SQLiteConnection, _map: ArrayMap<String, DbPrice?>): Unit {
        val _foreignKeys: Set<String> = _map.keys
        if (_foreignKeys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _map -> fetchPriceRelation(connection, _map) }
            return
        }
        // Selects only the six price columns in a fixed order that the hard-coded indexes below
        // depend on.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `asset_id`,`value`,`usd_value`,`day_changed`,`currency`,`updatedAt` FROM `prices` WHERE `asset_id` IN (")
        val _inputSize: Int = _foreignKeys.size
        val _stmt: SQLiteStatement = connection.prepare(_stringBuilder.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
        var _argIndex: Int = 1
        val _iterator: Iterator<String> = _foreignKeys.iterator()
        while (_iterator.hasNext()) {
            val _item: String = _iterator.next()
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key is read from asset_id; if the column were absent the map would stay all
            // null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "asset_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfAssetId: Int = 0
            val _columnIndexOfValue: Int = 1
            val _columnIndexOfUsdValue: Int = 2
            val _columnIndexOfDayChanged: Int = 3
            val _columnIndexOfCurrency: Int = 4
            val _columnIndexOfUpdatedAt: Int = 5
            // If several prices rows share one asset_id, each later row overwrites the earlier one
            // in the map, so only the last row returned is kept.
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                if (_key in _map) {
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpValue: Double?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getDouble(_columnIndexOfValue)
                    }
                    val _tmpUsdValue: Double?
                    if (_stmt.isNull(_columnIndexOfUsdValue)) {
                        _tmpUsdValue = null
                    } else {
                        _tmpUsdValue = _stmt.getDouble(_columnIndexOfUsdValue)
                    }
                    val _tmpDayChanged: Double?
                    if (_stmt.isNull(_columnIndexOfDayChanged)) {
                        _tmpDayChanged = null
                    } else {
                        _tmpDayChanged = _stmt.getDouble(_columnIndexOfDayChanged)
                    }
                    val _tmpCurrency: Currency
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfCurrency)
                    // A currency text not known to currencyStringToEnum ends the whole relation
                    // fetch, and with it the enclosing query.
                    _tmpCurrency = currencyStringToEnum(_tmp)
                    val _tmpUpdatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    val _item_1: DbPrice = DbPrice(_tmpAssetId, _tmpValue, _tmpUsdValue, _tmpDayChanged, _tmpCurrency, _tmpUpdatedAt)
                    // Stores the price under its asset id; value, usdValue, dayChanged and
                    // updatedAt stay null when their columns are NULL.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Functions here take the DAO as an argument and a connection from the caller, so they can be
     * handed to the suspending and Flow wrappers, which own the connection and any transaction.
     */
    public companion object {
    /** The body of [put], on a connection the caller holds. */
    @JvmStatic
    public fun putAlerts(dao: PriceAlertsDao_Impl, alerts: List<DbPriceAlert>, _connection: SQLiteConnection): Unit = with(dao) {
      // with(dao) gives access to the DAO's private insert adapter; the adapter binds and executes
      // the insert once per alert, in list order, on this connection.
      insertAdapterOfDbPriceAlert.insert(_connection, alerts)
    }

        /**
         * No converters are supplied by the database builder; both converter classes are created
         * directly as fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Two-pass read: the first pass gathers relation keys, the relations are loaded in bulk,
         * and the second pass over the same statement builds the results.
         */
        @JvmStatic public fun queryAlertsWithAssets(impl: PriceAlertsDao_Impl, connection: SQLiteConnection):
                List<DbPriceAlertWithAsset> {
            // The inner JOIN keeps only alerts whose asset row exists, and ORDER BY asset.rank
            // DESC puts alerts for higher-ranked assets first; the order among equal ranks is not
            // defined.
            val _sql: String = "SELECT price_alerts.* FROM price_alerts JOIN asset ON asset.id = price_alerts.assetId ORDER BY asset.rank DESC"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfPricePercentChange: Int = getColumnIndexOrThrow(_stmt, "pricePercentChange")
                val _columnIndexOfPriceDirection: Int = getColumnIndexOrThrow(_stmt, "priceDirection")
                val _columnIndexOfLastNotifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastNotifiedAt")
                // ArrayMap keys are unique, so several alerts for one asset produce a single
                // lookup key.
                val _collectionAsset: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>(0)
                val _collectionPrice: ArrayMap<String, DbPrice?> = ArrayMap<String, DbPrice?>(0)
                // First pass reads only assetId, once for each relation map, to learn which assets
                // and prices to load.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfAssetId)
                    _collectionAsset.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfAssetId)
                    _collectionPrice.put(_tmpKey_1, null)
                }
                // reset rewinds the statement to before its first row with the same bindings, so
                // the second loop walks the same alerts again without preparing the query a second
                // time.
                _stmt.reset()
                // Both relation fetches run on the same connection as the alert query, so inside
                // the Flow's transaction they read the same snapshot.
                impl.fetchAssetRelation(connection, _collectionAsset)
                impl.fetchPriceRelation(connection, _collectionPrice)
                val _result: MutableList<DbPriceAlertWithAsset> = mutableListOf<DbPriceAlertWithAsset>()
                // Second pass builds one DbPriceAlertWithAsset per alert row, in the SQL order.
                while (_stmt.step()) {
                    val _item: DbPriceAlert
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAssetId: AssetId
                    val _tmp: String?
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                    _tmp = _tmp_1
                    // The stored text becomes an AssetId through StoreConverters; the same text
                    // also serves as the raw key into both relation maps below.
                    _tmpAssetId = impl.storeConverters.toAssetId(_tmp)
                    val _tmpCurrency: Currency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfCurrency)
                    _tmpCurrency = impl.currencyStringToEnum(_tmp_2)
                    val _tmpPrice: Double?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpPrice = null
                    } else {
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                    }
                    val _tmpPricePercentChange: Double?
                    if (_stmt.isNull(_columnIndexOfPricePercentChange)) {
                        _tmpPricePercentChange = null
                    } else {
                        _tmpPricePercentChange = _stmt.getDouble(_columnIndexOfPricePercentChange)
                    }
                    val _tmpPriceDirection: PriceAlertDirection?
                    if (_stmt.isNull(_columnIndexOfPriceDirection)) {
                        _tmpPriceDirection = null
                    } else {
                        // Direction text is converted only when the column is not NULL, so a
                        // missing direction stays null in the alert.
                        _tmpPriceDirection = impl.priceAlertDirectionStringToEnum(_stmt.getText(_columnIndexOfPriceDirection))
                    }
                    val _tmpLastNotifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLastNotifiedAt)) {
                        _tmpLastNotifiedAt = null
                    } else {
                        _tmpLastNotifiedAt = _stmt.getLong(_columnIndexOfLastNotifiedAt)
                    }
                    _item = DbPriceAlert(_tmpId, _tmpAssetId, _tmpCurrency, _tmpPrice, _tmpPricePercentChange, _tmpPriceDirection, _tmpLastNotifiedAt)
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpRelation: DbAsset?
                    _tmpRelation = _collectionAsset.get(_tmpKey_2)
                    // The JOIN guarantees a matching asset row, so a null here means the asset
                    // could not be loaded; error throws IllegalStateException and the whole list
                    // is lost.
                    if (_tmpRelation == null) {
                        error("Relationship item 'asset' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'assetId' and entityColumn named 'id'.")
                    }
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpRelation_1: DbPrice?
                    _tmpRelation_1 = _collectionPrice.get(_tmpKey_3)
                    // The price relation may be null when the asset has no prices row; only the
                    // asset is required.
                    val _item_1: DbPriceAlertWithAsset = DbPriceAlertWithAsset(_item, _tmpRelation, _tmpRelation_1)
                    _result.add(_item_1)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same two-pass read as queryAlertsWithAssets, limited to one asset id.
         */
        @JvmStatic public fun queryAlertsWithAssetByAssetId(
            assetId: String,
            impl: PriceAlertsDao_Impl,
            connection: SQLiteConnection,
        ): List<DbPriceAlertWithAsset> {
            // The single placeholder is the asset id; the JOIN still drops alerts whose asset row
            // is missing, and rank ordering is kept even though every row shares one asset.
            val _sql: String = "SELECT price_alerts.* FROM price_alerts JOIN asset ON asset.id = price_alerts.assetId WHERE price_alerts.assetId = ? ORDER BY asset.rank DESC"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bound before the column lookups and before the first step, since a statement's
                // parameters must be set before it is stepped.
                _stmt.bindText(_argIndex, assetId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfPricePercentChange: Int = getColumnIndexOrThrow(_stmt, "pricePercentChange")
                val _columnIndexOfPriceDirection: Int = getColumnIndexOrThrow(_stmt, "priceDirection")
                val _columnIndexOfLastNotifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastNotifiedAt")
                val _collectionAsset: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>(0)
                val _collectionPrice: ArrayMap<String, DbPrice?> = ArrayMap<String, DbPrice?>(0)
                // With one asset id every row gives the same key, so each relation map ends up
                // with at most one entry and each fetch is one small query.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfAssetId)
                    _collectionAsset.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfAssetId)
                    _collectionPrice.put(_tmpKey_1, null)
                }
                _stmt.reset()
                impl.fetchAssetRelation(connection, _collectionAsset)
                impl.fetchPriceRelation(connection, _collectionPrice)
                val _result: MutableList<DbPriceAlertWithAsset> = mutableListOf<DbPriceAlertWithAsset>()
                while (_stmt.step()) {
                    val _item: DbPriceAlert
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAssetId: AssetId
                    val _tmp: String?
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                    _tmp = _tmp_1
                    _tmpAssetId = impl.storeConverters.toAssetId(_tmp)
                    val _tmpCurrency: Currency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfCurrency)
                    _tmpCurrency = impl.currencyStringToEnum(_tmp_2)
                    val _tmpPrice: Double?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpPrice = null
                    } else {
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                    }
                    val _tmpPricePercentChange: Double?
                    if (_stmt.isNull(_columnIndexOfPricePercentChange)) {
                        _tmpPricePercentChange = null
                    } else {
                        _tmpPricePercentChange = _stmt.getDouble(_columnIndexOfPricePercentChange)
                    }
                    val _tmpPriceDirection: PriceAlertDirection?
                    if (_stmt.isNull(_columnIndexOfPriceDirection)) {
                        _tmpPriceDirection = null
                    } else {
                        _tmpPriceDirection = impl.priceAlertDirectionStringToEnum(_stmt.getText(_columnIndexOfPriceDirection))
                    }
                    val _tmpLastNotifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLastNotifiedAt)) {
                        _tmpLastNotifiedAt = null
                    } else {
                        _tmpLastNotifiedAt = _stmt.getLong(_columnIndexOfLastNotifiedAt)
                    }
                    _item = DbPriceAlert(_tmpId, _tmpAssetId, _tmpCurrency, _tmpPrice, _tmpPricePercentChange, _tmpPriceDirection, _tmpLastNotifiedAt)
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpRelation: DbAsset?
                    _tmpRelation = _collectionAsset.get(_tmpKey_2)
                    // Fails the same way as the unfiltered query if the joined asset cannot be
                    // loaded into the map.
                    if (_tmpRelation == null) {
                        error("Relationship item 'asset' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'assetId' and entityColumn named 'id'.")
                    }
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpRelation_1: DbPrice?
                    _tmpRelation_1 = _collectionPrice.get(_tmpKey_3)
                    val _item_1: DbPriceAlertWithAsset = DbPriceAlertWithAsset(_item, _tmpRelation, _tmpRelation_1)
                    _result.add(_item_1)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-pass read of every alert with no joins, so alerts are returned even if their
         * asset row does not exist; row order is whatever SQLite returns.
         */
        @JvmStatic public fun queryAllAlerts(impl: PriceAlertsDao_Impl, connection: SQLiteConnection): List<DbPriceAlert> {
            val _sql: String = "SELECT * FROM price_alerts"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // SELECT * columns are located by name, and getColumnIndexOrThrow fails fast if
                // the table lacks any expected column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfPricePercentChange: Int = getColumnIndexOrThrow(_stmt, "pricePercentChange")
                val _columnIndexOfPriceDirection: Int = getColumnIndexOrThrow(_stmt, "priceDirection")
                val _columnIndexOfLastNotifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastNotifiedAt")
                val _result: MutableList<DbPriceAlert> = mutableListOf<DbPriceAlert>()
                while (_stmt.step()) {
                    val _item: DbPriceAlert
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAssetId: AssetId
                    val _tmp: String?
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                    _tmp = _tmp_1
                    _tmpAssetId = impl.storeConverters.toAssetId(_tmp)
                    val _tmpCurrency: Currency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfCurrency)
                    _tmpCurrency = impl.currencyStringToEnum(_tmp_2)
                    val _tmpPrice: Double?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpPrice = null
                    } else {
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                    }
                    val _tmpPricePercentChange: Double?
                    if (_stmt.isNull(_columnIndexOfPricePercentChange)) {
                        _tmpPricePercentChange = null
                    } else {
                        _tmpPricePercentChange = _stmt.getDouble(_columnIndexOfPricePercentChange)
                    }
                    val _tmpPriceDirection: PriceAlertDirection?
                    if (_stmt.isNull(_columnIndexOfPriceDirection)) {
                        _tmpPriceDirection = null
                    } else {
                        _tmpPriceDirection = impl.priceAlertDirectionStringToEnum(_stmt.getText(_columnIndexOfPriceDirection))
                    }
                    val _tmpLastNotifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLastNotifiedAt)) {
                        _tmpLastNotifiedAt = null
                    } else {
                        _tmpLastNotifiedAt = _stmt.getLong(_columnIndexOfLastNotifiedAt)
                    }
                    _item = DbPriceAlert(_tmpId, _tmpAssetId, _tmpCurrency, _tmpPrice, _tmpPricePercentChange, _tmpPriceDirection, _tmpLastNotifiedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-pass read of the alerts for one asset id, without joining asset; an unknown id
         * gives an empty list.
         */
        @JvmStatic public fun queryAlertsByAssetId(
            assetId: String,
            impl: PriceAlertsDao_Impl,
            connection: SQLiteConnection,
        ): List<DbPriceAlert> {
            // assetId is compared as the stored text, so the argument must be in the same text
            // form that StoreConverters.fromAssetId writes.
            val _sql: String = "SELECT * FROM price_alerts WHERE assetId = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, assetId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfPricePercentChange: Int = getColumnIndexOrThrow(_stmt, "pricePercentChange")
                val _columnIndexOfPriceDirection: Int = getColumnIndexOrThrow(_stmt, "priceDirection")
                val _columnIndexOfLastNotifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastNotifiedAt")
                val _result: MutableList<DbPriceAlert> = mutableListOf<DbPriceAlert>()
                while (_stmt.step()) {
                    val _item: DbPriceAlert
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAssetId: AssetId
                    val _tmp: String?
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                    _tmp = _tmp_1
                    _tmpAssetId = impl.storeConverters.toAssetId(_tmp)
                    val _tmpCurrency: Currency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfCurrency)
                    _tmpCurrency = impl.currencyStringToEnum(_tmp_2)
                    val _tmpPrice: Double?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpPrice = null
                    } else {
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                    }
                    val _tmpPricePercentChange: Double?
                    if (_stmt.isNull(_columnIndexOfPricePercentChange)) {
                        _tmpPricePercentChange = null
                    } else {
                        _tmpPricePercentChange = _stmt.getDouble(_columnIndexOfPricePercentChange)
                    }
                    val _tmpPriceDirection: PriceAlertDirection?
                    if (_stmt.isNull(_columnIndexOfPriceDirection)) {
                        _tmpPriceDirection = null
                    } else {
                        _tmpPriceDirection = impl.priceAlertDirectionStringToEnum(_stmt.getText(_columnIndexOfPriceDirection))
                    }
                    val _tmpLastNotifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLastNotifiedAt)) {
                        _tmpLastNotifiedAt = null
                    } else {
                        _tmpLastNotifiedAt = _stmt.getLong(_columnIndexOfLastNotifiedAt)
                    }
                    _item = DbPriceAlert(_tmpId, _tmpAssetId, _tmpCurrency, _tmpPrice, _tmpPricePercentChange, _tmpPriceDirection, _tmpLastNotifiedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Runs the DELETE built by delete; the SQL must carry exactly ids.size placeholders, which
         * the caller guarantees by building it from the same list.
         */
        private fun deleteAlerts(sql: String, ids: List<String>, connection: SQLiteConnection): Unit {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // Binds the ids in list order to positions 1 through ids.size; duplicate ids just
                // repeat a value in the IN list and delete the row once.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the DELETE; it returns no rows, so the result of step is
                // not needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Empties price_alerts on the given connection; the surrounding transaction comes from
         * clear.
         */
        private fun clearAlerts(connection: SQLiteConnection): Unit {
            val _stmt: SQLiteStatement = connection.prepare("DELETE FROM price_alerts")
            try {
                _stmt.step()
            } finally {
                // Closing in finally releases the prepared statement even when the step throws.
                _stmt.close()
            }
        }
    }
}
