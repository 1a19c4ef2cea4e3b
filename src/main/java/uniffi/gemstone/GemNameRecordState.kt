/*
 * Tracks a name lookup as none, loading for a name and chain, error, or complete with a record;
 * indicator() maps each state through the native library.
 */
package uniffi.gemstone

sealed class GemNameRecordState {
    object None : GemNameRecordState()
    
    data class Loading(
        val `name`: kotlin.String, 
        val `chain`: kotlin.String) : GemNameRecordState() {
        companion object
    }
    
    object Error : GemNameRecordState()
    
    data class Complete(
        val `record`: NameRecord) : GemNameRecordState() {
        companion object
    }
    
    /**
     * Lowers this state and lifts the returned indicator, so each call crosses into the native
     * library instead of matching cases in Kotlin.
     */
    fun `indicator`(): GemNameIndicator {
        return FfiConverterTypeGemNameIndicator.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemnamerecordstate_indicator(
                    FfiConverterTypeGemNameRecordState.lower(this), _status)
            }
        )
    }
    
    companion object
}
