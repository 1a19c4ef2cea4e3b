package unnamed

/** A namespace the dapp asks for, as the sign client shows it (methods first). */
data class ProposalNamespace(
    @JvmField val methods: List<String>,
    @JvmField val chains: List<String>?,
    @JvmField val events: List<String>,
)
