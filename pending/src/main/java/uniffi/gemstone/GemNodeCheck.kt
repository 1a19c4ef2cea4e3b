package uniffi.gemstone

data class GemNodeCheck (
    val `url`: String, 
    val `chainId`: kotlin.String?, 
    val `latestBlockNumber`: kotlin.ULong?, 
    val `isInSync`: kotlin.Boolean, 
    val `latency`: Latency
) {
    companion object
}
