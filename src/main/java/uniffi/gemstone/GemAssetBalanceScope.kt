package uniffi.gemstone

/**
 * Use this type to choose between total and spendable balance views.
 */
enum class GemAssetBalanceScope {
    
    /**
     * Reordering these constants changes their ordinal and the order of entries.
     */
    TOTAL,
    AVAILABLE;
    companion object
}
