/*
 * Checks the name rules of the addresses DAO on a database opened by DbFixtures. Two addresses are
 * inserted, then a second insert through insertIgnore leaves the existing 0x2 row as it was.
 * updateNames then rewrites a row only when its current type is in the update's list of
 * replaceable types. Finally deleteNames removes the given rows.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.entities.AddressNameUpdate
import com.brireria.android.data.services.store.database.entities.DbAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AddressType
import unnamed.Chain
import unnamed.VerificationStatus

@RunWith(RobolectricTestRunner::class)
class AddressesDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.addressesDao()
    private val eth = Chain("ethereum")

    @After
    fun close() = db.close()

    private fun address(address: String, name: String, type: AddressType) =
        DbAddress(eth, address, null, name, type, VerificationStatus.Unverified, null)

    @Test
    fun renamesApplyOnlyToTheReplacedTypes() = runBlocking {
        // The ethereum asset row is inserted before any address on that chain.
        db.assetsDao().insert(asset("ethereum"))
        dao.insert(listOf(address("0x1", "Unknown", AddressType.Address), address("0x2", "Validator", AddressType.Validator)))
        // As the app saves names: a stored name is kept by the insert, then renamed only if its type is replaced.
        dao.insertIgnore(listOf(address("0x2", "Bob", AddressType.Contact)))

        // Both updates allow replacing only AddressType.Address. 0x1 is an Address, so it becomes
        // Alice, a verified Contact with an image. 0x2 is still a Validator after the ignored
        // insert, so it keeps the name Validator.
        dao.updateNames(
            listOf(
                AddressNameUpdate(eth, "0x1", "Alice", AddressType.Contact, VerificationStatus.Verified, "https://a", listOf(AddressType.Address)),
                AddressNameUpdate(eth, "0x2", "Bob", AddressType.Contact, VerificationStatus.Verified, null, listOf(AddressType.Address)),
            )
        )
        val alice = dao.get(eth, "0x1")!!
        assertEquals(listOf("Alice", "https://a"), listOf(alice.name, alice.imageUrl))
        assertEquals(AddressType.Contact, alice.type)
        assertEquals(VerificationStatus.Verified, alice.status)
        assertEquals("Validator", dao.get(eth, "0x2")!!.name)

        // The rows are read back as full entities and passed to deleteNames; afterwards get
        // returns null for both.
        dao.deleteNames(listOf(alice, dao.get(eth, "0x2")!!))
        assertNull(dao.get(eth, "0x1"))
        assertNull(dao.get(eth, "0x2"))
    }
}
