/*
 * Name and value trait with a nullable value type and a nullable percentage.
 */
package uniffi.gemstone

data class NftAttribute (
    val `name`: kotlin.String, 
    val `value`: kotlin.String, 
    val `valueType`: NftAttributeType?, 
    val `percentage`: kotlin.Double?
) {
    companion object
}
