package uniffi.gemstone

/**
 * One support chat message with its sender and status, a creation time as a Long, and its attached
 * images.
 */
data class SupportMessage (
    val `id`: kotlin.String, 
    val `content`: kotlin.String, 
    val `sender`: SupportMessageSender, 
    val `status`: SupportMessageStatus, 
    val `createdAt`: Long, 
    val `images`: List<SupportMessageImage>
) {
    companion object
}
