/*
 * Declares the contact editor operations: a suspending save that returns a Contact, plus
 * synchronous calls that build contact sessions, address sessions and scanned-address results.
 */
package uniffi.gemstone

interface GemContactEditorServiceInterface {
    
    suspend fun `saveContact`(`input`: GemContactInput): Contact
    
    fun `newSession`(`contact`: Contact?, `addresses`: List<ContactAddress>): GemContactSession
    
    fun `newAddressSession`(`contactId`: kotlin.String, `existing`: ContactAddress?): GemContactAddressSession
    
    fun `scannedAddress`(`input`: kotlin.String): GemContactScannedAddress
    
    companion object
}
