package unnamed

/** A requested namespace as the sign engine keeps it for a proposal or session. */
data class NamespaceRecord(
    @JvmField val chains: List<String>?,
    @JvmField val methods: List<String>,
    @JvmField val events: List<String>,
)
