/*
 * Implements StakeDao on a Room database, keeping staking validators in stake_validators and
 * delegations in stake_delegations. Writes run through performSuspending in write transactions,
 * using either the two upsert adapters or statements bound by hand. One-shot reads run read-only;
 * list and single-item reads return Flows from createFlow, which re-run when their watched tables
 * change. Delegation reads pair each row with its validator in three steps: collect the validator
 * ids, load them in fetchRelationships, then build DbDelegationData objects. Enum columns hold
 * constant names through the private converter pairs, and id types pass through one shared
 * StoreConverters instance.
 */
package com.brireria.android.data.services.store.database

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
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
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AssetId
import unnamed.DelegationState
import unnamed.Logger2
import unnamed.StakeProviderType
import unnamed.WalletId

class StakeDao_Impl(private val __db: RoomDatabase) : StakeDao {
  /**
   * Turns AssetId and WalletId into the text bound in queries; the same instance serves every
   * method of this class.
   */
  private val __storeConverters: StoreConverters = StoreConverters()

  /**
   * Validator upsert: EntityUpsertAdapter first tries the INSERT below and, if it fails on a
   * unique-key conflict, runs the UPDATE, which matches the row by id. Both statements bind the
   * same eight values in column order.
   */
  private val __upsertAdapterOfDbDelegationValidator: EntityUpsertAdapter<DbDelegationValidator>
      = EntityUpsertAdapter<DbDelegationValidator>(object : EntityInsertAdapter<DbDelegationValidator>()
      {
    protected override fun createQuery(): String =
        "INSERT INTO `stake_validators` (`id`,`assetId`,`validatorId`,`name`,`isActive`,`commission`,`apr`,`providerType`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbDelegationValidator) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.assetId)
      statement.bindText(3, entity.validatorId)
      statement.bindText(4, entity.name)
      // isActive is stored as an integer, 1 for true and 0 for false; the readers turn any
      // non-zero value back into true.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindDouble(6, entity.commission)
      statement.bindDouble(7, entity.apr)
      // providerType is stored as the constant name, so Earn is written as the text Earn, which
      // __StakeProviderType_stringToEnum reads back.
      statement.bindText(8, __StakeProviderType_enumToString(entity.providerType))
    }
  }, object : EntityDeleteOrUpdateAdapter<DbDelegationValidator>() {
    protected override fun createQuery(): String =
        "UPDATE `stake_validators` SET `id` = ?,`assetId` = ?,`validatorId` = ?,`name` = ?,`isActive` = ?,`commission` = ?,`apr` = ?,`providerType` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbDelegationValidator) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.assetId)
      statement.bindText(3, entity.validatorId)
      statement.bindText(4, entity.name)
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindDouble(6, entity.commission)
      statement.bindDouble(7, entity.apr)
      statement.bindText(8, __StakeProviderType_enumToString(entity.providerType))
      // Parameter 9 is the WHERE key, so upserting a row with id A rewrites the existing row whose
      // id is A and sets id to that same A.
      statement.bindText(9, entity.id)
    }
  })

  /**
   * Delegations use the same insert-then-update scheme, but the fallback UPDATE matches both
   * walletId and id, so it only rewrites the row that has both of the entity's values.
   */
  private val __upsertAdapterOfDbDelegationBase: EntityUpsertAdapter<DbDelegationBase> =
      EntityUpsertAdapter<DbDelegationBase>(object : EntityInsertAdapter<DbDelegationBase>() {
    protected override fun createQuery(): String =
        "INSERT INTO `stake_delegations` (`id`,`walletId`,`assetId`,`validatorId`,`state`,`delegationId`,`balance`,`shares`,`rewards`,`completionDate`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbDelegationBase) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.walletId)
      statement.bindText(3, entity.assetId)
      statement.bindText(4, entity.validatorId)
      statement.bindText(5, __DelegationState_enumToString(entity.state))
      statement.bindText(6, entity.delegationId)
      // balance, shares and rewards are written as text exactly as the entity holds them; no
      // numeric conversion happens here.
      statement.bindText(7, entity.balance)
      statement.bindText(8, entity.shares)
      statement.bindText(9, entity.rewards)
      val _tmpCompletionDate: Long? = entity.completionDate
      // completionDate is optional: null becomes SQL NULL, and any other value is stored as a
      // 64-bit integer. Readers use isNull to restore the null.
      if (_tmpCompletionDate == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpCompletionDate)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<DbDelegationBase>() {
    protected override fun createQuery(): String =
        "UPDATE `stake_delegations` SET `id` = ?,`walletId` = ?,`assetId` = ?,`validatorId` = ?,`state` = ?,`delegationId` = ?,`balance` = ?,`shares` = ?,`rewards` = ?,`completionDate` = ? WHERE `walletId` = ? AND `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbDelegationBase) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.walletId)
      statement.bindText(3, entity.assetId)
      statement.bindText(4, entity.validatorId)
      statement.bindText(5, __DelegationState_enumToString(entity.state))
      statement.bindText(6, entity.delegationId)
      statement.bindText(7, entity.balance)
      statement.bindText(8, entity.shares)
      statement.bindText(9, entity.rewards)
      val _tmpCompletionDate: Long? = entity.completionDate
      if (_tmpCompletionDate == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpCompletionDate)
      }
      // Parameters 11 and 12 are the WHERE keys, taken from the same entity as the new values.
      statement.bindText(11, entity.walletId)
      statement.bindText(12, entity.id)
    }
  })

  /**
   * Runs the whole list in one write transaction (read-only false, in-transaction true). If one
   * row throws, the transaction is rolled back and none of the list is kept.
   */
  public override suspend fun upsertValidators(validators: List<DbDelegationValidator>): Unit =
      performSuspending(__db, false, true, fun(_connection: SQLiteConnection):
      Unit {
    __upsertAdapterOfDbDelegationValidator.upsert(_connection, validators)
  }
  )

  /**
   * Clears stake_validators through the companion helper inside a write transaction;
   * stake_delegations is left as it is.
   */
  public override suspend fun deleteAllValidators(): Unit {
    performSuspending(__db, false, true, ::prepareDeleteAllValidators)
  }

  /**
   * Emits the validators for one asset and provider type, highest apr first, and re-queries
   * whenever stake_validators changes. No transaction is requested because this is one statement
   * on one table.
   */
  public override fun getValidators(assetId: AssetId, providerType: StakeProviderType):
      Flow<List<DbDelegationValidator>> {
    val _sql: String = "SELECT * FROM stake_validators WHERE assetId=? AND providerType=? ORDER BY apr DESC"
    return createFlow(__db, false, arrayOf("stake_validators"), fun(_connection:
        SQLiteConnection): List<DbDelegationValidator> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The AssetId is bound as the text from fromAssetId, and it only finds rows whose stored
        // assetId equals that text exactly.
        val _tmp: String = __storeConverters.fromAssetId(assetId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        val _tmp_1: String = __StakeProviderType_enumToString(providerType)
        _stmt.bindText(_argIndex, _tmp_1)
        // Column positions are looked up by name because the query uses SELECT *; a missing column
        // makes getColumnIndexOrThrow throw rather than read the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfValidatorId: Int = getColumnIndexOrThrow(_stmt, "validatorId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCommission: Int = getColumnIndexOrThrow(_stmt, "commission")
        val _columnIndexOfApr: Int = getColumnIndexOrThrow(_stmt, "apr")
        val _columnIndexOfProviderType: Int = getColumnIndexOrThrow(_stmt,
            "providerType")
        val _result: MutableList<DbDelegationValidator> = mutableListOf()
        // Each step moves to the next row. When no row matches, the method returns an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: DbDelegationValidator
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpValidatorId: String
          _tmpValidatorId = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          // Reads isActive back: 0 gives false and any other value gives true, so a row cleared by
          // deactivateValidators reads as inactive.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpCommission: Double
          _tmpCommission = _stmt.getDouble(_columnIndexOfCommission)
          val _tmpApr: Double
          _tmpApr = _stmt.getDouble(_columnIndexOfApr)
          val _tmpProviderType: StakeProviderType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfProviderType)
          _tmpProviderType = __StakeProviderType_stringToEnum(_tmp_2)
          _item = DbDelegationValidator(_tmpId,_tmpAssetId,_tmpValidatorId,_tmpName,_tmpIsActive,_tmpCommission,_tmpApr,_tmpProviderType)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or an enum
        // conversion throws.
        _stmt.close()
      }
    }
    )
  }

  /**
   * One-shot lookup by asset and validatorId on a read-only connection, without a transaction. It
   * returns null when no row matches; if several rows share the pair, LIMIT 1 means only one of
   * them is read.
   */
  public override suspend fun getValidator(assetId: AssetId, validatorId: String):
      DbDelegationValidator? {
    val _sql: String = "SELECT * FROM stake_validators WHERE assetId=? AND validatorId=? LIMIT 1"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection):
        DbDelegationValidator? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromAssetId(assetId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        _stmt.bindText(_argIndex, validatorId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfValidatorId: Int = getColumnIndexOrThrow(_stmt, "validatorId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCommission: Int = getColumnIndexOrThrow(_stmt, "commission")
        val _columnIndexOfApr: Int = getColumnIndexOrThrow(_stmt, "apr")
        val _columnIndexOfProviderType: Int = getColumnIndexOrThrow(_stmt,
            "providerType")
        val _result: DbDelegationValidator?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpValidatorId: String
          _tmpValidatorId = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpCommission: Double
          _tmpCommission = _stmt.getDouble(_columnIndexOfCommission)
          val _tmpApr: Double
          _tmpApr = _stmt.getDouble(_columnIndexOfApr)
          val _tmpProviderType: StakeProviderType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfProviderType)
          _tmpProviderType = __StakeProviderType_stringToEnum(_tmp_2)
          _result = DbDelegationValidator(_tmpId,_tmpAssetId,_tmpValidatorId,_tmpName,_tmpIsActive,_tmpCommission,_tmpApr,_tmpProviderType)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Marks the listed validators of one asset inactive and sets their apr to 0. The rows stay in
   * the table, so getValidators still returns them, ordered after any validator with a positive
   * apr.
   */
  public override suspend fun deactivateValidators(assetId: AssetId, validatorIds:
      List<String>) {
    // The IN list gets one ? per id. For ids [a, b] the SQL ends in IN (?,?), with assetId bound
    // at 1, a at 2 and b at 3. An empty list gives IN (), which SQLite accepts and which matches
    // no rows.
    val _sql: String = StringBuilder("UPDATE stake_validators SET isActive=0, apr=0 WHERE assetId=? AND validatorId IN (").also { appendPlaceholders(it, validatorIds.size) }.append(")").toString()
    performSuspending(__db, false, true, fun(_connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromAssetId(assetId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        for (_item: String in validatorIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the UPDATE; it returns no rows, so the result of step is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Same transactional upsert as upsertValidators, using the walletId-and-id update fallback.
   */
  public override suspend fun upsertDelegations(delegations: List<DbDelegationBase>): Unit =
      performSuspending(__db, false, true, fun(_connection: SQLiteConnection):
      Unit {
    __upsertAdapterOfDbDelegationBase.upsert(_connection, delegations)
  }
  )

  /**
   * Deletes every delegation in every wallet; validators are not touched.
   */
  public override suspend fun deleteAllDelegations(): Unit {
    performSuspending(__db, false, true, ::prepareDeleteAllDelegations)
  }

  /**
   * Deletes the given ids within one wallet only; the same id under another walletId is kept.
   * walletId is bound at 1 and the ids from 2 onward.
   */
  public override suspend fun deleteDelegations(walletId: WalletId, ids: List<String>) {
    val _sql: String = StringBuilder("DELETE FROM stake_delegations WHERE walletId=? AND id IN (").also { appendPlaceholders(it, ids.size) }.append(")").toString()
    performSuspending(__db, false, true, fun(_connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromWalletId(walletId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Returns the ids of one wallet's delegations for an asset whose validator has the given
   * provider type. The INNER JOIN drops any delegation whose validatorId has no row in
   * stake_validators, so such ids never appear in the result.
   */
  public override suspend fun getDelegationIds(
    walletId: WalletId,
    assetId: AssetId,
    providerType: StakeProviderType,
  ): List<String> {
    val _sql: String = "SELECT base.id FROM stake_delegations as base INNER JOIN stake_validators as validator ON base.validatorId=validator.id WHERE base.walletId=? AND base.assetId=? AND validator.providerType=?"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromWalletId(walletId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        val _tmp_1: String = __storeConverters.fromAssetId(assetId)
        _stmt.bindText(_argIndex, _tmp_1)
        _argIndex = 3
        val _tmp_2: String = __StakeProviderType_enumToString(providerType)
        _stmt.bindText(_argIndex, _tmp_2)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Reading index 0 is enough because the select list holds only base.id.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Emits a wallet's delegations for one asset and provider type, each paired with its validator.
   * The flow runs in a transaction and watches both tables, so the main query and the lookup in
   * fetchRelationships read the same data, and a change to either table re-runs both.
   */
  public override fun getDelegations(
    walletId: WalletId,
    assetId: AssetId,
    providerType: StakeProviderType,
  ): Flow<List<DbDelegationData>> {
    val _sql: String = "SELECT base.* FROM stake_delegations as base INNER JOIN stake_validators as validator ON base.validatorId=validator.id WHERE base.walletId=? AND base.assetId=? AND validator.providerType=?"
    return createFlow(__db, true, arrayOf("stake_validators", "stake_delegations"),
        fun(_connection: SQLiteConnection): List<DbDelegationData> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromWalletId(walletId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        val _tmp_1: String = __storeConverters.fromAssetId(assetId)
        _stmt.bindText(_argIndex, _tmp_1)
        _argIndex = 3
        val _tmp_2: String = __StakeProviderType_enumToString(providerType)
        _stmt.bindText(_argIndex, _tmp_2)
        // Only base.* is selected, so names such as id and assetId resolve to the delegation's
        // columns and not to the validator columns of the same name.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfValidatorId: Int = getColumnIndexOrThrow(_stmt, "validatorId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDelegationId: Int = getColumnIndexOrThrow(_stmt,
            "delegationId")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfRewards: Int = getColumnIndexOrThrow(_stmt, "rewards")
        val _columnIndexOfCompletionDate: Int = getColumnIndexOrThrow(_stmt,
            "completionDate")
        // First pass: each distinct validatorId becomes a key mapped to null. ArrayMap keeps one
        // entry per key, so ten delegations spread over two validators give two keys.
        val _collectionValidator: ArrayMap<String, DbDelegationValidator?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfValidatorId)
          _collectionValidator.put(_tmpKey, null)
        }
        // reset rewinds the statement and keeps its bindings, so the second loop reads the same
        // rows again.
        _stmt.reset()
        // Fills the map values with validators loaded by id; a key that matches no validator row
        // keeps its null.
        fetchRelationships(_connection, _collectionValidator)
        val _result: MutableList<DbDelegationData> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbDelegationData
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpValidatorId: String
          _tmpValidatorId = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpState: DelegationState
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfState)
          _tmpState = __DelegationState_stringToEnum(_tmp_3)
          val _tmpDelegationId: String
          _tmpDelegationId = _stmt.getText(_columnIndexOfDelegationId)
          val _tmpBalance: String
          _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          val _tmpShares: String
          _tmpShares = _stmt.getText(_columnIndexOfShares)
          val _tmpRewards: String
          _tmpRewards = _stmt.getText(_columnIndexOfRewards)
          val _tmpCompletionDate: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDate)) {
            _tmpCompletionDate = null
          } else {
            _tmpCompletionDate = _stmt.getLong(_columnIndexOfCompletionDate)
          }
          val _tmpBase: DbDelegationBase
          _tmpBase = DbDelegationBase(_tmpId,_tmpWalletId,_tmpAssetId,_tmpValidatorId,_tmpState,_tmpDelegationId,_tmpBalance,_tmpShares,_tmpRewards,_tmpCompletionDate)
          // The validatorId is read again here to look up the validator loaded for this row.
          val _tmpValidatorId_1: String
          _tmpValidatorId_1 = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpValidatorRelation: DbDelegationValidator? =
              _collectionValidator.get(_tmpValidatorId_1)
          // A null means fetchRelationships found no validator whose id equals this validatorId.
          // error then throws IllegalStateException, which reaches the flow's collector. Rows only
          // get here after the INNER JOIN matched such a validator, so the lookup normally finds
          // it.
          if (_tmpValidatorRelation == null) {
            error("Relationship item 'validator' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'validatorId' and entityColumn named 'id'.")
          }
          _item = DbDelegationData(_tmpBase,_tmpValidatorRelation)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Emits the one delegation of a wallet that has the given delegationId and whose validator's own
   * validatorId column matches, or null when none does. The validatorId argument is compared with
   * stake_validators.validatorId, not with the joined id.
   */
  public override fun getDelegation(
    walletId: WalletId,
    validatorId: String,
    delegationId: String,
  ): Flow<DbDelegationData?> {
    val _sql: String = "SELECT base.* FROM stake_delegations as base INNER JOIN stake_validators as validator ON base.validatorId=validator.id WHERE base.walletId=? AND base.delegationId=? AND validator.validatorId=? LIMIT 1"
    return createFlow(__db, true, arrayOf("stake_validators", "stake_delegations"),
        fun(_connection: SQLiteConnection): DbDelegationData? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bindings follow the placeholder order in the SQL, not the parameter order: walletId at
        // 1, delegationId at 2, validatorId at 3.
        var _argIndex: Int = 1
        val _tmp: String = __storeConverters.fromWalletId(walletId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        _stmt.bindText(_argIndex, delegationId)
        _argIndex = 3
        _stmt.bindText(_argIndex, validatorId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfValidatorId: Int = getColumnIndexOrThrow(_stmt, "validatorId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfDelegationId: Int = getColumnIndexOrThrow(_stmt,
            "delegationId")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfRewards: Int = getColumnIndexOrThrow(_stmt, "rewards")
        val _columnIndexOfCompletionDate: Int = getColumnIndexOrThrow(_stmt,
            "completionDate")
        // Because of LIMIT 1, the first pass collects at most one key, so fetchRelationships runs
        // a single query with one placeholder.
        val _collectionValidator: ArrayMap<String, DbDelegationValidator?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfValidatorId)
          _collectionValidator.put(_tmpKey, null)
        }
        _stmt.reset()
        fetchRelationships(_connection, _collectionValidator)
        val _result: DbDelegationData?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWalletId: String
          _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpValidatorId: String
          _tmpValidatorId = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpState: DelegationState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __DelegationState_stringToEnum(_tmp_1)
          val _tmpDelegationId: String
          _tmpDelegationId = _stmt.getText(_columnIndexOfDelegationId)
          val _tmpBalance: String
          _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          val _tmpShares: String
          _tmpShares = _stmt.getText(_columnIndexOfShares)
          val _tmpRewards: String
          _tmpRewards = _stmt.getText(_columnIndexOfRewards)
          val _tmpCompletionDate: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDate)) {
            _tmpCompletionDate = null
          } else {
            _tmpCompletionDate = _stmt.getLong(_columnIndexOfCompletionDate)
          }
          val _tmpBase: DbDelegationBase
          _tmpBase = DbDelegationBase(_tmpId,_tmpWalletId,_tmpAssetId,_tmpValidatorId,_tmpState,_tmpDelegationId,_tmpBalance,_tmpShares,_tmpRewards,_tmpCompletionDate)
          val _tmpValidatorId_1: String
          _tmpValidatorId_1 = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpValidatorRelation: DbDelegationValidator? =
              _collectionValidator.get(_tmpValidatorId_1)
          if (_tmpValidatorRelation == null) {
            error("Relationship item 'validator' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'validatorId' and entityColumn named 'id'.")
          }
          _result = DbDelegationData(_tmpBase,_tmpValidatorRelation)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
    )
  }

  /**
   * Runs StakeDao's own updateAndDeleteDelegations body inside one transaction, so the work of
   * that body is committed together, or rolled back if it throws.
   */
  public override suspend fun updateAndDeleteDelegations(
    walletId: WalletId,
    delegations: List<DbDelegationBase>,
    deleteIds: List<String>,
  ): Unit = performInTransactionSuspending(__db) {
    super@StakeDao_Impl.updateAndDeleteDelegations(walletId, delegations, deleteIds)
  }

  /**
   * Maps each DelegationState to its constant name for the state column. The when has no else
   * branch, so adding a new constant breaks compilation here until that constant is mapped.
   */
  private fun __DelegationState_enumToString(_value: DelegationState): String {
    val _result: String = when (_value) {
      DelegationState.Active -> "Active"

      DelegationState.Pending -> "Pending"

      DelegationState.Inactive -> "Inactive"

      DelegationState.Activating -> "Activating"

      DelegationState.Deactivating -> "Deactivating"

      DelegationState.AwaitingWithdrawal -> "AwaitingWithdrawal"
    }
    return _result
  }

  /**
   * Reverses __DelegationState_enumToString by exact, case-sensitive match, so the text active
   * does not map to Active. Unknown text is passed to Logger2.fail; if that call returns,
   * checkNotNull throws IllegalStateException with the same message, so a bad stored value never
   * yields a null state.
   */
  private fun __DelegationState_stringToEnum(_value: String): DelegationState {
    val _result: DelegationState? = when (_value) {
      "Active" -> DelegationState.Active

      "Pending" -> DelegationState.Pending

      "Inactive" -> DelegationState.Inactive

      "Activating" -> DelegationState.Activating

      "Deactivating" -> DelegationState.Deactivating

      "AwaitingWithdrawal" -> DelegationState.AwaitingWithdrawal

      else -> {
        Logger2.fail("Can't convert value to enum, unknown value: " + _value)

        null
      }
    }
    return checkNotNull(_result) { "Can't convert value to enum, unknown value: " + _value }
  }

  /**
   * Stake and Earn are written as exactly those strings, both in the providerType column and in
   * query bindings.
   */
  private fun __StakeProviderType_enumToString(_value: StakeProviderType): String {
    val _result: String = when (_value) {
      StakeProviderType.Stake -> "Stake"

      StakeProviderType.Earn -> "Earn"
    }
    return _result
  }

  /**
   * Same rules as the DelegationState reader: exact match, Logger2.fail on unknown text, then
   * IllegalStateException from checkNotNull if execution continues.
   */
  private fun __StakeProviderType_stringToEnum(_value: String): StakeProviderType {
    val _result: StakeProviderType? = when (_value) {
      "Stake" -> StakeProviderType.Stake

      "Earn" -> StakeProviderType.Earn

      else -> {
        Logger2.fail("Can't convert value to enum, unknown value: " + _value)

        null
      }
    }
    return checkNotNull(_result) { "Can't convert value to enum, unknown value: " + _value }
  }

  /**
   * Replaces each null value in _map with the validator whose id equals the key. It writes into
   * the caller's map and returns nothing; an empty map returns at once without running a query.
   */
  private fun fetchRelationships(_connection: SQLiteConnection,
                                 _map: ArrayMap<String, DbDelegationValidator?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are loaded in chunks of at most 999 keys.
    if (_map.size > 999) {
      // recursiveFetchArrayMap passes sub-maps back into this method and copies their results into
      // _map; for 1500 keys that is one call with 999 keys and one with 501.
      recursiveFetchArrayMap(_map, false) {_tmpMap ->
            fetchRelationships(_connection, _tmpMap)
          }
      return
    }
    // The select list is named explicitly, so the fixed positions 0 to 7 below match it whatever
    // the table's physical column order.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`assetId`,`validatorId`,`name`,`isActive`,`commission`,`apr`,`providerType` FROM `stake_validators` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    // Keys are bound in key-set order starting at 1; with keys v1 and v2 the SQL ends in IN (?,?),
    // with v1 at 1 and v2 at 2.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the key column by name; if it were absent, the method would return with every map
      // value still null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfAssetId: Int = 1
      val _columnIndexOfValidatorId: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfIsActive: Int = 4
      val _columnIndexOfCommission: Int = 5
      val _columnIndexOfApr: Int = 6
      val _columnIndexOfProviderType: Int = 7
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are stored; each matching row replaces the null
        // placeholder with a full validator.
        if (_map.containsKey(_key)) {
          val _item_1: DbDelegationValidator
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpValidatorId: String
          _tmpValidatorId = _stmt.getText(_columnIndexOfValidatorId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCommission: Double
          _tmpCommission = _stmt.getDouble(_columnIndexOfCommission)
          val _tmpApr: Double
          _tmpApr = _stmt.getDouble(_columnIndexOfApr)
          val _tmpProviderType: StakeProviderType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfProviderType)
          _tmpProviderType = __StakeProviderType_stringToEnum(_tmp_1)
          _item_1 = DbDelegationValidator(_tmpId,_tmpAssetId,_tmpValidatorId,_tmpName,_tmpIsActive,_tmpCommission,_tmpApr,_tmpProviderType)
          _map[_key] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /** The body of [deleteAllDelegations], on a connection the caller holds. */
    @JvmStatic
    public fun prepareDeleteAllDelegations(_connection: SQLiteConnection): Boolean = run {
      val _sql: String = "DELETE FROM stake_delegations"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // run yields the value of the try block, which is the result of step; a DELETE returns no
        // rows, so that result is false.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The body of [deleteAllValidators], on a connection the caller holds. */
    @JvmStatic
    public fun prepareDeleteAllValidators(_connection: SQLiteConnection): Boolean = run {
      val _sql: String = "DELETE FROM stake_validators"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Same shape as prepareDeleteAllDelegations: one step runs the DELETE, and its false
        // result becomes the return value.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * No converter classes need to be supplied from outside; this class creates its own
     * StoreConverters instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
