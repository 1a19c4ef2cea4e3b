/*
 * Declares the suspending support-chat operations (notifications, image files, refresh, retrying
 * and sending messages) plus a synchronous sync timestamp derived from a message list.
 */
package uniffi.gemstone

interface GemSupportServiceInterface {
    suspend fun `enableNotifications`(): GemPushState?
    suspend fun `imageFile`(`url`: String): String
    suspend fun `refresh`(`fromTimestamp`: ULong): GemLoadState
    suspend fun `retryMessage`(`message`: SupportMessage)
    suspend fun `sendImage`(`image`: ByteArray)
    suspend fun `sendText`(`content`: String)
    
    fun `syncFromTimestamp`(`messages`: List<SupportMessage>): ULong
    
    
    companion object
}
