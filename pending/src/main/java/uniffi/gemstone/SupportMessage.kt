package uniffi.gemstone

data class SupportMessage (
    val `id`: String, 
    val `content`: String, 
    val `sender`: SupportMessageSender, 
    val `status`: SupportMessageStatus, 
    val `createdAt`: Long, 
    val `images`: List<SupportMessageImage>
) {
    companion object
}
