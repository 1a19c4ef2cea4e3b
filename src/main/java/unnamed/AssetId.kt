package unnamed

/**
 * An asset: the chain's native coin when [tokenId] is null, otherwise a token on [chain].
 * [toIdentifier] gives the text form the database keys assets by: the chain id alone, or the chain
 * id, "_" and the token id.
 */
data class AssetId(val chain: Chain, val tokenId: String? = null) {
    fun toIdentifier(): String = if (tokenId == null) chain.id else chain.id + SEPARATOR + tokenId

    companion object {
        private const val SEPARATOR = "_"

        /**
         * Reads an identifier written by [toIdentifier]. The first "_" splits chain from token, so a
         * token id may itself contain "_"; text without one is a native asset.
         */
        fun fromIdentifier(identifier: String): AssetId {
            val split = identifier.indexOf(SEPARATOR)
            return if (split < 0) {
                AssetId(Chain(identifier))
            } else {
                AssetId(Chain(identifier.substring(0, split)), identifier.substring(split + 1))
            }
        }
    }
}
