/*
 * Stores and reads perpetual trading positions in the perpetuals_positions table through Room's
 * SQLite connection API, turning wrapped ids and enums into text and back. Writes go through one
 * insert adapter that replaces rows by key, and through delete statements. deleteAndUpsert runs
 * the interface's own default body inside a single transaction. Reads that return
 * DbPerpetualPositionData step through the same statement twice: the first pass collects
 * perpetualId and assetId keys, the related perpetuals and asset rows are then loaded in batched
 * IN queries, and the second pass builds each result, throwing if a related row is missing. The
 * two observable reads are Flows that re-run whenever perpetuals, asset or perpetuals_positions
 * change.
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
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.data.services.store.database.entities.DbPerpetualPositionData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AssetAssociation
import unnamed.AssetId
import unnamed.AssetType
import unnamed.Chain
import unnamed.PerpetualDirection
import unnamed.PerpetualId
import unnamed.PerpetualMarginType
import unnamed.PerpetualOrderType
import unnamed.PerpetualProvider

/**
 * Takes the RoomDatabase whose connections every method borrows. Each call prepares its own
 * statements, and the use blocks close them when that call ends.
 */
internal class PerpetualPositionDao_Impl(
    __db: RoomDatabase,
) : PerpetualPositionDao {
    /**
     * Kept so each public method can hand it to performSuspending, createFlow or
     * performInTransactionSuspending, which supply and release the connection.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init. Its bind order must match the column list of its INSERT text, position
     * for position.
     */
    private val __insertAdapterOfDbPerpetualPosition: EntityInsertAdapter<DbPerpetualPosition>
    /**
     * Turns PerpetualId, AssetId and asset association lists into stored text and back. It is
     * shared by the insert binding, every position read and both relation loaders, so each write
     * conversion must stay paired with its read conversion.
     */
    private val __storeConverters: StoreConverters = StoreConverters()
    /**
     * Used only when loading asset rows, to turn the stored chain text into a Chain.
     */
    private val __chainConverters: ChainConverters = ChainConverters()

    /**
     * Property initializers run in declaration order, so both converter fields already exist when
     * the adapter below is created and later calls bind.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfDbPerpetualPosition = object : EntityInsertAdapter<DbPerpetualPosition>() {
            // INSERT OR REPLACE makes SQLite delete a row that conflicts on a key and write the
            // new one instead of failing, which is what lets upsertPositions update existing
            // positions.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `perpetuals_positions` (`id`,`walletId`,`perpetualId`,`assetId`,`size`,`sizeValue`,`leverage`,`entryPrice`,`liquidationPrice`,`marginType`,`direction`,`marginAmount`,`takeProfitPrice`,`takeProfitType`,`takeProfitOrderId`,`stopLossPrice`,`stopLossType`,`stopLossOrderId`,`pnl`,`funding`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders are 1-based and follow the column list: id is 1, walletId 2, and so on
            // up to updatedAt at 21. Shifting an index without changing the SQL text would store
            // values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: DbPerpetualPosition) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.walletId)
                // Ids are stored as the text StoreConverters produces. The readers reverse this
                // with toPerpetualId and toAssetId, and the relation loaders match these same
                // texts against perpetuals.id and asset.id.
                statement.bindText(3, __storeConverters.fromPerpetualId(entity.perpetualId))
                statement.bindText(4, __storeConverters.fromAssetId(entity.assetId))
                statement.bindDouble(5, entity.size)
                statement.bindDouble(6, entity.sizeValue)
                // Leverage is an Int widened to Long for binding; every read narrows it back with
                // toInt.
                statement.bindLong(7, entity.leverage.toLong())
                val _tmpEntryPrice: Double? = entity.entryPrice
                // Each nullable column gets SQL NULL rather than a default number, so readers can
                // use isNull to tell an absent price from a price of zero.
                if (_tmpEntryPrice == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpEntryPrice)
                }
                val _tmpLiquidationPrice: Double? = entity.liquidationPrice
                if (_tmpLiquidationPrice == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindDouble(9, _tmpLiquidationPrice)
                }
                // Enums are stored under the exact texts in the private converters below, so
                // Isolated is stored as the text Isolated. Changing a text there would leave older
                // rows unreadable, because the matching stringToEnum throws on text it does not
                // know.
                statement.bindText(10, __PerpetualMarginType_enumToString(entity.marginType))
                statement.bindText(11, __PerpetualDirection_enumToString(entity.direction))
                statement.bindDouble(12, entity.marginAmount)
                val _tmpTakeProfitPrice: Double? = entity.takeProfitPrice
                if (_tmpTakeProfitPrice == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindDouble(13, _tmpTakeProfitPrice)
                }
                // The order types are optional: a missing take-profit type stays NULL and is never
                // mapped to Market or Limit.
                val _tmpTakeProfitType: PerpetualOrderType? = entity.takeProfitType
                if (_tmpTakeProfitType == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, __PerpetualOrderType_enumToString(_tmpTakeProfitType))
                }
                val _tmpTakeProfitOrderId: String? = entity.takeProfitOrderId
                if (_tmpTakeProfitOrderId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpTakeProfitOrderId)
                }
                val _tmpStopLossPrice: Double? = entity.stopLossPrice
                if (_tmpStopLossPrice == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindDouble(16, _tmpStopLossPrice)
                }
                val _tmpStopLossType: PerpetualOrderType? = entity.stopLossType
                if (_tmpStopLossType == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, __PerpetualOrderType_enumToString(_tmpStopLossType))
                }
                val _tmpStopLossOrderId: String? = entity.stopLossOrderId
                if (_tmpStopLossOrderId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpStopLossOrderId)
                }
                statement.bindDouble(19, entity.pnl)
                // Funding is a Float, but the statement binds only doubles, so it is widened here
                // and narrowed with toFloat on read. A value such as 0.0125f is therefore stored
                // as the double nearest that float, not as 0.0125 exactly.
                val _tmpFunding: Float? = entity.funding
                if (_tmpFunding == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindDouble(20, _tmpFunding.toDouble())
                }
                // updatedAt is bound as given; nothing in this class sets it, so callers supply
                // the value.
                statement.bindLong(21, entity.updatedAt)
            }
        }
    }

    /**
     * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true)
     * and hands the work to runUpsertPositions, so the same insert body can also run on a
     * connection a caller already holds. An empty list inserts nothing.
     */
    public override suspend fun upsertPositions(items: List<DbPerpetualPosition>): Unit = performSuspending(__db, false, true) { _connection ->
      runUpsertPositions(this, items, _connection)
    }

    /**
     * The body is the interface's default deleteAndUpsert, run inside one transaction so that its
     * deletes and upserts commit together, or all roll back if any step throws.
     */
    public override suspend fun deleteAndUpsert(
        walletId: String,
        deleteIds: List<String>,
        items: List<DbPerpetualPosition>,
    ): Unit = performInTransactionSuspending(__db) {
        // The qualified super call picks the interface's default body. Calling deleteAndUpsert
        // without it would call this override again and recurse without end.
        super@PerpetualPositionDao_Impl.deleteAndUpsert(walletId, deleteIds, items)
    }

    /**
     * A row is removed only if it matches both the wallet and one of the ids, so an id that
     * belongs to another wallet is left alone.
     */
    public override suspend fun deleteByIds(walletId: String, ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = buildString {
            append("DELETE FROM perpetuals_positions WHERE walletId = ? AND id IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, walletId)
            _argIndex = 2
            // The loop binds ids in list order to match the placeholders. A duplicate id is bound
            // twice, which only matches the same row twice.
            for (_item: String in ids) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // A DELETE returns no rows, so a single step runs it.
            _stmt.step()
        }
    }

    /**
     * Clears positions for every wallet, unlike deleteByIds, which is limited to one walletId.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM perpetuals_positions"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * The Flow re-runs runGetPositionsData in a transaction whenever any of the three listed
     * tables changes. A change in perpetual prices can alter the sort order, and a change in an
     * asset row alters the attached data, so the position table alone would not be enough to
     * watch.
     */
    public override fun getPositionsData(walletId: String): Flow<List<DbPerpetualPositionData>> = createFlow(__db, true, arrayOf<String>("perpetuals", "asset", "perpetuals_positions")) { _connection ->
      runGetPositionsData(walletId, this, _connection)
    }

    /**
     * The same three tables are watched, so the single result is refreshed when its perpetual or
     * asset row changes and not only when the position itself changes. It emits null when the
     * wallet holds no position on that perpetual.
     */
    public override fun getPositionDataByPerpetual(walletId: String, perpetualId: String): Flow<DbPerpetualPositionData?> = createFlow(__db, true, arrayOf<String>("perpetuals", "asset", "perpetuals_positions")) { _connection ->
        val _sql: String = "SELECT * FROM perpetuals_positions WHERE walletId = ? AND perpetualId = ? LIMIT 1"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, walletId)
            _argIndex = 2
            _stmt.bindText(_argIndex, perpetualId)
            // Indexes are found by name because the query uses SELECT *. A missing column throws
            // at once instead of reading the wrong field.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
            val _columnIndexOfPerpetualId: Int = getColumnIndexOrThrow(_stmt, "perpetualId")
            val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
            val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
            val _columnIndexOfSizeValue: Int = getColumnIndexOrThrow(_stmt, "sizeValue")
            val _columnIndexOfLeverage: Int = getColumnIndexOrThrow(_stmt, "leverage")
            val _columnIndexOfEntryPrice: Int = getColumnIndexOrThrow(_stmt, "entryPrice")
            val _columnIndexOfLiquidationPrice: Int = getColumnIndexOrThrow(_stmt, "liquidationPrice")
            val _columnIndexOfMarginType: Int = getColumnIndexOrThrow(_stmt, "marginType")
            val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
            val _columnIndexOfMarginAmount: Int = getColumnIndexOrThrow(_stmt, "marginAmount")
            val _columnIndexOfTakeProfitPrice: Int = getColumnIndexOrThrow(_stmt, "takeProfitPrice")
            val _columnIndexOfTakeProfitType: Int = getColumnIndexOrThrow(_stmt, "takeProfitType")
            val _columnIndexOfTakeProfitOrderId: Int = getColumnIndexOrThrow(_stmt, "takeProfitOrderId")
            val _columnIndexOfStopLossPrice: Int = getColumnIndexOrThrow(_stmt, "stopLossPrice")
            val _columnIndexOfStopLossType: Int = getColumnIndexOrThrow(_stmt, "stopLossType")
            val _columnIndexOfStopLossOrderId: Int = getColumnIndexOrThrow(_stmt, "stopLossOrderId")
            val _columnIndexOfPnl: Int = getColumnIndexOrThrow(_stmt, "pnl")
            val _columnIndexOfFunding: Int = getColumnIndexOrThrow(_stmt, "funding")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            // Keys first go into these maps with null values. The relation loaders later fill each
            // value in place, and a key whose row is never found stays null.
            val _collectionPerpetual: ArrayMap<String, DbPerpetual?> = ArrayMap<String, DbPerpetual?>()
            val _collectionAsset: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>()
            // The first pass only collects keys. ArrayMap keeps each key once, so a perpetual or
            // asset named by several rows is requested only once.
            while (_stmt.step()) {
                // Keys are the raw column text, read before any conversion, so they equal the text
                // bound in the relation queries.
                val _tmpKey: String = _stmt.getText(_columnIndexOfPerpetualId)
                _collectionPerpetual[_tmpKey] = null
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfAssetId)
                _collectionAsset[_tmpKey_1] = null
            }
            // reset rewinds the statement and keeps its bound parameters, so the second pass reads
            // the same query again without binding anything anew.
            _stmt.reset()
            // Related rows are loaded before any result is built, because building a result needs
            // its perpetual and asset to be present already.
            __fetchRelationshipperpetualsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbPerpetual(_connection, _collectionPerpetual)
            __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _collectionAsset)
            val _result: DbPerpetualPositionData?
            if (_stmt.step()) {
                val _tmpPerpetualPosition: DbPerpetualPosition
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpWalletId: String
                _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                val _tmpPerpetualId: PerpetualId
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfPerpetualId)
                // The stored text becomes a PerpetualId through the same converter that produced
                // it on insert.
                _tmpPerpetualId = __storeConverters.toPerpetualId(_tmp)
                val _tmpAssetId: AssetId
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                _tmpAssetId = __storeConverters.toAssetId(_tmp_1)
                val _tmpSize: Double
                _tmpSize = _stmt.getDouble(_columnIndexOfSize)
                val _tmpSizeValue: Double
                _tmpSizeValue = _stmt.getDouble(_columnIndexOfSizeValue)
                val _tmpLeverage: Int
                // Leverage is read as a Long and narrowed to Int, the reverse of the widening done
                // in bind.
                _tmpLeverage = _stmt.getLong(_columnIndexOfLeverage).toInt()
                val _tmpEntryPrice: Double?
                if (_stmt.isNull(_columnIndexOfEntryPrice)) {
                    _tmpEntryPrice = null
                } else {
                    _tmpEntryPrice = _stmt.getDouble(_columnIndexOfEntryPrice)
                }
                val _tmpLiquidationPrice: Double?
                if (_stmt.isNull(_columnIndexOfLiquidationPrice)) {
                    _tmpLiquidationPrice = null
                } else {
                    _tmpLiquidationPrice = _stmt.getDouble(_columnIndexOfLiquidationPrice)
                }
                val _tmpMarginType: PerpetualMarginType
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfMarginType)
                // Throws IllegalArgumentException if the stored text is neither Cross nor
                // Isolated, so one unreadable row fails the whole read instead of being skipped.
                _tmpMarginType = __PerpetualMarginType_stringToEnum(_tmp_2)
                val _tmpDirection: PerpetualDirection
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfDirection)
                _tmpDirection = __PerpetualDirection_stringToEnum(_tmp_3)
                val _tmpMarginAmount: Double
                _tmpMarginAmount = _stmt.getDouble(_columnIndexOfMarginAmount)
                val _tmpTakeProfitPrice: Double?
                if (_stmt.isNull(_columnIndexOfTakeProfitPrice)) {
                    _tmpTakeProfitPrice = null
                } else {
                    _tmpTakeProfitPrice = _stmt.getDouble(_columnIndexOfTakeProfitPrice)
                }
                val _tmpTakeProfitType: PerpetualOrderType?
                if (_stmt.isNull(_columnIndexOfTakeProfitType)) {
                    _tmpTakeProfitType = null
                } else {
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfTakeProfitType)
                    _tmpTakeProfitType = __PerpetualOrderType_stringToEnum(_tmp_4)
                }
                val _tmpTakeProfitOrderId: String?
                if (_stmt.isNull(_columnIndexOfTakeProfitOrderId)) {
                    _tmpTakeProfitOrderId = null
                } else {
                    _tmpTakeProfitOrderId = _stmt.getText(_columnIndexOfTakeProfitOrderId)
                }
                val _tmpStopLossPrice: Double?
                if (_stmt.isNull(_columnIndexOfStopLossPrice)) {
                    _tmpStopLossPrice = null
                } else {
                    _tmpStopLossPrice = _stmt.getDouble(_columnIndexOfStopLossPrice)
                }
                val _tmpStopLossType: PerpetualOrderType?
                if (_stmt.isNull(_columnIndexOfStopLossType)) {
                    _tmpStopLossType = null
                } else {
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfStopLossType)
                    _tmpStopLossType = __PerpetualOrderType_stringToEnum(_tmp_5)
                }
                val _tmpStopLossOrderId: String?
                if (_stmt.isNull(_columnIndexOfStopLossOrderId)) {
                    _tmpStopLossOrderId = null
                } else {
                    _tmpStopLossOrderId = _stmt.getText(_columnIndexOfStopLossOrderId)
                }
                val _tmpPnl: Double
                _tmpPnl = _stmt.getDouble(_columnIndexOfPnl)
                val _tmpFunding: Float?
                if (_stmt.isNull(_columnIndexOfFunding)) {
                    _tmpFunding = null
                } else {
                    // Funding comes back as a double and is narrowed to Float, the reverse of the
                    // widening done when binding.
                    _tmpFunding = _stmt.getDouble(_columnIndexOfFunding).toFloat()
                }
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The arguments follow the same order as the INSERT column list, from id through
                // updatedAt.
                _tmpPerpetualPosition = DbPerpetualPosition(_tmpId,_tmpWalletId,_tmpPerpetualId,_tmpAssetId,_tmpSize,_tmpSizeValue,_tmpLeverage,_tmpEntryPrice,_tmpLiquidationPrice,_tmpMarginType,_tmpDirection,_tmpMarginAmount,_tmpTakeProfitPrice,_tmpTakeProfitType,_tmpTakeProfitOrderId,_tmpStopLossPrice,_tmpStopLossType,_tmpStopLossOrderId,_tmpPnl,_tmpFunding,_tmpUpdatedAt)
                val _tmpPerpetual: DbPerpetual?
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfPerpetualId)
                _tmpPerpetual = _collectionPerpetual[_tmpKey_2]
                // A position whose perpetual or asset row cannot be found makes error throw
                // IllegalStateException. The exception leaves this block, so the Flow fails rather
                // than emitting a result with a missing part.
                if (_tmpPerpetual == null) {
                    error("Relationship item 'perpetual' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'perpetualId' and entityColumn named 'id'.")
                }
                val _tmpAsset: DbAsset?
                val _tmpKey_3: String = _stmt.getText(_columnIndexOfAssetId)
                _tmpAsset = _collectionAsset[_tmpKey_3]
                if (_tmpAsset == null) {
                    error("Relationship item 'asset' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'assetId' and entityColumn named 'id'.")
                }
                // Bundles the position with its perpetual and asset; after the checks above, both
                // related values are non-null.
                _result = DbPerpetualPositionData(_tmpPerpetualPosition,_tmpPerpetual,_tmpAsset)
            } else {
                _result = null
            }
            // The value of the use block becomes the Flow's emission for this run.
            _result
        }
    }

    /**
     * A one-shot read on a read-only connection with no transaction. Unlike the Flow reads, it
     * returns bare positions with no perpetual or asset attached.
     */
    public override suspend fun getPositionsByProvider(walletId: String, provider: PerpetualProvider): List<DbPerpetualPosition> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT perpetuals_positions.* FROM perpetuals_positions INNER JOIN perpetuals ON perpetuals.id = perpetuals_positions.perpetualId WHERE perpetuals_positions.walletId = ? AND perpetuals.provider = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, walletId)
            _argIndex = 2
            // The provider is bound as its stored text, for example Hypercore, which has to equal
            // the text held in perpetuals.provider for rows to match.
            _stmt.bindText(_argIndex, __PerpetualProvider_enumToString(provider))
            // Name lookup works here because perpetuals_positions.* returns only position columns,
            // so names such as id and funding, which the perpetuals table also has, are not
            // duplicated in the result.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
            val _columnIndexOfPerpetualId: Int = getColumnIndexOrThrow(_stmt, "perpetualId")
            val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
            val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
            val _columnIndexOfSizeValue: Int = getColumnIndexOrThrow(_stmt, "sizeValue")
            val _columnIndexOfLeverage: Int = getColumnIndexOrThrow(_stmt, "leverage")
            val _columnIndexOfEntryPrice: Int = getColumnIndexOrThrow(_stmt, "entryPrice")
            val _columnIndexOfLiquidationPrice: Int = getColumnIndexOrThrow(_stmt, "liquidationPrice")
            val _columnIndexOfMarginType: Int = getColumnIndexOrThrow(_stmt, "marginType")
            val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
            val _columnIndexOfMarginAmount: Int = getColumnIndexOrThrow(_stmt, "marginAmount")
            val _columnIndexOfTakeProfitPrice: Int = getColumnIndexOrThrow(_stmt, "takeProfitPrice")
            val _columnIndexOfTakeProfitType: Int = getColumnIndexOrThrow(_stmt, "takeProfitType")
            val _columnIndexOfTakeProfitOrderId: Int = getColumnIndexOrThrow(_stmt, "takeProfitOrderId")
            val _columnIndexOfStopLossPrice: Int = getColumnIndexOrThrow(_stmt, "stopLossPrice")
            val _columnIndexOfStopLossType: Int = getColumnIndexOrThrow(_stmt, "stopLossType")
            val _columnIndexOfStopLossOrderId: Int = getColumnIndexOrThrow(_stmt, "stopLossOrderId")
            val _columnIndexOfPnl: Int = getColumnIndexOrThrow(_stmt, "pnl")
            val _columnIndexOfFunding: Int = getColumnIndexOrThrow(_stmt, "funding")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            // Rows are added in the order SQLite returns them. The query has no ORDER BY, so that
            // order is not fixed.
            val _result: MutableList<DbPerpetualPosition> = mutableListOf<DbPerpetualPosition>()
            while (_stmt.step()) {
                val _item: DbPerpetualPosition
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpWalletId: String
                _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                val _tmpPerpetualId: PerpetualId
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfPerpetualId)
                _tmpPerpetualId = __storeConverters.toPerpetualId(_tmp)
                val _tmpAssetId: AssetId
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
                _tmpAssetId = __storeConverters.toAssetId(_tmp_1)
                val _tmpSize: Double
                _tmpSize = _stmt.getDouble(_columnIndexOfSize)
                val _tmpSizeValue: Double
                _tmpSizeValue = _stmt.getDouble(_columnIndexOfSizeValue)
                val _tmpLeverage: Int
                _tmpLeverage = _stmt.getLong(_columnIndexOfLeverage).toInt()
                val _tmpEntryPrice: Double?
                if (_stmt.isNull(_columnIndexOfEntryPrice)) {
                    _tmpEntryPrice = null
                } else {
                    _tmpEntryPrice = _stmt.getDouble(_columnIndexOfEntryPrice)
                }
                val _tmpLiquidationPrice: Double?
                if (_stmt.isNull(_columnIndexOfLiquidationPrice)) {
                    _tmpLiquidationPrice = null
                } else {
                    _tmpLiquidationPrice = _stmt.getDouble(_columnIndexOfLiquidationPrice)
                }
                val _tmpMarginType: PerpetualMarginType
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfMarginType)
                _tmpMarginType = __PerpetualMarginType_stringToEnum(_tmp_2)
                val _tmpDirection: PerpetualDirection
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfDirection)
                _tmpDirection = __PerpetualDirection_stringToEnum(_tmp_3)
                val _tmpMarginAmount: Double
                _tmpMarginAmount = _stmt.getDouble(_columnIndexOfMarginAmount)
                val _tmpTakeProfitPrice: Double?
                if (_stmt.isNull(_columnIndexOfTakeProfitPrice)) {
                    _tmpTakeProfitPrice = null
                } else {
                    _tmpTakeProfitPrice = _stmt.getDouble(_columnIndexOfTakeProfitPrice)
                }
                val _tmpTakeProfitType: PerpetualOrderType?
                if (_stmt.isNull(_columnIndexOfTakeProfitType)) {
                    _tmpTakeProfitType = null
                } else {
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfTakeProfitType)
                    _tmpTakeProfitType = __PerpetualOrderType_stringToEnum(_tmp_4)
                }
                val _tmpTakeProfitOrderId: String?
                if (_stmt.isNull(_columnIndexOfTakeProfitOrderId)) {
                    _tmpTakeProfitOrderId = null
                } else {
                    _tmpTakeProfitOrderId = _stmt.getText(_columnIndexOfTakeProfitOrderId)
                }
                val _tmpStopLossPrice: Double?
                if (_stmt.isNull(_columnIndexOfStopLossPrice)) {
                    _tmpStopLossPrice = null
                } else {
                    _tmpStopLossPrice = _stmt.getDouble(_columnIndexOfStopLossPrice)
                }
                val _tmpStopLossType: PerpetualOrderType?
                if (_stmt.isNull(_columnIndexOfStopLossType)) {
                    _tmpStopLossType = null
                } else {
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfStopLossType)
                    _tmpStopLossType = __PerpetualOrderType_stringToEnum(_tmp_5)
                }
                val _tmpStopLossOrderId: String?
                if (_stmt.isNull(_columnIndexOfStopLossOrderId)) {
                    _tmpStopLossOrderId = null
                } else {
                    _tmpStopLossOrderId = _stmt.getText(_columnIndexOfStopLossOrderId)
                }
                val _tmpPnl: Double
                _tmpPnl = _stmt.getDouble(_columnIndexOfPnl)
                val _tmpFunding: Float?
                if (_stmt.isNull(_columnIndexOfFunding)) {
                    _tmpFunding = null
                } else {
                    _tmpFunding = _stmt.getDouble(_columnIndexOfFunding).toFloat()
                }
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                _item = DbPerpetualPosition(_tmpId,_tmpWalletId,_tmpPerpetualId,_tmpAssetId,_tmpSize,_tmpSizeValue,_tmpLeverage,_tmpEntryPrice,_tmpLiquidationPrice,_tmpMarginType,_tmpDirection,_tmpMarginAmount,_tmpTakeProfitPrice,_tmpTakeProfitType,_tmpTakeProfitOrderId,_tmpStopLossPrice,_tmpStopLossType,_tmpStopLossOrderId,_tmpPnl,_tmpFunding,_tmpUpdatedAt)
                _result.add(_item)
            }
            // An empty list is returned when nothing matches.
            _result
        }
    }

    /**
     * Turns stored asset type text back into an AssetType. Text outside these fourteen names
     * throws IllegalArgumentException, and that aborts the enclosing relation load and the read
     * that called it.
     */
    private fun __AssetType_stringToEnum(_value: String): AssetType = when (_value) {
        "NATIVE" -> AssetType.NATIVE
        "ERC20" -> AssetType.ERC20
        "BEP20" -> AssetType.BEP20
        "SPL" -> AssetType.SPL
        "SPL2022" -> AssetType.SPL2022
        "TRC20" -> AssetType.TRC20
        "TIP20" -> AssetType.TIP20
        "ASA" -> AssetType.ASA
        "SPOT" -> AssetType.SPOT
        "JETTON" -> AssetType.JETTON
        "SYNTH" -> AssetType.SYNTH
        "IBC" -> AssetType.IBC
        "TOKEN" -> AssetType.TOKEN
        "PERPETUAL" -> AssetType.PERPETUAL
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * A when over the enum with no else branch: adding a PerpetualMarginType constant stops
     * compilation until that constant gets a text here.
     */
    private fun __PerpetualMarginType_enumToString(_value: PerpetualMarginType): String = when (_value) {
        PerpetualMarginType.Cross -> "Cross"
        PerpetualMarginType.Isolated -> "Isolated"
    }

    /**
     * The inverse of the method above. Matching is exact and case-sensitive, so the text cross
     * would throw.
     */
    private fun __PerpetualMarginType_stringToEnum(_value: String): PerpetualMarginType = when (_value) {
        "Cross" -> PerpetualMarginType.Cross
        "Isolated" -> PerpetualMarginType.Isolated
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Long and Short are stored under their constant names; like the margin type, this when has no
     * else branch.
     */
    private fun __PerpetualDirection_enumToString(_value: PerpetualDirection): String = when (_value) {
        PerpetualDirection.Long -> "Long"
        PerpetualDirection.Short -> "Short"
    }

    /**
     * The read side for direction. Unknown text throws, which aborts the query that is reading the
     * row.
     */
    private fun __PerpetualDirection_stringToEnum(_value: String): PerpetualDirection = when (_value) {
        "Long" -> PerpetualDirection.Long
        "Short" -> PerpetualDirection.Short
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Used only for the optional take-profit and stop-loss types, and only after bind has checked
     * them for null.
     */
    private fun __PerpetualOrderType_enumToString(_value: PerpetualOrderType): String = when (_value) {
        PerpetualOrderType.Market -> "Market"
        PerpetualOrderType.Limit -> "Limit"
    }

    /**
     * Called only after isNull has ruled out NULL. Text other than Market or Limit throws.
     */
    private fun __PerpetualOrderType_stringToEnum(_value: String): PerpetualOrderType = when (_value) {
        "Market" -> PerpetualOrderType.Market
        "Limit" -> PerpetualOrderType.Limit
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * The enum has a single constant, so every bound provider becomes Hypercore; used as the
     * filter in getPositionsByProvider.
     */
    private fun __PerpetualProvider_enumToString(_value: PerpetualProvider): String = when (_value) {
        PerpetualProvider.Hypercore -> "Hypercore"
    }

    /**
     * Used when loading perpetuals rows into the relation map. A provider text other than
     * Hypercore throws.
     */
    private fun __PerpetualProvider_stringToEnum(_value: String): PerpetualProvider = when (_value) {
        "Hypercore" -> PerpetualProvider.Hypercore
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Fills the given map in place: for each asset id key it loads the asset row and stores it as
     * that key's value. Keys with no matching row stay null, and the callers turn that into an
     * error.
     */
    private fun __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection: SQLiteConnection, _map: ArrayMap<String, DbAsset?>) {
        val __mapKeySet: Set<String> = _map.keys
        // With no keys there is nothing to look up, so no query runs.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (_map.size > 999) {
            // recursiveFetchArrayMap splits the map into smaller maps and calls back here with
            // each one. With false as its second argument, each chunk's filled values are put back
            // into the original map.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _tmpMap)
            }
            return
        }
        // Columns are listed explicitly, so the fixed indexes 0 to 16 below match them by
        // position.
        val _sql: String = buildString {
            append("SELECT `id`,`name`,`symbol`,`decimals`,`type`,`chain`,`is_enabled`,`is_buy_enabled`,`is_sell_enabled`,`is_swap_enabled`,`is_stake_enabled`,`staking_apr`,`is_earn_enabled`,`earn_apr`,`rank`,`has_image`,`associations` FROM `asset` WHERE `id` IN (")
            val _inputSize: Int = __mapKeySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // Keys are bound in key-set order. Results are matched back by their id column, not by
            // position, so the order of returned rows does not matter.
            for (_item: String in __mapKeySet) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // If the id column cannot be found, the method returns without filling anything, and
            // the callers then throw on the null values.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These indexes follow the order of the SELECT list rather than a name lookup. Adding
            // or reordering a column in the SQL text has to shift them as well.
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
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Rows whose id was not requested are skipped. If two rows share an id, the later
                // one overwrites the earlier one.
                if (_tmpKey in _map) {
                    val _item_1: DbAsset
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpDecimals: Int
                    _tmpDecimals = _stmt.getLong(_columnIndexOfDecimals).toInt()
                    val _tmpType: AssetType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    _tmpType = __AssetType_stringToEnum(_tmp)
                    val _tmpChain: Chain
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfChain)
                    // Chain text goes through ChainConverters, while AssetType uses the local when
                    // above.
                    _tmpChain = __chainConverters.toChain(_tmp_1)
                    val _tmpIsEnabled: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
                    // Booleans are stored as integers, and any non-zero value reads as true, so 1
                    // or 2 give true and 0 gives false.
                    _tmpIsEnabled = _tmp_2 != 0
                    val _tmpIsBuyEnabled: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsBuyEnabled).toInt()
                    _tmpIsBuyEnabled = _tmp_3 != 0
                    val _tmpIsSellEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsSellEnabled).toInt()
                    _tmpIsSellEnabled = _tmp_4 != 0
                    val _tmpIsSwapEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsSwapEnabled).toInt()
                    _tmpIsSwapEnabled = _tmp_5 != 0
                    val _tmpIsStakeEnabled: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsStakeEnabled).toInt()
                    _tmpIsStakeEnabled = _tmp_6 != 0
                    // The two APR columns are nullable and stay null when unset; the other numeric
                    // columns are read directly.
                    val _tmpStakingApr: Double?
                    if (_stmt.isNull(_columnIndexOfStakingApr)) {
                        _tmpStakingApr = null
                    } else {
                        _tmpStakingApr = _stmt.getDouble(_columnIndexOfStakingApr)
                    }
                    val _tmpIsEarnEnabled: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsEarnEnabled).toInt()
                    _tmpIsEarnEnabled = _tmp_7 != 0
                    val _tmpEarnApr: Double?
                    if (_stmt.isNull(_columnIndexOfEarnApr)) {
                        _tmpEarnApr = null
                    } else {
                        _tmpEarnApr = _stmt.getDouble(_columnIndexOfEarnApr)
                    }
                    val _tmpRank: Int
                    _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
                    val _tmpHasImage: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfHasImage).toInt()
                    _tmpHasImage = _tmp_8 != 0
                    val _tmpAssociations: List<AssetAssociation>
                    val _tmp_9: String
                    _tmp_9 = _stmt.getText(_columnIndexOfAssociations)
                    // Associations are stored as one text value that StoreConverters turns into a
                    // list.
                    _tmpAssociations = __storeConverters.toAssetAssociations(_tmp_9)
                    _item_1 = DbAsset(_tmpId,_tmpName,_tmpSymbol,_tmpDecimals,_tmpType,_tmpChain,_tmpIsEnabled,_tmpIsBuyEnabled,_tmpIsSellEnabled,_tmpIsSwapEnabled,_tmpIsStakeEnabled,_tmpStakingApr,_tmpIsEarnEnabled,_tmpEarnApr,_tmpRank,_tmpHasImage,_tmpAssociations)
                    // Replaces the null placeholder for this key, so the caller's lookup finds the
                    // asset.
                    _map[_tmpKey] = _item_1
                }
            }
        }
    }

    /**
     * Uses the same batching scheme as the asset loader, here for perpetuals rows keyed by
     * perpetual id text.
     */
    private fun __fetchRelationshipperpetualsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbPerpetual(_connection: SQLiteConnection, _map: ArrayMap<String, DbPerpetual?>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipperpetualsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbPerpetual(_connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            // Fourteen columns are listed here, matching the fixed indexes 0 to 13 below.
            append("SELECT `id`,`name`,`provider`,`assetId`,`identifier`,`price`,`pricePercentChange24h`,`openInterest`,`volume24h`,`funding`,`maxLeverage`,`isIsolatedOnly`,`isEnabled`,`isPinned` FROM `perpetuals` WHERE `id` IN (")
            val _inputSize: Int = __mapKeySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            for (_item: String in __mapKeySet) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // Returning here leaves every value null, and the callers then throw.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfProvider: Int = 2
            val _columnIndexOfAssetId: Int = 3
            val _columnIndexOfIdentifier: Int = 4
            val _columnIndexOfPrice: Int = 5
            val _columnIndexOfPricePercentChange24h: Int = 6
            val _columnIndexOfOpenInterest: Int = 7
            val _columnIndexOfVolume24h: Int = 8
            val _columnIndexOfFunding: Int = 9
            val _columnIndexOfMaxLeverage: Int = 10
            val _columnIndexOfIsIsolatedOnly: Int = 11
            val _columnIndexOfIsEnabled: Int = 12
            val _columnIndexOfIsPinned: Int = 13
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // The key checked is the raw id text, while the stored entity receives the
                // converted PerpetualId.
                if (_tmpKey in _map) {
                    val _item_1: DbPerpetual
                    val _tmpId: PerpetualId
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfId)
                    _tmpId = __storeConverters.toPerpetualId(_tmp)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpProvider: PerpetualProvider
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfProvider)
                    // An unknown provider text throws, so one unreadable perpetual row fails every
                    // read that needs this map.
                    _tmpProvider = __PerpetualProvider_stringToEnum(_tmp_1)
                    val _tmpAssetId: AssetId
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfAssetId)
                    _tmpAssetId = __storeConverters.toAssetId(_tmp_2)
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpPrice: Double
                    _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                    val _tmpPricePercentChange24h: Double
                    _tmpPricePercentChange24h = _stmt.getDouble(_columnIndexOfPricePercentChange24h)
                    val _tmpOpenInterest: Double
                    _tmpOpenInterest = _stmt.getDouble(_columnIndexOfOpenInterest)
                    val _tmpVolume24h: Double
                    _tmpVolume24h = _stmt.getDouble(_columnIndexOfVolume24h)
                    val _tmpFunding: Double
                    _tmpFunding = _stmt.getDouble(_columnIndexOfFunding)
                    val _tmpMaxLeverage: Int
                    _tmpMaxLeverage = _stmt.getLong(_columnIndexOfMaxLeverage).toInt()
                    val _tmpIsIsolatedOnly: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsIsolatedOnly).toInt()
                    // isIsolatedOnly, isEnabled and isPinned are integer flags, where any non-zero
                    // value reads as true.
                    _tmpIsIsolatedOnly = _tmp_3 != 0
                    val _tmpIsEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
                    _tmpIsEnabled = _tmp_4 != 0
                    val _tmpIsPinned: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp_5 != 0
                    _item_1 = DbPerpetual(_tmpId,_tmpName,_tmpProvider,_tmpAssetId,_tmpIdentifier,_tmpPrice,_tmpPricePercentChange24h,_tmpOpenInterest,_tmpVolume24h,_tmpFunding,_tmpMaxLeverage,_tmpIsIsolatedOnly,_tmpIsEnabled,_tmpIsPinned)
                    // Fills the placeholder for this perpetual id, so the position readers can
                    // attach it.
                    _map[_tmpKey] = _item_1
                }
            }
        }
    }

    /**
     * Holds the bodies of upsertPositions and getPositionsData as static functions that take the
     * DAO and a connection, so the same work can run on a connection the caller already holds.
     */
    public companion object {
    /** The body of [getPositionsData], on a connection the caller holds. */
    @JvmStatic
    public fun runGetPositionsData(walletId: String, dao: PerpetualPositionDao_Impl, _connection: SQLiteConnection): List<DbPerpetualPositionData> = with(dao) {
      // Positions are joined to perpetuals only in order to sort them. ABS(size) * price ranks by
      // notional value whatever the sign, so size -2 at price 50 (100) comes before size 1 at
      // price 80 (80). A position with no perpetuals row is dropped by the inner join.
      val _sql: String = "SELECT perpetuals_positions.* FROM perpetuals_positions INNER JOIN perpetuals ON perpetuals.id = perpetuals_positions.perpetualId WHERE perpetuals_positions.walletId = ? ORDER BY ABS(perpetuals_positions.size) * perpetuals.price DESC"
      // use closes the statement when the block ends, including when a missing relation throws.
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          // walletId is the only parameter.
          _stmt.bindText(_argIndex, walletId)
          // Name lookup finds position columns because only perpetuals_positions.* is selected,
          // even though perpetuals also has id and funding columns.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
          val _columnIndexOfPerpetualId: Int = getColumnIndexOrThrow(_stmt, "perpetualId")
          val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
          val _columnIndexOfSizeValue: Int = getColumnIndexOrThrow(_stmt, "sizeValue")
          val _columnIndexOfLeverage: Int = getColumnIndexOrThrow(_stmt, "leverage")
          val _columnIndexOfEntryPrice: Int = getColumnIndexOrThrow(_stmt, "entryPrice")
          val _columnIndexOfLiquidationPrice: Int = getColumnIndexOrThrow(_stmt, "liquidationPrice")
          val _columnIndexOfMarginType: Int = getColumnIndexOrThrow(_stmt, "marginType")
          val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
          val _columnIndexOfMarginAmount: Int = getColumnIndexOrThrow(_stmt, "marginAmount")
          val _columnIndexOfTakeProfitPrice: Int = getColumnIndexOrThrow(_stmt, "takeProfitPrice")
          val _columnIndexOfTakeProfitType: Int = getColumnIndexOrThrow(_stmt, "takeProfitType")
          val _columnIndexOfTakeProfitOrderId: Int = getColumnIndexOrThrow(_stmt, "takeProfitOrderId")
          val _columnIndexOfStopLossPrice: Int = getColumnIndexOrThrow(_stmt, "stopLossPrice")
          val _columnIndexOfStopLossType: Int = getColumnIndexOrThrow(_stmt, "stopLossType")
          val _columnIndexOfStopLossOrderId: Int = getColumnIndexOrThrow(_stmt, "stopLossOrderId")
          val _columnIndexOfPnl: Int = getColumnIndexOrThrow(_stmt, "pnl")
          val _columnIndexOfFunding: Int = getColumnIndexOrThrow(_stmt, "funding")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          // The same two-pass scheme as getPositionDataByPerpetual, but over every row for the
          // wallet.
          val _collectionPerpetual: ArrayMap<String, DbPerpetual?> = ArrayMap<String, DbPerpetual?>()
          val _collectionAsset: ArrayMap<String, DbAsset?> = ArrayMap<String, DbAsset?>()
          while (_stmt.step()) {
              val _tmpKey: String = _stmt.getText(_columnIndexOfPerpetualId)
              _collectionPerpetual[_tmpKey] = null
              val _tmpKey_1: String = _stmt.getText(_columnIndexOfAssetId)
              _collectionAsset[_tmpKey_1] = null
          }
          // Rewinds the statement for the second pass. Bindings are kept, so walletId does not
          // need to be bound again.
          _stmt.reset()
          __fetchRelationshipperpetualsAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbPerpetual(_connection, _collectionPerpetual)
          __fetchRelationshipassetAscomBrireriaAndroidDataServicesStoreDatabaseEntitiesDbAsset(_connection, _collectionAsset)
          val _result: MutableList<DbPerpetualPositionData> = mutableListOf<DbPerpetualPositionData>()
          // The second pass builds one result per row, in the order that the query's ORDER BY
          // returns.
          while (_stmt.step()) {
              val _tmpPerpetualPosition: DbPerpetualPosition
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpWalletId: String
              _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
              val _tmpPerpetualId: PerpetualId
              val _tmp: String
              _tmp = _stmt.getText(_columnIndexOfPerpetualId)
              _tmpPerpetualId = __storeConverters.toPerpetualId(_tmp)
              val _tmpAssetId: AssetId
              val _tmp_1: String
              _tmp_1 = _stmt.getText(_columnIndexOfAssetId)
              _tmpAssetId = __storeConverters.toAssetId(_tmp_1)
              val _tmpSize: Double
              _tmpSize = _stmt.getDouble(_columnIndexOfSize)
              val _tmpSizeValue: Double
              _tmpSizeValue = _stmt.getDouble(_columnIndexOfSizeValue)
              val _tmpLeverage: Int
              _tmpLeverage = _stmt.getLong(_columnIndexOfLeverage).toInt()
              val _tmpEntryPrice: Double?
              if (_stmt.isNull(_columnIndexOfEntryPrice)) {
                  _tmpEntryPrice = null
              } else {
                  _tmpEntryPrice = _stmt.getDouble(_columnIndexOfEntryPrice)
              }
              val _tmpLiquidationPrice: Double?
              if (_stmt.isNull(_columnIndexOfLiquidationPrice)) {
                  _tmpLiquidationPrice = null
              } else {
                  _tmpLiquidationPrice = _stmt.getDouble(_columnIndexOfLiquidationPrice)
              }
              val _tmpMarginType: PerpetualMarginType
              val _tmp_2: String
              _tmp_2 = _stmt.getText(_columnIndexOfMarginType)
              _tmpMarginType = __PerpetualMarginType_stringToEnum(_tmp_2)
              val _tmpDirection: PerpetualDirection
              val _tmp_3: String
              _tmp_3 = _stmt.getText(_columnIndexOfDirection)
              _tmpDirection = __PerpetualDirection_stringToEnum(_tmp_3)
              val _tmpMarginAmount: Double
              _tmpMarginAmount = _stmt.getDouble(_columnIndexOfMarginAmount)
              val _tmpTakeProfitPrice: Double?
              if (_stmt.isNull(_columnIndexOfTakeProfitPrice)) {
                  _tmpTakeProfitPrice = null
              } else {
                  _tmpTakeProfitPrice = _stmt.getDouble(_columnIndexOfTakeProfitPrice)
              }
              val _tmpTakeProfitType: PerpetualOrderType?
              if (_stmt.isNull(_columnIndexOfTakeProfitType)) {
                  _tmpTakeProfitType = null
              } else {
                  val _tmp_4: String
                  _tmp_4 = _stmt.getText(_columnIndexOfTakeProfitType)
                  _tmpTakeProfitType = __PerpetualOrderType_stringToEnum(_tmp_4)
              }
              val _tmpTakeProfitOrderId: String?
              if (_stmt.isNull(_columnIndexOfTakeProfitOrderId)) {
                  _tmpTakeProfitOrderId = null
              } else {
                  _tmpTakeProfitOrderId = _stmt.getText(_columnIndexOfTakeProfitOrderId)
              }
              val _tmpStopLossPrice: Double?
              if (_stmt.isNull(_columnIndexOfStopLossPrice)) {
                  _tmpStopLossPrice = null
              } else {
                  _tmpStopLossPrice = _stmt.getDouble(_columnIndexOfStopLossPrice)
              }
              val _tmpStopLossType: PerpetualOrderType?
              if (_stmt.isNull(_columnIndexOfStopLossType)) {
                  _tmpStopLossType = null
              } else {
                  val _tmp_5: String
                  _tmp_5 = _stmt.getText(_columnIndexOfStopLossType)
                  _tmpStopLossType = __PerpetualOrderType_stringToEnum(_tmp_5)
              }
              val _tmpStopLossOrderId: String?
              if (_stmt.isNull(_columnIndexOfStopLossOrderId)) {
                  _tmpStopLossOrderId = null
              } else {
                  _tmpStopLossOrderId = _stmt.getText(_columnIndexOfStopLossOrderId)
              }
              val _tmpPnl: Double
              _tmpPnl = _stmt.getDouble(_columnIndexOfPnl)
              val _tmpFunding: Float?
              if (_stmt.isNull(_columnIndexOfFunding)) {
                  _tmpFunding = null
              } else {
                  _tmpFunding = _stmt.getDouble(_columnIndexOfFunding).toFloat()
              }
              val _tmpUpdatedAt: Long
              _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
              _tmpPerpetualPosition = DbPerpetualPosition(_tmpId,_tmpWalletId,_tmpPerpetualId,_tmpAssetId,_tmpSize,_tmpSizeValue,_tmpLeverage,_tmpEntryPrice,_tmpLiquidationPrice,_tmpMarginType,_tmpDirection,_tmpMarginAmount,_tmpTakeProfitPrice,_tmpTakeProfitType,_tmpTakeProfitOrderId,_tmpStopLossPrice,_tmpStopLossType,_tmpStopLossOrderId,_tmpPnl,_tmpFunding,_tmpUpdatedAt)
              val _tmpPerpetual: DbPerpetual?
              val _tmpKey_2: String = _stmt.getText(_columnIndexOfPerpetualId)
              _tmpPerpetual = _collectionPerpetual[_tmpKey_2]
              // A single position with a missing perpetual or asset makes the whole list fail with
              // IllegalStateException, not just that entry.
              if (_tmpPerpetual == null) {
                  error("Relationship item 'perpetual' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'perpetualId' and entityColumn named 'id'.")
              }
              val _tmpAsset: DbAsset?
              val _tmpKey_3: String = _stmt.getText(_columnIndexOfAssetId)
              _tmpAsset = _collectionAsset[_tmpKey_3]
              if (_tmpAsset == null) {
                  error("Relationship item 'asset' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'assetId' and entityColumn named 'id'.")
              }
              // The position, its perpetual and its asset travel together as one
              // DbPerpetualPositionData.
              _result.add(DbPerpetualPositionData(_tmpPerpetualPosition,_tmpPerpetual,_tmpAsset))
          }
          _result
      }
    }

    /** The body of [upsertPositions], on a connection the caller holds. */
    @JvmStatic
    public fun runUpsertPositions(dao: PerpetualPositionDao_Impl, items: List<DbPerpetualPosition>, _connection: SQLiteConnection): Unit = with(dao) {
      // insert binds and steps the adapter's statement for each item in list order. Because of
      // INSERT OR REPLACE, a later item with the same key replaces an earlier one.
      __insertAdapterOfDbPerpetualPosition.insert(_connection, items)
    }

        /**
         * Returns an empty list, so this DAO declares no converter classes that must be supplied
         * from outside; the two converters it uses are built in its own fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
