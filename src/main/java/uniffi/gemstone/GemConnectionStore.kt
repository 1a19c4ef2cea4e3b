/*
 * Declares suspending operations that store, look up, update and delete WalletConnection and
 * WalletConnectionSession values, so they can be called only from a coroutine or another suspend
 * function.
 */
package uniffi.gemstone

interface GemConnectionStore {

    suspend fun `addConnection`(`connection`: WalletConnection)

    suspend fun `deleteSessions`(`sessionIds`: kotlin.collections.List<kotlin.String>)

    suspend fun `getConnection`(`sessionId`: kotlin.String): WalletConnection?

    suspend fun `getSessions`(): kotlin.collections.List<WalletConnectionSession>

    suspend fun `updateSession`(`session`: WalletConnectionSession)

    
        companion object
    
}
