/*
 * Declares suspend persistence operations for contacts keyed by id; updateContact takes
 * replacement addresses plus ids of addresses to delete.
 */
package uniffi.gemstone

interface GemContactStore {
    suspend fun `deleteContact`(`contactId`: kotlin.String)
    suspend fun `getAddresses`(`contactId`: kotlin.String): List<ContactAddress>
    suspend fun `saveContact`(`contact`: Contact, `addresses`: List<ContactAddress>)
    suspend fun `updateContact`(`contact`: Contact, `addresses`: List<ContactAddress>, `deleteAddressIds`: List<kotlin.String>)
    
    companion object
}
