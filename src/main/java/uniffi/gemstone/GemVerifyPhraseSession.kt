/*
 * Holds verify-phrase session state as plain values and hands every transition to native code
 * through uniffiRustCall. Each method lowers the whole session, passes it with any argument across
 * the FFI, and lifts the native result. The receiver keeps its values, so callers must carry each
 * returned session forward.
 */
package uniffi.gemstone

data class GemVerifyPhraseSession(
    val expected: List<UInt>, 
    val chips: List<UInt>, 
    val picked: List<UInt>, 
    val isCreating: Boolean
) {
    /**
     * Returns a new session for the given creating flag, computed natively from this one.
     */
    fun onCreating(isCreating: Boolean): GemVerifyPhraseSession {
        return FfiConverterTypeGemVerifyPhraseSession.lift(
        uniffiRustCall { status ->
            UniffiLib.uniffi_gemstone_fn_method_gemverifyphrasesession_on_creating(FfiConverterTypeGemVerifyPhraseSession.lower(this), FfiConverterBoolean.lower(isCreating), status)
        }
        )
    }
    /**
     * Sends the chosen value natively; feed each returned session into the next pick.
     */
    fun onPick(choice: UInt): GemVerifyPhraseSession {
        return FfiConverterTypeGemVerifyPhraseSession.lift(
        uniffiRustCall { status ->
            UniffiLib.uniffi_gemstone_fn_method_gemverifyphrasesession_on_pick(FfiConverterTypeGemVerifyPhraseSession.lower(this), FfiConverterUInt.lower(choice), status)
        }
        )
    }
    /**
     * Derives the view state natively from this session; recompute it after each transition.
     */
    fun viewState(): GemVerifyPhraseViewState {
        return FfiConverterTypeGemVerifyPhraseViewState.lift(
        uniffiRustCall { status ->
            UniffiLib.uniffi_gemstone_fn_method_gemverifyphrasesession_view_state(FfiConverterTypeGemVerifyPhraseSession.lower(this), status)
        }
        )
    }

    companion object
}
