package unnamed

/** The authenticate payloads a dapp bundled with its session proposal. */
data class ProposalRequests(@JvmField val proposals: List<PayloadParams2>?)
