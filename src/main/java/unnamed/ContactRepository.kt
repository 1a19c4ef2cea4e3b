/*
 * Serves the core's contact store from the contacts DAO, converting between the core's Contact and
 * ContactAddress records and the database entities. Addresses are read back with their chain's id
 * and written with parseChain of that id. A contact the DAO does not find reads as no addresses.
 */
package unnamed

import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import uniffi.gemstone.Contact
import uniffi.gemstone.ContactAddress
import uniffi.gemstone.GemContactStore

/** The address book: contacts and their addresses per chain. */
class ContactRepository(@JvmField val contactsDao: ContactsDao) : GemContactStore {
    override suspend fun deleteContact(contactId: String) {
        contactsDao.deleteContact(contactId)
    }

    override suspend fun getAddresses(contactId: String): List<ContactAddress> =
        contactsDao.getContact(contactId)?.addresses.orEmpty().map { ContactAddress(it.id, it.contactId, it.address, it.chain.id, it.memo) }

    override suspend fun saveContact(contact: Contact, addresses: List<ContactAddress>) {
        contactsDao.saveContact(contact.toDb(), addresses.map { it.toDb() })
    }

    /** The contact with its new addresses; the addresses it no longer has go. */
    override suspend fun updateContact(contact: Contact, addresses: List<ContactAddress>, deleteAddressIds: List<String>) {
        val deleted = deleteAddressIds.toSet()
        // Example: stored a1, a2, a3, deleteAddressIds [a2], addresses [a3', a4]. Kept is a1, a3;
        // a3 gives way to a3' because the ids match, so saveContact gets a1, a3', a4. Stored
        // addresses that are neither deleted nor passed are written again as they were.
        val kept = contactsDao.getContact(contact.id)?.addresses.orEmpty().filter { it.id !in deleted }
        val updated = addresses.map { it.toDb() }
        val merged = kept.filter { old -> updated.none { it.id == old.id } } + updated
        contactsDao.saveContact(contact.toDb(), merged)
    }

    private fun Contact.toDb() = DbContact(id, name, description, imageUrl, createdAt, updatedAt)

    private fun ContactAddress.toDb() = DbContactAddress(id, contactId, address, parseChain(chain), memo)
}
