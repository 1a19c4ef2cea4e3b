package uniffi.gemstone

/**
 * Each row identifier is paired with exactly one value.
 */
data class GemAssetBalanceRow (
    /**
     * Identifies which balance row this value belongs to.
     */
    val row: uniffi.gemstone.GemBalanceRow, 
    val value: uniffi.gemstone.GemBalanceRowValue
) {
    companion object
}
