/*
 * Ties one asset id string to a GemChainRow for receiving.
 */
package uniffi.gemstone

data class GemReceiveNetwork(
    val assetId: String, 
    val row: GemChainRow
) {
    
    companion object
}
