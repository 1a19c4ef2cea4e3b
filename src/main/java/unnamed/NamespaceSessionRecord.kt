package unnamed

/** A granted namespace as the sign engine keeps it for a session. */
data class NamespaceSessionRecord(
    @JvmField val chains: List<String>?,
    @JvmField val accounts: List<String>,
    @JvmField val methods: List<String>,
    @JvmField val events: List<String>,
)
