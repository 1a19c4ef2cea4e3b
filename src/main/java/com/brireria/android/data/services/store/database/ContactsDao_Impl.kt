/*
 * Runs each ContactsDao call on a Room connection. Both reads share one helper that makes two
 * passes over the contacts query, writes run short prepared statements, and [saveContact] wraps
 * the interface's own body in a transaction. Contacts are written through an upsert adapter and
 * addresses through a replace adapter, with each address's chain stored as text by
 * ChainConverters.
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
import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import com.brireria.android.data.services.store.database.entities.DbContactWithAddresses
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [ContactsDao] in the shape of Room's generated DAOs: contacts are read first,
 * then all their addresses in one `IN (...)` query.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ContactsDao_Impl(
  private val __db: RoomDatabase,
) : ContactsDao {
  /**
   * Used both to write and to read the `chain` column of addresses.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  /**
   * The upsert tries the INSERT first and, on a unique-key conflict, runs the UPDATE instead, so
   * an existing contact keeps its row.
   */
  private val __upsertAdapterOfDbContact: EntityUpsertAdapter<DbContact> = EntityUpsertAdapter<DbContact>(object : EntityInsertAdapter<DbContact>() {
    protected override fun createQuery(): String =
        "INSERT INTO `contacts` (`id`,`name`,`description`,`imageUrl`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbContact) {
      __bindDbContact(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbContact>() {
    protected override fun createQuery(): String =
        "UPDATE `contacts` SET `id` = ?,`name` = ?,`description` = ?,`imageUrl` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbContact) {
      __bindDbContact(statement, entity)
      // Parameter 7 is the WHERE id; parameters 1 to 6 match the insert's, so the UPDATE also
      // rewrites `id` and `createdAt` with the values in [entity].
      statement.bindText(7, entity.id)
    }
  })

  /**
   * OR REPLACE means an address whose id already exists is deleted and written anew.
   */
  private val __insertAdapterOfDbContactAddress: EntityInsertAdapter<DbContactAddress> = object : EntityInsertAdapter<DbContactAddress>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `contacts_addresses` (`id`,`contactId`,`address`,`chain`,`memo`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbContactAddress) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.contactId)
      statement.bindText(3, entity.address)
      statement.bindText(4, __chainConverters.fromChain(entity.chain))
      val _tmpMemo: String? = entity.memo
      // A null memo is stored as SQL NULL, which the reader turns back into null.
      if (_tmpMemo == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpMemo)
      }
    }
  }

  public override fun getContacts(): Flow<List<DbContactWithAddresses>> {
    val _sql: String = "SELECT * FROM contacts ORDER BY name COLLATE NOCASE ASC"
    // The true flag runs each emission's two queries in one transaction, and both tables are
    // watched, so editing only an address still re-emits the list.
    return createFlow(__db, true, arrayOf("contacts_addresses", "contacts")) { _connection ->
      __queryContacts(_connection, _sql, null)
    }
  }

  public override suspend fun getContact(id: String): DbContactWithAddresses? {
    val _sql: String = "SELECT * FROM contacts WHERE id = ?"
    // Read-only and in a transaction, so the contact and its addresses come from the same state;
    // firstOrNull gives null when no row has [id].
    return performSuspending(__db, true, true) { _connection ->
      __queryContacts(_connection, _sql, id).firstOrNull()
    }
  }

  public override suspend fun upsertContact(contact: DbContact): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbContact.upsert(_connection, contact)
  }

  public override suspend fun insertAddresses(addresses: List<DbContactAddress>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbContactAddress.insert(_connection, addresses)
  }

  public override suspend fun deleteAddresses(contactId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM contacts_addresses WHERE contactId = ?")
    // The finally block closes the statement even if binding or stepping throws.
    try {
      _stmt.bindText(1, contactId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteContact(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM contacts WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun saveContact(contact: DbContact, addresses: List<DbContactAddress>): Unit =
      performInTransactionSuspending(__db) {
    // super@ calls the default body declared in ContactsDao, so its three writes commit or roll
    // back together.
    super@ContactsDao_Impl.saveContact(contact, addresses)
  }

  /**
   * [id] is bound only when it is non-null; getContacts passes null because its SQL has no
   * parameter.
   */
  private fun __queryContacts(_connection: SQLiteConnection, _sql: String, id: String?): List<DbContactWithAddresses> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (id != null) {
        _stmt.bindText(1, id)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _collectionAddresses: ArrayMap<String, MutableList<DbContactAddress>> = ArrayMap()
      // First pass: only the ids are read, to learn whose addresses to fetch; a repeated id keeps
      // a single list.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionAddresses.containsKey(_tmpKey)) {
          _collectionAddresses.put(_tmpKey, mutableListOf())
        }
      }
      // reset rewinds the statement for the second pass and keeps the bound id.
      _stmt.reset()
      // Fills the lists in place, so afterwards every key maps to its contact's addresses or stays
      // empty.
      __fetchRelationshipcontactsAddresses(_connection, _collectionAddresses)
      val _result: MutableList<DbContactWithAddresses> = mutableListOf()
      while (_stmt.step()) {
        val _tmpContact = DbContact(
          id = _stmt.getText(_columnIndexOfId),
          name = _stmt.getText(_columnIndexOfName),
          description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
          imageUrl = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl),
          createdAt = _stmt.getLong(_columnIndexOfCreatedAt),
          updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt),
        )
        // getValue cannot miss here, because the first pass put every id in the map; a contact
        // with no addresses gets an empty list.
        val _tmpAddresses: List<DbContactAddress> = _collectionAddresses.getValue(_tmpContact.id)
        _result.add(DbContactWithAddresses(_tmpContact, _tmpAddresses))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipcontactsAddresses(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DbContactAddress>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no contacts, no address query runs at all.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Splits the keys into chunks and calls this method again for each, so no IN list has more
      // than 999 placeholders.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcontactsAddresses(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`contactId`,`address`,`chain`,`memo` FROM `contacts_addresses` WHERE `contactId` IN (")
      // One `?` per key, separated by commas: three contacts give `IN (?,?,?)`.
      appendPlaceholders(this, __mapKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in __mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "contactId")
      // Without a `contactId` column the rows cannot be matched, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<DbContactAddress>? = _map.get(_stmt.getText(_itemKeyIndex))
        // Rows whose contactId is not in this map are skipped.
        if (_tmpRelation != null) {
          // Positions 0 to 4 follow the column order of the SELECT above.
          _tmpRelation.add(
            DbContactAddress(
              id = _stmt.getText(0),
              contactId = _stmt.getText(1),
              address = _stmt.getText(2),
              chain = __chainConverters.toChain(_stmt.getText(3)),
              memo = if (_stmt.isNull(4)) null else _stmt.getText(4),
            )
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Positions 1 to 6 follow the INSERT's column order; the UPDATE reuses them and adds only its
   * WHERE id.
   */
  private fun __bindDbContact(statement: SQLiteStatement, entity: DbContact) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpDescription)
    }
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpImageUrl)
    }
    statement.bindLong(5, entity.createdAt)
    statement.bindLong(6, entity.updatedAt)
  }

  public companion object {
    /**
     * This class creates its own converter, so it asks Room for none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
