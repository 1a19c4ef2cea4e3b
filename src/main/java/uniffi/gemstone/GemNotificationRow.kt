/*
 * Holds one notification row. The id, createdAt and title fields are required; subtitle, value,
 * subvalue, destination, tag and icon may be null.
 */
package uniffi.gemstone

data class GemNotificationRow (
    val `id`: kotlin.String, 
    val `createdAt`: Long, 
    val `title`: kotlin.String, 
    val `subtitle`: kotlin.String?, 
    val `value`: kotlin.String?, 
    val `subvalue`: kotlin.String?, 
    val `destination`: GemNotificationDestination?, 
    val `tag`: GemLocalizedText?, 
    val `icon`: GemNotificationIcon?
) {
    companion object
}
