/*
 * Reports a node check: URL, optional chain ID and latest block, sync flag and latency.
 */
package uniffi.gemstone

data class GemNodeCheck (
    val `url`: kotlin.String, 
    val `chainId`: kotlin.String?, 
    val `latestBlockNumber`: kotlin.ULong?, 
    val `isInSync`: kotlin.Boolean, 
    val `latency`: Latency
) {
    companion object
}
