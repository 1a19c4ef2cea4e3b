/*
 * Models node status as loading, error, or a result with latency and an optional latest block
 * number.
 */
package uniffi.gemstone

sealed class GemNodeStatusState {
    object Loading : GemNodeStatusState()
    
    object Error : GemNodeStatusState()
    
    data class Result(
        val `latestBlockNumber`: kotlin.ULong?, 
        val `latency`: Latency) : GemNodeStatusState() {
        companion object
    }
    
    companion object
}
