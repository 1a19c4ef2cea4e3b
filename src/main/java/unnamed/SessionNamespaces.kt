package unnamed

/** The call of a dapp request as the wallet sees it: JSON-RPC id, chain method and params (JSON). */
data class SessionNamespaces(
    @JvmField val id: Long,
    @JvmField val method: String,
    @JvmField val params: String,
)
