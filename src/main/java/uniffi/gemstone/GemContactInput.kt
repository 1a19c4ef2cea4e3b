/*
 * Groups everything saveContact receives to store one contact, including an optional existing
 * record.
 */
package uniffi.gemstone

data class GemContactInput (
    val `id`: kotlin.String, 
    val `existing`: Contact?, 
    val `name`: kotlin.String, 
    val `description`: kotlin.String, 
    val `avatar`: GemContactAvatar, 
    val `addresses`: List<ContactAddress>
) {
    
    companion object
}
