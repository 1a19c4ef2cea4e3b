package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.`data`.services.store.database.entities.DbBalance
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.BalanceMetadata

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BalancesDao_Impl(
    __db: RoomDatabase,
) : BalancesDao {
    private val __db: RoomDatabase

    private val __storeConverters: StoreConverters = StoreConverters()

    private val __insertAdapterOfDbBalance: EntityInsertAdapter<DbBalance>

    private val __insertAdapterOfDbBalance_1: EntityInsertAdapter<DbBalance>

    private val __updateAdapterOfDbBalance: EntityDeleteOrUpdateAdapter<DbBalance>
    init {
        this.__db = __db
        this.__insertAdapterOfDbBalance = object : EntityInsertAdapter<DbBalance>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `balances` (`asset_id`,`wallet_id`,`available`,`available_amount`,`frozen`,`frozen_amount`,`locked`,`locked_amount`,`staked`,`staked_amount`,`pending`,`pending_amount`,`rewards`,`rewards_amount`,`reserved`,`reserved_amount`,`withdrawable`,`withdrawableAmount`,`pending_unconfirmed`,`pending_unconfirmed_amount`,`earn`,`earn_amount`,`total_amount`,`is_active`,`is_pinned`,`is_visible`,`metadata`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DbBalance) {
                statement.bindText(1, entity.assetId)
                statement.bindText(2, entity.walletId)
                statement.bindText(3, entity.available)
                statement.bindDouble(4, entity.availableAmount)
                statement.bindText(5, entity.frozen)
                statement.bindDouble(6, entity.frozenAmount)
                statement.bindText(7, entity.locked)
                statement.bindDouble(8, entity.lockedAmount)
                statement.bindText(9, entity.staked)
                statement.bindDouble(10, entity.stakedAmount)
                statement.bindText(11, entity.pending)
                statement.bindDouble(12, entity.pendingAmount)
                statement.bindText(13, entity.rewards)
                statement.bindDouble(14, entity.rewardsAmount)
                statement.bindText(15, entity.reserved)
                statement.bindDouble(16, entity.reservedAmount)
                statement.bindText(17, entity.withdrawable)
                statement.bindDouble(18, entity.withdrawableAmount)
                statement.bindText(19, entity.pendingUnconfirmed)
                statement.bindDouble(20, entity.pendingUnconfirmedAmount)
                statement.bindText(21, entity.earn)
                statement.bindDouble(22, entity.earnAmount)
                statement.bindDouble(23, entity.totalAmount)
                val _tmp: Int = if (entity.isActive) 1 else 0
                statement.bindLong(24, _tmp.toLong())
                val _tmp_1: Int = if (entity.isPinned) 1 else 0
                statement.bindLong(25, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isVisible) 1 else 0
                statement.bindLong(26, _tmp_2.toLong())
                val _tmp_3: String? = __storeConverters.fromBalanceMetadata(entity.metadata)
                if (_tmp_3 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmp_3)
                }
                val _tmp_4: Long? = entity.updatedAt
                if (_tmp_4 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_4)
                }
            }
        }
        this.__insertAdapterOfDbBalance_1 = object : EntityInsertAdapter<DbBalance>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `balances` (`asset_id`,`wallet_id`,`available`,`available_amount`,`frozen`,`frozen_amount`,`locked`,`locked_amount`,`staked`,`staked_amount`,`pending`,`pending_amount`,`rewards`,`rewards_amount`,`reserved`,`reserved_amount`,`withdrawable`,`withdrawableAmount`,`pending_unconfirmed`,`pending_unconfirmed_amount`,`earn`,`earn_amount`,`total_amount`,`is_active`,`is_pinned`,`is_visible`,`metadata`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DbBalance) {
                statement.bindText(1, entity.assetId)
                statement.bindText(2, entity.walletId)
                statement.bindText(3, entity.available)
                statement.bindDouble(4, entity.availableAmount)
                statement.bindText(5, entity.frozen)
                statement.bindDouble(6, entity.frozenAmount)
                statement.bindText(7, entity.locked)
                statement.bindDouble(8, entity.lockedAmount)
                statement.bindText(9, entity.staked)
                statement.bindDouble(10, entity.stakedAmount)
                statement.bindText(11, entity.pending)
                statement.bindDouble(12, entity.pendingAmount)
                statement.bindText(13, entity.rewards)
                statement.bindDouble(14, entity.rewardsAmount)
                statement.bindText(15, entity.reserved)
                statement.bindDouble(16, entity.reservedAmount)
                statement.bindText(17, entity.withdrawable)
                statement.bindDouble(18, entity.withdrawableAmount)
                statement.bindText(19, entity.pendingUnconfirmed)
                statement.bindDouble(20, entity.pendingUnconfirmedAmount)
                statement.bindText(21, entity.earn)
                statement.bindDouble(22, entity.earnAmount)
                statement.bindDouble(23, entity.totalAmount)
                val _tmp: Int = if (entity.isActive) 1 else 0
                statement.bindLong(24, _tmp.toLong())
                val _tmp_1: Int = if (entity.isPinned) 1 else 0
                statement.bindLong(25, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isVisible) 1 else 0
                statement.bindLong(26, _tmp_2.toLong())
                val _tmp_3: String? = __storeConverters.fromBalanceMetadata(entity.metadata)
                if (_tmp_3 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmp_3)
                }
                val _tmp_4: Long? = entity.updatedAt
                if (_tmp_4 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_4)
                }
            }
        }
        this.__updateAdapterOfDbBalance = object : EntityDeleteOrUpdateAdapter<DbBalance>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `balances` SET `asset_id` = ?,`wallet_id` = ?,`available` = ?,`available_amount` = ?,`frozen` = ?,`frozen_amount` = ?,`locked` = ?,`locked_amount` = ?,`staked` = ?,`staked_amount` = ?,`pending` = ?,`pending_amount` = ?,`rewards` = ?,`rewards_amount` = ?,`reserved` = ?,`reserved_amount` = ?,`withdrawable` = ?,`withdrawableAmount` = ?,`pending_unconfirmed` = ?,`pending_unconfirmed_amount` = ?,`earn` = ?,`earn_amount` = ?,`total_amount` = ?,`is_active` = ?,`is_pinned` = ?,`is_visible` = ?,`metadata` = ?,`updated_at` = ? WHERE `asset_id` = ? AND `wallet_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DbBalance) {
                statement.bindText(1, entity.assetId)
                statement.bindText(2, entity.walletId)
                statement.bindText(3, entity.available)
                statement.bindDouble(4, entity.availableAmount)
                statement.bindText(5, entity.frozen)
                statement.bindDouble(6, entity.frozenAmount)
                statement.bindText(7, entity.locked)
                statement.bindDouble(8, entity.lockedAmount)
                statement.bindText(9, entity.staked)
                statement.bindDouble(10, entity.stakedAmount)
                statement.bindText(11, entity.pending)
                statement.bindDouble(12, entity.pendingAmount)
                statement.bindText(13, entity.rewards)
                statement.bindDouble(14, entity.rewardsAmount)
                statement.bindText(15, entity.reserved)
                statement.bindDouble(16, entity.reservedAmount)
                statement.bindText(17, entity.withdrawable)
                statement.bindDouble(18, entity.withdrawableAmount)
                statement.bindText(19, entity.pendingUnconfirmed)
                statement.bindDouble(20, entity.pendingUnconfirmedAmount)
                statement.bindText(21, entity.earn)
                statement.bindDouble(22, entity.earnAmount)
                statement.bindDouble(23, entity.totalAmount)
                val _tmp: Int = if (entity.isActive) 1 else 0
                statement.bindLong(24, _tmp.toLong())
                val _tmp_1: Int = if (entity.isPinned) 1 else 0
                statement.bindLong(25, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isVisible) 1 else 0
                statement.bindLong(26, _tmp_2.toLong())
                val _tmp_3: String? = __storeConverters.fromBalanceMetadata(entity.metadata)
                if (_tmp_3 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmp_3)
                }
                val _tmp_4: Long? = entity.updatedAt
                if (_tmp_4 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_4)
                }
                statement.bindText(29, entity.assetId)
                statement.bindText(30, entity.walletId)
            }
        }
    }

    public override fun insert(balance: DbBalance) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfDbBalance.insert(_connection, balance)
        }
    }

    public override fun insert(balance: List<DbBalance>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfDbBalance.insert(_connection, balance)
    }

    public override fun insertIgnore(balance: DbBalance): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfDbBalance_1.insert(_connection, balance)
    }

    public override fun update(balance: DbBalance) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfDbBalance.handle(_connection, balance)
        }
    }

    public override fun updateBalance(
        walletId: String,
        assetId: String,
        available: String,
        availableAmount: Double,
        frozen: String,
        frozenAmount: Double,
        locked: String,
        lockedAmount: Double,
        staked: String,
        stakedAmount: Double,
        pending: String,
        pendingAmount: Double,
        pendingUnconfirmed: String,
        pendingUnconfirmedAmount: Double,
        rewards: String,
        rewardsAmount: Double,
        reserved: String,
        reservedAmount: Double,
        withdrawable: String,
        withdrawableAmount: Double,
        earn: String,
        earnAmount: Double,
        metadata: String?,
        isActive: Boolean,
        updatedAt: Long,
    ): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
            "\n"                  + "        UPDATE balances SET\n"                  + "            available = ?,\n"                  + "            available_amount = ?,\n"                  + "            frozen = ?,\n"                  + "            frozen_amount = ?,\n"                  + "            locked = ?,\n"                  + "            locked_amount = ?,\n"                  + "            staked = ?,\n"                  + "            staked_amount = ?,\n"                  + "            pending = ?,\n"                  + "            pending_amount = ?,\n"                  + "            pending_unconfirmed = ?,\n"                  + "            pending_unconfirmed_amount = ?,\n"                  + "            rewards = ?,\n"                  + "            rewards_amount = ?,\n"                  + "            reserved = ?,\n"                  + "            reserved_amount = ?,\n"                  + "            withdrawable = ?,\n"                  + "            withdrawableAmount = ?,\n"                  + "            earn = ?,\n"                  + "            earn_amount = ?,\n"                  + "            total_amount = ? + ? + ? + ? + ? + ? + ?,\n"                  + "            metadata = ?,\n"                  + "            updated_at = ?,\n"                  + "            is_active = ?\n"                  + "        WHERE wallet_id = ? AND asset_id = ?\n"                  + "    "
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, available)
            _argIndex = 2
            _stmt.bindDouble(_argIndex, availableAmount)
            _argIndex = 3
            _stmt.bindText(_argIndex, frozen)
            _argIndex = 4
            _stmt.bindDouble(_argIndex, frozenAmount)
            _argIndex = 5
            _stmt.bindText(_argIndex, locked)
            _argIndex = 6
            _stmt.bindDouble(_argIndex, lockedAmount)
            _argIndex = 7
            _stmt.bindText(_argIndex, staked)
            _argIndex = 8
            _stmt.bindDouble(_argIndex, stakedAmount)
            _argIndex = 9
            _stmt.bindText(_argIndex, pending)
            _argIndex = 10
            _stmt.bindDouble(_argIndex, pendingAmount)
            _argIndex = 11
            _stmt.bindText(_argIndex, pendingUnconfirmed)
            _argIndex = 12
            _stmt.bindDouble(_argIndex, pendingUnconfirmedAmount)
            _argIndex = 13
            _stmt.bindText(_argIndex, rewards)
            _argIndex = 14
            _stmt.bindDouble(_argIndex, rewardsAmount)
            _argIndex = 15
            _stmt.bindText(_argIndex, reserved)
            _argIndex = 16
            _stmt.bindDouble(_argIndex, reservedAmount)
            _argIndex = 17
            _stmt.bindText(_argIndex, withdrawable)
            _argIndex = 18
            _stmt.bindDouble(_argIndex, withdrawableAmount)
            _argIndex = 19
            _stmt.bindText(_argIndex, earn)
            _argIndex = 20
            _stmt.bindDouble(_argIndex, earnAmount)
            _argIndex = 21
            _stmt.bindDouble(_argIndex, availableAmount)
            _argIndex = 22
            _stmt.bindDouble(_argIndex, frozenAmount)
            _argIndex = 23
            _stmt.bindDouble(_argIndex, lockedAmount)
            _argIndex = 24
            _stmt.bindDouble(_argIndex, stakedAmount)
            _argIndex = 25
            _stmt.bindDouble(_argIndex, pendingAmount)
            _argIndex = 26
            _stmt.bindDouble(_argIndex, rewardsAmount)
            _argIndex = 27
            _stmt.bindDouble(_argIndex, earnAmount)
            _argIndex = 28
            if (metadata == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, metadata)
            }
            _argIndex = 29
            _stmt.bindLong(_argIndex, updatedAt)
            _argIndex = 30
            val _tmp: Int = if (isActive) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 31
            _stmt.bindText(_argIndex, walletId)
            _argIndex = 32
            _stmt.bindText(_argIndex, assetId)
            _stmt.step()
        }
    }

    public override fun perpetualBalance(walletId: String, assetId: String): Flow<DbPerpetualBalanceProjection?> {
        return createFlow(__db, false, arrayOf("balances")) { _connection ->
          executeWithKeys(walletId, assetId, _connection)
        }
    }

    public override fun getByAssets(walletId: String, assetIds: List<String>): List<DbBalance> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM balances WHERE wallet_id = ? AND asset_id IN (")
        val _inputSize: Int = assetIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, walletId)
                _argIndex = 2
                for (_item: String in assetIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "asset_id")
                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "wallet_id")
                val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
                val _columnIndexOfAvailableAmount: Int = getColumnIndexOrThrow(_stmt, "available_amount")
                val _columnIndexOfFrozen: Int = getColumnIndexOrThrow(_stmt, "frozen")
                val _columnIndexOfFrozenAmount: Int = getColumnIndexOrThrow(_stmt, "frozen_amount")
                val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
                val _columnIndexOfLockedAmount: Int = getColumnIndexOrThrow(_stmt, "locked_amount")
                val _columnIndexOfStaked: Int = getColumnIndexOrThrow(_stmt, "staked")
                val _columnIndexOfStakedAmount: Int = getColumnIndexOrThrow(_stmt, "staked_amount")
                val _columnIndexOfPending: Int = getColumnIndexOrThrow(_stmt, "pending")
                val _columnIndexOfPendingAmount: Int = getColumnIndexOrThrow(_stmt, "pending_amount")
                val _columnIndexOfRewards: Int = getColumnIndexOrThrow(_stmt, "rewards")
                val _columnIndexOfRewardsAmount: Int = getColumnIndexOrThrow(_stmt, "rewards_amount")
                val _columnIndexOfReserved: Int = getColumnIndexOrThrow(_stmt, "reserved")
                val _columnIndexOfReservedAmount: Int = getColumnIndexOrThrow(_stmt, "reserved_amount")
                val _columnIndexOfWithdrawable: Int = getColumnIndexOrThrow(_stmt, "withdrawable")
                val _columnIndexOfWithdrawableAmount: Int = getColumnIndexOrThrow(_stmt, "withdrawableAmount")
                val _columnIndexOfPendingUnconfirmed: Int = getColumnIndexOrThrow(_stmt, "pending_unconfirmed")
                val _columnIndexOfPendingUnconfirmedAmount: Int =
                    getColumnIndexOrThrow(_stmt, "pending_unconfirmed_amount")
                val _columnIndexOfEarn: Int = getColumnIndexOrThrow(_stmt, "earn")
                val _columnIndexOfEarnAmount: Int = getColumnIndexOrThrow(_stmt, "earn_amount")
                val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "total_amount")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
                val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "is_pinned")
                val _columnIndexOfIsVisible: Int = getColumnIndexOrThrow(_stmt, "is_visible")
                val _columnIndexOfMetadata: Int = getColumnIndexOrThrow(_stmt, "metadata")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result: MutableList<DbBalance> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: DbBalance
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpWalletId: String
                    _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                    val _tmpAvailable: String
                    _tmpAvailable = _stmt.getText(_columnIndexOfAvailable)
                    val _tmpAvailableAmount: Double
                    _tmpAvailableAmount = _stmt.getDouble(_columnIndexOfAvailableAmount)
                    val _tmpFrozen: String
                    _tmpFrozen = _stmt.getText(_columnIndexOfFrozen)
                    val _tmpFrozenAmount: Double
                    _tmpFrozenAmount = _stmt.getDouble(_columnIndexOfFrozenAmount)
                    val _tmpLocked: String
                    _tmpLocked = _stmt.getText(_columnIndexOfLocked)
                    val _tmpLockedAmount: Double
                    _tmpLockedAmount = _stmt.getDouble(_columnIndexOfLockedAmount)
                    val _tmpStaked: String
                    _tmpStaked = _stmt.getText(_columnIndexOfStaked)
                    val _tmpStakedAmount: Double
                    _tmpStakedAmount = _stmt.getDouble(_columnIndexOfStakedAmount)
                    val _tmpPending: String
                    _tmpPending = _stmt.getText(_columnIndexOfPending)
                    val _tmpPendingAmount: Double
                    _tmpPendingAmount = _stmt.getDouble(_columnIndexOfPendingAmount)
                    val _tmpRewards: String
                    _tmpRewards = _stmt.getText(_columnIndexOfRewards)
                    val _tmpRewardsAmount: Double
                    _tmpRewardsAmount = _stmt.getDouble(_columnIndexOfRewardsAmount)
                    val _tmpReserved: String
                    _tmpReserved = _stmt.getText(_columnIndexOfReserved)
                    val _tmpReservedAmount: Double
                    _tmpReservedAmount = _stmt.getDouble(_columnIndexOfReservedAmount)
                    val _tmpWithdrawable: String
                    _tmpWithdrawable = _stmt.getText(_columnIndexOfWithdrawable)
                    val _tmpWithdrawableAmount: Double
                    _tmpWithdrawableAmount = _stmt.getDouble(_columnIndexOfWithdrawableAmount)
                    val _tmpPendingUnconfirmed: String
                    _tmpPendingUnconfirmed = _stmt.getText(_columnIndexOfPendingUnconfirmed)
                    val _tmpPendingUnconfirmedAmount: Double
                    _tmpPendingUnconfirmedAmount = _stmt.getDouble(_columnIndexOfPendingUnconfirmedAmount)
                    val _tmpEarn: String
                    _tmpEarn = _stmt.getText(_columnIndexOfEarn)
                    val _tmpEarnAmount: Double
                    _tmpEarnAmount = _stmt.getDouble(_columnIndexOfEarnAmount)
                    val _tmpTotalAmount: Double
                    _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount)
                    val _tmpIsActive: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp != 0
                    val _tmpIsPinned: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
                    _tmpIsPinned = _tmp_1 != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_2 != 0
                    val _tmpMetadata: BalanceMetadata?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfMetadata)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfMetadata)
                    }
                    _tmpMetadata = __storeConverters.toBalanceMetadata(_tmp_3)
                    val _tmpUpdatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _item_1 = DbBalance(
                        assetId = _tmpAssetId,
                        walletId = _tmpWalletId,
                        available = _tmpAvailable,
                        availableAmount = _tmpAvailableAmount,
                        frozen = _tmpFrozen,
                        frozenAmount = _tmpFrozenAmount,
                        locked = _tmpLocked,
                        lockedAmount = _tmpLockedAmount,
                        staked = _tmpStaked,
                        stakedAmount = _tmpStakedAmount,
                        pending = _tmpPending,
                        pendingAmount = _tmpPendingAmount,
                        rewards = _tmpRewards,
                        rewardsAmount = _tmpRewardsAmount,
                        reserved = _tmpReserved,
                        reservedAmount = _tmpReservedAmount,
                        withdrawable = _tmpWithdrawable,
                        withdrawableAmount = _tmpWithdrawableAmount,
                        pendingUnconfirmed = _tmpPendingUnconfirmed,
                        pendingUnconfirmedAmount = _tmpPendingUnconfirmedAmount,
                        earn = _tmpEarn,
                        earnAmount = _tmpEarnAmount,
                        totalAmount = _tmpTotalAmount,
                        isActive = _tmpIsActive,
                        isPinned = _tmpIsPinned,
                        isVisible = _tmpIsVisible,
                        metadata = _tmpMetadata,
                        updatedAt = _tmpUpdatedAt,
                    )
                    _result.add(_item_1)
                }
                _result
            }
        }
    }

    public override suspend fun getAssetIds(walletId: String, assetIds: List<String>): List<String> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT asset_id FROM balances WHERE wallet_id = ? AND asset_id IN (")
        val _inputSize: Int = assetIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, walletId)
                _argIndex = 2
                for (_item: String in assetIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: String
                    _item_1 = _stmt.getText(0)
                    _result.add(_item_1)
                }
                _result
            }
        }
    }

    public override suspend fun getEnabledAssetIds(walletId: String): List<String> {
        return performSuspending(__db, true, false) { _connection ->
          queryEnabledAssetIds(walletId, _connection)
        }
    }

    public override fun deleteByAssetId(assetId: String) {
        performBlocking(__db, false, true) { _connection ->
          deleteBalancesByAssetId(assetId, _connection)
        }
    }

    public companion object {
    /** The body of [perpetualBalance], on a connection the caller holds. */
    @JvmStatic
    public fun executeWithKeys(walletId: String, assetId: String, _connection: SQLiteConnection): DbPerpetualBalanceProjection? = run {
      val _sql: String =
          "SELECT available_amount AS available, reserved_amount AS reserved, withdrawableAmount AS withdrawable FROM balances WHERE wallet_id = ? AND asset_id = ?"
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, walletId)
          _argIndex = 2
          _stmt.bindText(_argIndex, assetId)
          val _columnIndexOfAvailable: Int = 0
          val _columnIndexOfReserved: Int = 1
          val _columnIndexOfWithdrawable: Int = 2
          val _result: DbPerpetualBalanceProjection?
          if (_stmt.step()) {
              _result = DbPerpetualBalanceProjection(
                  available = _stmt.getDouble(_columnIndexOfAvailable),
                  reserved = _stmt.getDouble(_columnIndexOfReserved),
                  withdrawable = _stmt.getDouble(_columnIndexOfWithdrawable),
              )
          } else {
              _result = null
          }
          _result
      }
    }

    /** The body of [deleteByAssetId], on a connection the caller holds. */
    @JvmStatic
    public fun deleteBalancesByAssetId(assetId: String, _connection: SQLiteConnection): Boolean = run {
      val _sql: String = "DELETE FROM balances WHERE asset_id = ?"
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, assetId)
          _stmt.step()
      }
    }

    /** The body of [getEnabledAssetIds], on a connection the caller holds. */
    @JvmStatic
    public fun queryEnabledAssetIds(walletId: String, _connection: SQLiteConnection): List<String> = run {
      val _sql: String = "SELECT asset_id FROM balances WHERE wallet_id = ? AND is_visible != 0"
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, walletId)
          val _result: MutableList<String> = mutableListOf()
          while (_stmt.step()) {
              val _item: String
              _item = _stmt.getText(0)
              _result.add(_item)
          }
          _result
      }
    }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
