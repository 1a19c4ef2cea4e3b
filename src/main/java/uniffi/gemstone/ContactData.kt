/*
 * Pairs one Contact with its list of addresses, which may be empty.
 */
package uniffi.gemstone

data class ContactData (
    val `contact`: Contact, 
    val `addresses`: List<ContactAddress>
) {
    companion object
}
