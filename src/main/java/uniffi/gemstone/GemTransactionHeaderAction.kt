/*
 * Models the action a transaction header refers to as a closed set of variants, each carrying its
 * asset identifiers as strings.
 */
package uniffi.gemstone

sealed class GemTransactionHeaderAction {
    
    /**
     * Swap is the only variant with two identifiers: the asset swapped from and the asset swapped
     * to.
     */
    data class Swap(
        val fromAssetId: String,
        val toAssetId: String
    ) : GemTransactionHeaderAction() {
        companion object
    }
    
    data class Perpetual(
        val assetId: String
    ) : GemTransactionHeaderAction() {
        companion object
    }
    
    data class Nft(
        val assetId: String
    ) : GemTransactionHeaderAction() {
        companion object
    }
    
    data class Asset(
        val assetId: String
    ) : GemTransactionHeaderAction() {
        companion object
    }

    companion object
}
