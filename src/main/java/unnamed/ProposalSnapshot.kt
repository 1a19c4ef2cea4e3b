package unnamed

/**
 * The SIWE payload of an authenticate request as the sign client hands it to the wallet
 * (chains to sign for, the dapp's domain and audience, nonce, times and resources).
 */
data class ProposalSnapshot(
    @JvmField val chains: List<String>,
    @JvmField val domain: String,
    @JvmField val nonce: String,
    @JvmField val aud: String,
    @JvmField val type: String?,
    @JvmField val iat: String,
    @JvmField val nbf: String?,
    @JvmField val exp: String?,
    @JvmField val statement: String?,
    @JvmField val requestId: String?,
    @JvmField val resources: List<String>?,
    @JvmField val signatureTypes: Map<String, List<String>>?,
)
