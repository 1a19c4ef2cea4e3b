/*
 * Notification for a wallet, with a creation time, a nullable read time and one list item.
 */
package uniffi.gemstone

data class InAppNotification (
    val `walletId`: kotlin.String, 
    val `readAt`: Long?, 
    val `createdAt`: Long, 
    val `item`: CoreListItem
) {
    companion object
}
