package unnamed

/**
 * What the verify server said about the origin of a request, as the wallet sees it: the request
 * id, the origin, its validation, the verify server asked and whether the origin is a known scam.
 */
data class VerifiedResult(
    @JvmField val id: Long,
    @JvmField val origin: String,
    @JvmField val validation: ValidationState,
    @JvmField val verifyUrl: String,
    @JvmField val isScam: Boolean?,
)
