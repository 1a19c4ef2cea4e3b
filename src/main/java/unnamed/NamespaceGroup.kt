package unnamed

/** The JSON-RPC call inside a dapp request: its id, chain method and params (JSON text). */
data class NamespaceGroup(
    @JvmField val id: Long,
    @JvmField val method: String,
    @JvmField val params: String,
)
