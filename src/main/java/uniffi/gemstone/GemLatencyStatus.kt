/*
 * Models latency as loading, error or a measured result; tone() asks the native library which
 * value tone fits the current case.
 */
package uniffi.gemstone

sealed class GemLatencyStatus {
    object Loading : GemLatencyStatus()
    
    object Error : GemLatencyStatus()
    
    data class Result(
        val `latency`: Latency) : GemLatencyStatus() {
        companion object
    }
    
    /**
     * Lowers this status and lifts the native tone; the value itself is passed, so no object
     * handle or call counter is involved.
     */
    fun `tone`(): GemValueTone {
        return FfiConverterTypeGemValueTone.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemlatencystatus_tone(
                    FfiConverterTypeGemLatencyStatus.lower(this), _status)
            }
        )
    }
    
    companion object
}
