/*
 * Room access to the address book. Contacts are read with their addresses attached, either as a
 * Flow of all contacts or as one contact by id, and [saveContact] combines the write members into
 * a single replace-all step.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import com.brireria.android.data.services.store.database.entities.DbContactWithAddresses
import kotlinx.coroutines.flow.Flow

/**
 * The address book: contacts with their per-chain addresses. Deleting a contact deletes its
 * addresses.
 */
@Dao
interface ContactsDao {
    /**
     * COLLATE NOCASE ignores letter case, so "alice" sorts before "Bob".
     */
    @Transaction
    @Query("SELECT * FROM contacts ORDER BY name COLLATE NOCASE ASC")
    fun getContacts(): Flow<List<DbContactWithAddresses>>

    @Transaction
    @Query("SELECT * FROM contacts WHERE id = :id")
    suspend fun getContact(id: String): DbContactWithAddresses?

    @Upsert
    suspend fun upsertContact(contact: DbContact)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddresses(addresses: List<DbContactAddress>)

    @Query("DELETE FROM contacts_addresses WHERE contactId = :contactId")
    suspend fun deleteAddresses(contactId: String)

    @Query("DELETE FROM contacts WHERE id = :id")
    suspend fun deleteContact(id: String)

    /** Writes the contact and replaces all its addresses with [addresses], in one transaction. */
    @Transaction
    suspend fun saveContact(contact: DbContact, addresses: List<DbContactAddress>) {
        // Upserting first means the contact exists before the addresses that carry its id are
        // inserted.
        upsertContact(contact)
        // Clearing first drops any address that is missing from [addresses]; the REPLACE insert on
        // its own would keep them.
        deleteAddresses(contact.id)
        insertAddresses(addresses)
    }
}
