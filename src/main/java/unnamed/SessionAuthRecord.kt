package unnamed

/**
 * An authenticate request (one-click auth) as the wallet sees it: the JSON-RPC id, the pairing topic
 * it came on, the dapp (participant), the SIWE payload to sign and when the request expires
 * (seconds).
 */
data class SessionAuthRecord(
    @JvmField val id: Long,
    @JvmField val topic: String,
    @JvmField val participant: RequesterInfo,
    @JvmField val payloadParams: PayloadAuthRequestParams,
    @JvmField val expiryTimestamp: Long?,
)
