/*
 * Declares the wallet-side operations of the connect service. Suspending calls take connections,
 * sessions, proposals and requests, or ask for a signature. Plain calls build metadata, sessions,
 * approvals, rejections and views from the values they are given. A proposal goes through
 * prepareSessionProposal or prepareAuthentication and comes out as a GemSessionProposal. Each
 * incoming request is turned by requestOutcome into a BrireRiaConnectOutcome.
 */
package uniffi.gemstone

public interface BrireRiaConnectServiceInterface {
    
    suspend fun `addConnection`(`connection`: WalletConnection)
    
    /**
     * Takes session properties, CAIP-2 chain ids and accounts, and returns a new property map.
     */
    suspend fun `configSessionProperties`(`properties`: Map<String, String>, `caip2Chains`: List<String>, `accounts`: List<Account>): Map<String, String>
    
    suspend fun `deleteSession`(`sessionId`: kotlin.String)
    
    suspend fun `hasSessions`(): kotlin.Boolean
    
    /**
     * Builds a GemSessionProposal from chain ids, a domain, metadata, an optional origin and a
     * verification status.
     */
    suspend fun `prepareAuthentication`(`chainIds`: List<String>, `domain`: kotlin.String, `metadata`: ApplicationMetadata, `origin`: kotlin.String?, `validation`: WalletConnectionVerificationStatus): GemSessionProposal
    
    /**
     * Gives the same result type as prepareAuthentication, but is built from required and optional
     * chain ids instead of a domain.
     */
    suspend fun `prepareSessionProposal`(`requiredChainIds`: List<String>, `optionalChainIds`: List<String>, `metadata`: ApplicationMetadata, `origin`: kotlin.String?, `validation`: WalletConnectionVerificationStatus): GemSessionProposal
    
    /**
     * Maps one session request to the BrireRiaConnectOutcome the caller acts on.
     */
    suspend fun `requestOutcome`(`request`: BrireRiaConnectSessionRequest): BrireRiaConnectOutcome
    
    suspend fun `signMessage`(`walletId`: kotlin.String, `message`: SignMessage): kotlin.String
    
    suspend fun `updateSessions`(`sessions`: List<WalletConnectionSession>)
    
    /**
     * Builds ApplicationMetadata from loose fields; a list of icons is passed in, but the record
     * holds a single icon string.
     */
    fun `applicationMetadata`(`name`: kotlin.String, `description`: kotlin.String, `url`: kotlin.String, `icons`: List<kotlin.String>): ApplicationMetadata
    
    fun `authenticationAccounts`(`chainIds`: List<kotlin.String>, `wallet`: Wallet): List<BrireRiaConnectAuthAccount>
    
    fun `authenticationMethods`(): List<kotlin.String>
    
    fun `connectionDetails`(`connection`: WalletConnection): GemConnectionDetails
    
    fun `connectionsView`(`connections`: List<WalletConnection>): GemConnectionsView
    
    /**
     * Builds a session record from a topic, a list of accounts, an expiry held as a Long, and
     * metadata.
     */
    fun `session`(`topic`: kotlin.String, `accounts`: List<kotlin.String>, `expireAt`: kotlin.Long, `metadata`: ApplicationMetadata): WalletConnectionSession
    
    fun `sessionApproval`(`wallet`: Wallet): GemSessionApproval
    
    fun `sessionRejection`(`reason`: BrireRiaConnectRejectionReason): BrireRiaConnectRejection
    
    /**
     * Returns whether a proposal from this proposer key should be handled.
     */
    fun `shouldProcessProposal`(`proposerPublicKey`: kotlin.String): kotlin.Boolean
    
    companion object
}
