package unnamed

/** A namespace the wallet granted, as the sign client shows it: chains, accounts, methods, events. */
data class NamespaceSessionInfo(
    @JvmField val chains: List<String>?,
    @JvmField val accounts: List<String>,
    @JvmField val methods: List<String>,
    @JvmField val events: List<String>,
)
