/*
 * Declares suspending delete and update operations for contacts; GemContactService implements both
 * through asynchronous native calls.
 */
package uniffi.gemstone

public interface GemContactServiceInterface {
    
    /**
     * @suppress
     */
    suspend fun deleteContact(contact: Contact)
    
    /**
     * @suppress
     */
    suspend fun updateContact(contact: Contact, addresses: List<ContactAddress>)
    
    companion object
}
