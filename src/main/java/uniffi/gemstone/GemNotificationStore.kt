/*
 * Declares a notification store with three suspending calls. They save a list of in-app
 * notifications, mark a wallet's notifications read up to a createdBefore cutoff, and ask whether
 * a wallet has unread notifications. Each call may throw GemServiceException or be cancelled.
 */
package uniffi.gemstone

public interface GemNotificationStore {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `saveNotifications`(`notifications`: List<InAppNotification>)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `markNotificationsRead`(`walletId`: WalletId, `createdBefore`: kotlin.Long)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `hasUnreadNotifications`(`walletId`: WalletId): kotlin.Boolean
    
    companion object
}
