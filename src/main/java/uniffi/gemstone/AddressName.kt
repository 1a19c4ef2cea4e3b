/*
 * Names an address on a chain, with its type, verification status and optional image URL.
 */
package uniffi.gemstone

data class AddressName (
    val `chain`: kotlin.String, 
    val `address`: kotlin.String, 
    val `name`: kotlin.String, 
    val `addressType`: AddressType, 
    val `status`: VerificationStatus, 
    val `imageUrl`: kotlin.String?
) {
    companion object
}
