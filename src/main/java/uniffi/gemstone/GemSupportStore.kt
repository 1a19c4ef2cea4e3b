/*
 * Declares storage of support messages and typing state; typing calls are synchronous, while
 * message writes suspend.
 */
package uniffi.gemstone

interface GemSupportStore {
    fun `clearTyping`()
    suspend fun `failPendingMessages`(`exceptIds`: List<String>)
    suspend fun `saveMessage`(`id`: String, `message`: SupportMessage)
    suspend fun `saveMessages`(`messages`: List<SupportMessage>)
    fun `updateTyping`(`typing`: SupportTyping)
    
    companion object
}
