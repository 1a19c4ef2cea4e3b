/*
 * Holds a chain's node-list state: its nodes and a status per string key. All logic runs in native
 * code. Each method lowers the whole session, plus any arguments, through the FFI converters. It
 * calls the native function inside uniffiRustCall, which reports errors through _status, and lifts
 * the result back. The on* methods return a new session and leave this one unchanged, so a caller
 * must keep the returned value for later calls.
 */
package uniffi.gemstone

data class GemNodeListSession(
    val chain: String, 
    val nodes: List<GemNodeSelection>, 
    val statuses: Map<String, GemNodeStatusState>
) {
    /**
     * Only native code derives the URL list from the session, so this method shows nothing about
     * the order of the URLs or whether any are duplicated.
     */
    fun nodeUrls(): List<String> =
        FfiConverterSequenceString.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnodelistsession_node_urls(
        FfiConverterTypeGemNodeListSession.lower(this),
        _status
        )
}
        )

    /**
     * Call this when a check starts. Native code builds the changed session, and the receiver is
     * left as it was.
     */
    fun onChecking(): GemNodeListSession =
        FfiConverterTypeGemNodeListSession.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnodelistsession_on_checking(
        FfiConverterTypeGemNodeListSession.lower(this),
        _status
        )
}
        )

    /**
     * Hands native code both the current session and the new node list, and returns the session
     * that native code builds from them.
     */
    fun onNodes(`nodes`: List<GemNodeSelection>): GemNodeListSession =
        FfiConverterTypeGemNodeListSession.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnodelistsession_on_nodes(
        FfiConverterTypeGemNodeListSession.lower(this),
        FfiConverterSequenceTypeGemNodeSelection.lower(`nodes`),
        _status
        )
}
        )

    /**
     * Both url and state go to native code unchanged. Keep the session this returns, because the
     * receiver does not hold the new status.
     */
    fun onStatus(`url`: String, `state`: GemNodeStatusState): GemNodeListSession =
        FfiConverterTypeGemNodeListSession.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnodelistsession_on_status(
        FfiConverterTypeGemNodeListSession.lower(this),
        FfiConverterString.lower(`url`),
        FfiConverterTypeGemNodeStatusState.lower(`state`),
        _status
        )
}
        )

    /**
     * Combines this session with the caller's explorer rows to build the settings sections.
     */
    fun sections(`explorers`: List<GemExplorerRow>): List<GemChainSettingsSection> =
        FfiConverterSequenceTypeGemChainSettingsSection.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnodelistsession_sections(
        FfiConverterTypeGemNodeListSession.lower(this),
        FfiConverterSequenceTypeGemExplorerRow.lower(`explorers`),
        _status
        )
}
        )

    

    companion object
}
