/*
 * Declares the sign-message operations, two of them suspending, so callers can be written against
 * this contract instead of the handle-backed class.
 */
package uniffi.gemstone

interface GemSignMessageServiceInterface {
    suspend fun `withAddressNames`(`chain`: kotlin.String, `preview`: GemSignMessagePreview): GemSignMessagePreview
    
    fun `preview`(`request`: BrireRiaConnectMessageRequest): GemSignMessagePreview
    
    fun `payloadPreview`(`message`: SignMessage): MessagePayloadPreview?
    
    @Throws(GemServiceException::class)
    suspend fun `sign`(`walletId`: kotlin.String, `message`: SignMessage): kotlin.String
    
    companion object
}
