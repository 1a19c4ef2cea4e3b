package unnamed

/**
 * A blockchain, known by the id the native core uses for it (the same text the database stores in
 * every `chain` column). Two chains are equal when their ids are.
 */
data class Chain(val id: String) {
    override fun toString(): String = id
}

/**
 * The chain the native core names [id]; the native core passes chains by their id.
 */
fun parseChain(id: String): Chain = Chain(id)
