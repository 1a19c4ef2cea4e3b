package unnamed

/** The cacao payload: the SIWE fields, iss being the did:pkh of the signing account. */
data class CacaoPayloadRecord(
    @JvmField val iss: String,
    @JvmField val domain: String,
    @JvmField val aud: String,
    @JvmField val version: String,
    @JvmField val nonce: String,
    @JvmField val iat: String,
    @JvmField val nbf: String?,
    @JvmField val exp: String?,
    @JvmField val statement: String?,
    @JvmField val requestId: String?,
    @JvmField val resources: List<String>?,
)
