package uniffi.gemstone

sealed class GemLatencyStatus {
    object Loading : GemLatencyStatus()
    
    object Error : GemLatencyStatus()
    
    data class Result(
        val `latency`: Latency) : GemLatencyStatus() {
        companion object
    }
    
    companion object
}
