package unnamed

import uniffi.gemstone.WalletConnectionVerificationStatus

/**
 * What the wallet service needs to know about a dapp request besides its method and params: the
 * session topic, request id, chain, origin, how the origin verified, and the expiry (seconds).
 */
data class WalletConnectSession(
    @JvmField val topic: String,
    @JvmField val requestId: Long,
    @JvmField val chainId: String?,
    @JvmField val origin: String?,
    @JvmField val validation: WalletConnectionVerificationStatus,
    @JvmField val expiry: Long?,
)
