/*
 * One address belonging to a contact, linked through contactId; memo may be null.
 */
package uniffi.gemstone

data class ContactAddress (
    val `id`: kotlin.String, 
    val `contactId`: kotlin.String, 
    val `address`: kotlin.String, 
    val `chain`: kotlin.String, 
    val `memo`: kotlin.String?
) {
    companion object
}
