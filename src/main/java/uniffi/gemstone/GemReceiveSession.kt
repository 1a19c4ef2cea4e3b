/*
 * Holds a receive session as an immutable value; each method sends this whole session and its
 * argument to a native call and converts the result back.
 */
package uniffi.gemstone

public data class GemReceiveSession (
    val `source`: Asset, 
    val `associations`: List<AssetId>
) {
    
    
    fun `networks`(`wallet`: Wallet): GemReceiveNetworks {
            return FfiConverterTypeGemReceiveNetworks.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemreceivesession_networks(
        FfiConverterTypeGemReceiveSession.lower(this),FfiConverterTypeWallet.lower(`wallet`),
        
        _status)
}
    )
    }
    
    /**
     * The native side returns a new session, and this one stays unchanged because its fields are
     * vals, so callers must keep the returned value.
     */
    fun `onAssociations`(`associations`: List<AssetId>): GemReceiveSession {
            return FfiConverterTypeGemReceiveSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemreceivesession_on_associations(
        FfiConverterTypeGemReceiveSession.lower(this),FfiConverterSequenceTypeAssetId.lower(`associations`),
        
        _status)
}
    )
    }
    
    companion object
}
