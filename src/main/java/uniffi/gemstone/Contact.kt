/*
 * Immutable contact record: description and imageUrl may be null, and both timestamps are stored
 * as Long values.
 */
package uniffi.gemstone

data class Contact (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `description`: kotlin.String?, 
    val `imageUrl`: kotlin.String?, 
    val `createdAt`: kotlin.Long, 
    val `updatedAt`: kotlin.Long
) {
    companion object
}
