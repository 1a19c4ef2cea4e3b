package unnamed

/** The cacao header: its type, "caip122" for a SIWE cacao. */
data class CacaoHeaderRecord(@JvmField val type: String)
