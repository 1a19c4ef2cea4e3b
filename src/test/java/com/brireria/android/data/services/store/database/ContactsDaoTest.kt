/*
 * Checks the contacts DAO on a fresh in-memory database: two contacts are saved, one with an
 * address row and one without, the listing is read back in name order, and deleting the contact
 * that owns the address leaves the address table empty. JUnit makes a new instance for each test,
 * so the fields open a new database each time and close() releases it.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chain

@RunWith(RobolectricTestRunner::class)
class ContactsDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.contactsDao()

    @After
    fun close() = db.close()

    @Test
    fun contactsAreListedByNameAndDeletedWithTheirAddresses() = runBlocking {
        // The address row carries c1, the id of the contact saved with it; the deletion check
        // below depends on that link.
        dao.saveContact(DbContact("c1", "bob", null, null, 1, 1), listOf(DbContactAddress("a1", "c1", "0xbob", Chain("ethereum"), null)))
        dao.saveContact(DbContact("c2", "Alice", "friend", null, 2, 2), emptyList())
        // The name with the uppercase first letter is expected first. getContacts() is a Flow, and
        // first() takes its current value.
        assertEquals(listOf("Alice", "bob"), dao.getContacts().first().map { it.contact.name })

        // The count below uses a raw query on the database rather than a DAO method, and use
        // closes the cursor after reading the single row.
        dao.deleteContact("c1")
        // Its addresses go with it.
        assertEquals(0, db.query("SELECT COUNT(*) FROM contacts_addresses", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
