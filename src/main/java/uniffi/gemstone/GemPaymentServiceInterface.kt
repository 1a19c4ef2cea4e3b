/*
 * Suspending payment calls that may throw GemPaymentException: one maps a payment and wallet to an
 * optional target, the other a recipient and asset id to an optional step.
 */
package uniffi.gemstone

interface GemPaymentServiceInterface {
    
    @Throws(GemPaymentException::class)
    suspend fun `prepare`(`payment`: Payment, `wallet`: Wallet) : GemPaymentTarget?
    
    @Throws(GemPaymentException::class)
    suspend fun `prepareAsset`(`payment`: GemPaymentRecipient, `assetId`: kotlin.String) : GemPaymentStep?
    
    companion object
    
}
