/*
 * Links a name to a chain and an address, tagged with its provider.
 */
package uniffi.gemstone

data class NameRecord (
    val `name`: kotlin.String, 
    val `chain`: kotlin.String, 
    val `address`: kotlin.String, 
    val `provider`: NameProvider
) {
    companion object
}
