/*
 * Holds latency statuses for endpoints keyed by string and for the stream, and hands updates,
 * section building and target listing to native code. Each method lowers the whole session, then
 * lifts the native result back into Kotlin values.
 */
package uniffi.gemstone

data class GemServiceStatusSession (
    val `endpoints`: Map<String, GemLatencyStatus>, 
    val `stream`: GemLatencyStatus
    ) {
    /**
     * Returns a new session rather than changing this one, so callers must keep the returned value
     * or the update is lost.
     */
    fun `onStatus`(`target`: GemServiceStatusTarget, `status`: GemLatencyStatus): GemServiceStatusSession = 
        uniffiRustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemservicestatussession_on_status(
                FfiConverterTypeGemServiceStatusSession.lower(this),
                FfiConverterTypeGemServiceStatusTarget.lower(`target`),FfiConverterTypeGemLatencyStatus.lower(`status`),
                _status)
        }.let {
            FfiConverterTypeGemServiceStatusSession.lift(it)
        }
    
    /**
     * Sections are built natively from this session's endpoints and stream status.
     */
    fun `sections`(): List<GemListSection> = 
        uniffiRustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemservicestatussession_sections(
                FfiConverterTypeGemServiceStatusSession.lower(this), _status)
        }.let {
            FfiConverterSequenceTypeGemListSection.lift(it)
        }
    
    fun `targets`(): List<GemServiceStatusTarget> = 
        uniffiRustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemservicestatussession_targets(
                FfiConverterTypeGemServiceStatusSession.lower(this), _status)
        }.let {
            FfiConverterSequenceTypeGemServiceStatusTarget.lift(it)
        }
    
    companion object
}
