package unnamed

/** The authenticate payloads bundled with a session proposal, as the wallet sees them. */
data class SessionProposalList(@JvmField val items: List<PayloadAuthRequestParams>)
