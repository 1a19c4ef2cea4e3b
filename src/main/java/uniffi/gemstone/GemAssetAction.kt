/*
 * Enumerates asset actions, each able to look up its recent-activity types.
 */
package uniffi.gemstone

enum class GemAssetAction {
    
    OPEN,
    SEND,
    RECEIVE,
    BUY,
    SELL,
    SWAP_PAY,
    SWAP_RECEIVE;
    /**
     * Lowers this constant across the FFI and lifts the returned sequence into a list.
     */
    fun `recentActivityTypes`(): List<RecentActivityType> {
        return FfiConverterSequenceTypeRecentActivityType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetaction_recent_activity_types(FfiConverterTypeGemAssetAction.lower(this),_status)
})
    }
    
    companion object
}
