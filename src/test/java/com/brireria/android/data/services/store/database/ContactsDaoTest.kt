package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun contactsAreSavedWithTheirAddressesAndDeletedWithThem() = runBlocking {
        val bob = DbContact("c1", "bob", null, null, 1, 1)
        dao.saveContact(bob, listOf(DbContactAddress("a1", "c1", "0xbob", Chain("ethereum"), null), DbContactAddress("a2", "c1", "bc1bob", Chain("bitcoin"), "memo")))
        dao.saveContact(DbContact("c2", "Alice", "friend", null, 2, 2), emptyList())

        assertEquals(listOf("Alice", "bob"), dao.getContacts().first().map { it.contact.name })
        assertEquals(setOf(Chain("ethereum"), Chain("bitcoin")), dao.getContact("c1")!!.addresses.map { it.chain }.toSet())

        // Saving again replaces the addresses without losing the contact.
        dao.saveContact(bob.copy(name = "Bob", updatedAt = 5), listOf(DbContactAddress("a3", "c1", "So1bob", Chain("solana"), null)))
        val saved = dao.getContact("c1")!!
        assertEquals("Bob", saved.contact.name)
        assertEquals(listOf("a3"), saved.addresses.map { it.id })

        dao.deleteContact("c1")
        assertNull(dao.getContact("c1"))
        // Its addresses go with it.
        assertEquals(0, db.query("SELECT COUNT(*) FROM contacts_addresses", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
