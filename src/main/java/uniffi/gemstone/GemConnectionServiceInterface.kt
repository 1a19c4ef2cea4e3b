/*
 * Declares three synchronous methods that GemConnectionService implements by passing each call
 * through its native handle and converting the arguments and result.
 */
package uniffi.gemstone

interface GemConnectionServiceInterface {

    fun `reconnection`(`attempt`: kotlin.UInt, `connected`: java.time.Duration): GemReconnection

    fun `refreshInterval`(`kind`: GemRefreshKind, `status`: ConnectionStatus): java.time.Duration

    /**
     * wasHealthy may be null; the implementing class passes it through the optional-boolean
     * converter.
     */
    fun `resetsComponentHealth`(`component`: ConnectionComponent, `isHealthy`: kotlin.Boolean, `wasHealthy`: kotlin.Boolean?): kotlin.Boolean

    
        companion object
    
}
