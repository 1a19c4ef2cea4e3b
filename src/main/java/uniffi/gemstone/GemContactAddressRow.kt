/*
 * Plain value pairing a contact address with its chain row and short form.
 */
package uniffi.gemstone

data class GemContactAddressRow(
    val `address`: ContactAddress, 
    val `chain`: GemChainRow, 
    val `shortAddress`: kotlin.String
) {
    companion object
}
