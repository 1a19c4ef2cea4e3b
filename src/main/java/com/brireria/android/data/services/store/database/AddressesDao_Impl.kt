/*
 * Stores and reads address records in the addresses table of a Room database. Each public method
 * takes a connection through performSuspending or performInTransactionSuspending on the db handle,
 * prepares SQL, binds arguments by position and closes the statement in a finally block. Chain
 * values pass through the shared chainConverters instance. AddressType and VerificationStatus are
 * written and read as their constant names by the private converter pairs at the end of the class,
 * so text written by the insert methods or updateAddressName must parse back in get. The two
 * insert adapters bind the same seven columns and differ only in how a key conflict is resolved.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.AddressNameUpdate
import com.brireria.android.data.services.store.database.entities.DbAddress
import kotlin.reflect.KClass
import unnamed.AddressType
import unnamed.Chain
import unnamed.VerificationStatus

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantUnitReturnType", "IncorrectFormatting")
/**
 * Takes the RoomDatabase that every query in this class runs against.
 */
public class AddressesDao_Impl(
    db: RoomDatabase,
) : AddressesDao {
    private val db: RoomDatabase

    init {
        this.db = db
    }

    /**
     * One converter instance is shared by both insert adapters, delete, get and updateAddressName,
     * so chain text is encoded the same way for writes and for WHERE lookups.
     */
    private val chainConverters = ChainConverters()

    /**
     * Used by insert. With OR REPLACE, a row that clashes with an existing one on a unique key is
     * deleted and the new row is written in its place, so the latest name, status and imageUrl
     * win.
     */
    private val __insertAdapterOfDbAddress: EntityInsertAdapter<DbAddress> = object :
        EntityInsertAdapter<DbAddress>() {
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `addresses` (`chain`,`address`,`walletId`,`name`,`type`,`status`,`imageUrl`) VALUES (?,?,?,?,?,?,?)"

            // Bind order must follow the column list in createQuery: chain 1, address 2, walletId
            // 3, name 4, type 5, status 6, imageUrl 7. A swap would store text in the wrong
            // columns without any error.
            public override fun bind(statement: SQLiteStatement, entity: DbAddress) {
                val _tmp: String = chainConverters.fromChain(entity.chain)

                statement.bindText(index = 1, value = _tmp)

                statement.bindText(index = 2, value = entity.address)

                val _tmpWalletId: String? = entity.walletId

                // walletId and imageUrl are the only nullable fields, so only they get bindNull;
                // for example, an address with no wallet stores NULL in column 3.
                if (_tmpWalletId == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindText(index = 3, value = _tmpWalletId)
                }

                statement.bindText(index = 4, value = entity.name)

                val _tmp_1: String = addressTypeToString(entity.type)

                statement.bindText(index = 5, value = _tmp_1)

                val _tmp_2: String = verificationStatusToString(entity.status)

                statement.bindText(index = 6, value = _tmp_2)

                val _tmpImageUrl: String? = entity.imageUrl

                if (_tmpImageUrl == null) {
                    statement.bindNull(index = 7)
                } else {
                    statement.bindText(index = 7, value = _tmpImageUrl)
                }
            }
        }

    /**
     * Used by insertIgnore. With OR IGNORE a clashing row is skipped and the stored row, including
     * any name set earlier, is kept, while the other rows in the same list are still inserted.
     */
    private val __insertAdapterOfDbAddress_1: EntityInsertAdapter<DbAddress> = object :
        EntityInsertAdapter<DbAddress>() {
            public override fun createQuery(): String =
                "INSERT OR IGNORE INTO `addresses` (`chain`,`address`,`walletId`,`name`,`type`,`status`,`imageUrl`) VALUES (?,?,?,?,?,?,?)"

            // Binds exactly as the replace adapter does, so the two must stay in step if columns
            // change.
            public override fun bind(statement: SQLiteStatement, entity: DbAddress) {
                val _tmp: String = chainConverters.fromChain(entity.chain)

                statement.bindText(index = 1, value = _tmp)

                statement.bindText(index = 2, value = entity.address)

                val _tmpWalletId: String? = entity.walletId

                if (_tmpWalletId == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindText(index = 3, value = _tmpWalletId)
                }

                statement.bindText(index = 4, value = entity.name)

                val _tmp_1: String = addressTypeToString(entity.type)

                statement.bindText(index = 5, value = _tmp_1)

                val _tmp_2: String = verificationStatusToString(entity.status)

                statement.bindText(index = 6, value = _tmp_2)

                val _tmpImageUrl: String? = entity.imageUrl

                if (_tmpImageUrl == null) {
                    statement.bindNull(index = 7)
                } else {
                    statement.bindText(index = 7, value = _tmpImageUrl)
                }
            }
        }

    /**
     * The whole list is written in one transaction, so if a bind or step throws, none of the rows
     * from this call are kept.
     */
    public override suspend fun insert(addresses: List<DbAddress>): Unit {
        return performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
            __insertAdapterOfDbAddress.insert(_connection, addresses)
        }
    }

    public override suspend fun insertIgnore(addresses: List<DbAddress>): Unit {
        return performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
            __insertAdapterOfDbAddress_1.insert(_connection, addresses)
        }
    }

    /**
     * Removes only rows where chain, address and type all match, so the same address stored under
     * another type, for example Contact rather than Asset, survives. Matching no row is not an
     * error.
     */
    public override suspend fun delete(
        chain: Chain,
        address: String,
        type: AddressType,
    ): Unit {
        return performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
            val _sql: String = "DELETE FROM addresses WHERE chain = ? AND address = ? AND type = ?"

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1

                // The chain must be encoded with the same converter used on insert, or the WHERE
                // clause would never match.
                val _tmp: String = chainConverters.fromChain(chain)

                _stmt.bindText(index = _argIndex, value = _tmp)

                _argIndex = 2

                _stmt.bindText(index = _argIndex, value = address)

                _argIndex = 3

                val _tmp_1: String = addressTypeToString(type)

                _stmt.bindText(index = _argIndex, value = _tmp_1)

                // A single step runs the DELETE; it yields no rows, so its result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first row for chain and address, whatever its type, or null when there is none.
     * Because the query has no ORDER BY, SQLite decides which row comes first when several types
     * share the pair.
     */
    public override suspend fun get(chain: Chain, address: String): DbAddress? {
        val _sql: String = "SELECT * FROM addresses WHERE chain = ? AND address = ? LIMIT 1"

        return performSuspending(db = db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1

                val _tmp: String = chainConverters.fromChain(chain)

                _stmt.bindText(index = _argIndex, value = _tmp)

                _argIndex = 2

                _stmt.bindText(index = _argIndex, value = address)

                // Column positions are looked up by name on the prepared statement before
                // stepping, and getColumnIndexOrThrow throws if the result lacks one of these
                // columns.
                val _columnIndexOfChain: Int = getColumnIndexOrThrow(stmt = _stmt, name = "chain")

                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(stmt = _stmt, name = "address")

                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(stmt = _stmt, name = "walletId")

                val _columnIndexOfName: Int = getColumnIndexOrThrow(stmt = _stmt, name = "name")

                val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt = _stmt, name = "type")

                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt = _stmt, name = "status")

                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(stmt = _stmt, name = "imageUrl")

                val _result: DbAddress?

                if (_stmt.step()) {
                    val _tmpChain: Chain

                    val _tmp_1: String

                    _tmp_1 = _stmt.getText(index = _columnIndexOfChain)

                    _tmpChain = chainConverters.toChain(_tmp_1)

                    val _tmpAddress: String

                    _tmpAddress = _stmt.getText(index = _columnIndexOfAddress)

                    val _tmpWalletId: String?

                    if (_stmt.isNull(index = _columnIndexOfWalletId)) {
                        _tmpWalletId = null
                    } else {
                        _tmpWalletId = _stmt.getText(index = _columnIndexOfWalletId)
                    }

                    val _tmpName: String

                    _tmpName = _stmt.getText(index = _columnIndexOfName)

                    val _tmpType: AddressType

                    val _tmp_2: String

                    _tmp_2 = _stmt.getText(index = _columnIndexOfType)

                    // Stored text that matches no AddressType constant makes this throw
                    // IllegalArgumentException instead of returning a row.
                    _tmpType = addressTypeFromString(_tmp_2)

                    val _tmpStatus: VerificationStatus

                    val _tmp_3: String

                    _tmp_3 = _stmt.getText(index = _columnIndexOfStatus)

                    _tmpStatus = verificationStatusFromString(_tmp_3)

                    val _tmpImageUrl: String?

                    if (_stmt.isNull(index = _columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(index = _columnIndexOfImageUrl)
                    }
                    _result = DbAddress(
                        chain = _tmpChain,
                        address = _tmpAddress,
                        walletId = _tmpWalletId,
                        name = _tmpName,
                        type = _tmpType,
                        status = _tmpStatus,
                        imageUrl = _tmpImageUrl,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Overwrites name, type, status and imageUrl only where the stored type is in replacesTypes,
     * so the caller chooses which kinds of entry may be replaced and rows of any other type are
     * left alone. The SQL is built before the connection is taken because its length depends on
     * replacesTypes.
     */
    public override suspend fun updateAddressName(
        chain: Chain,
        address: String,
        name: String,
        type: AddressType,
        status: VerificationStatus,
        imageUrl: String?,
        replacesTypes: List<AddressType>,
    ): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()

        _stringBuilder.append("UPDATE addresses SET name = ?, type = ?, status = ?, imageUrl = ? WHERE chain = ? AND address = ? AND type IN (")

        val _inputSize: Int = replacesTypes.size

        // One placeholder per replaced type
        appendPlaceholders(builder = _stringBuilder, count = _inputSize)

        // With replacesTypes of [Contact, Address] the text ends in "type IN (?,?)". With an empty
        // list it ends in "IN ()", which SQLite treats as matching nothing, so no row changes.
        _stringBuilder.append(")")

        val _sql: String = _stringBuilder.toString()

        return performSuspending(db = db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1

                _stmt.bindText(index = _argIndex, value = name)

                _argIndex = 2

                val _tmp: String

                _tmp = addressTypeToString(type)

                _stmt.bindText(index = _argIndex, value = _tmp)

                _argIndex = 3

                val _tmp_1: String

                _tmp_1 = verificationStatusToString(status)

                _stmt.bindText(index = _argIndex, value = _tmp_1)

                _argIndex = 4

                // A null imageUrl clears the stored value rather than keeping the old one.
                if (imageUrl == null) {
                    _stmt.bindNull(index = _argIndex)
                } else {
                    _stmt.bindText(index = _argIndex, value = imageUrl)
                }

                _argIndex = 5

                val _tmp_2: String

                _tmp_2 = chainConverters.fromChain(chain)

                _stmt.bindText(index = _argIndex, value = _tmp_2)

                _argIndex = 6

                _stmt.bindText(index = _argIndex, value = address)

                // List items take positions from 7 upward in order; for [Contact, Address], 7 is
                // bound to "Contact" and 8 to "Address", matching the placeholders added above.
                _argIndex = 7

                for (_item: AddressType in replacesTypes) {
                    val _tmp_3: String

                    _tmp_3 = addressTypeToString(_item)

                    _stmt.bindText(index = _argIndex, value = _tmp_3)

                    _argIndex++
                }

                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the AddressesDao interface body of updateNames inside one transaction, so all its
     * updates commit together or none do.
     */
    public override suspend fun updateNames(updates: List<AddressNameUpdate>): Unit =
        performInTransactionSuspending(db) {
            super@AddressesDao_Impl.updateNames(updates)
        }

    /**
     * Wraps the interface body of deleteNames the same way, so every deletion in the list commits
     * in one transaction.
     */
    public override suspend fun deleteNames(addresses: List<DbAddress>): Unit =
        performInTransactionSuspending(db) {
            super@AddressesDao_Impl.deleteNames(addresses)
        }

    /**
     * Each constant is stored as its own name, so renaming a constant changes what is written, and
     * rows stored under the old name will then fail in addressTypeFromString. The when is
     * exhaustive, so a new constant will not compile until it is mapped here.
     */
    private fun addressTypeToString(_value: AddressType): String = when (_value) {
        AddressType.Address -> "Address"
        AddressType.Contract -> "Contract"
        AddressType.Asset -> "Asset"
        AddressType.Validator -> "Validator"
        AddressType.Contact -> "Contact"
        AddressType.InternalWallet -> "InternalWallet"
    }

    /**
     * Inverse of addressTypeToString. Matching is exact and case-sensitive, so "contact" throws.
     */
    private fun addressTypeFromString(_value: String): AddressType = when (_value) {
        "Address" -> AddressType.Address
        "Contract" -> AddressType.Contract
        "Asset" -> AddressType.Asset
        "Validator" -> AddressType.Validator
        "Contact" -> AddressType.Contact
        "InternalWallet" -> AddressType.InternalWallet
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Status values are VerificationStatus constants stored by name, mirrored by
     * verificationStatusFromString.
     */
    private fun verificationStatusToString(_value: VerificationStatus): String = when (_value) {
        VerificationStatus.Verified -> "Verified"
        VerificationStatus.Unverified -> "Unverified"
        VerificationStatus.Suspicious -> "Suspicious"
    }

    /**
     * Unknown text, such as a name no longer in the enum, throws IllegalArgumentException out of
     * get.
     */
    private fun verificationStatusFromString(_value: String): VerificationStatus = when (_value) {
        "Verified" -> VerificationStatus.Verified
        "Unverified" -> VerificationStatus.Unverified
        "Suspicious" -> VerificationStatus.Suspicious
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        /**
         * Reports no converter classes; chainConverters is created directly in this class rather
         * than supplied from outside.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
