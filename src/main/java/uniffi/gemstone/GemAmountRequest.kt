/*
 * Models an amount request as one of four variants, each wrapping a single payload. Each of its
 * three methods converts the whole request, plus any argument, into native form, calls a Rust
 * function and converts the result back. Kotlin holds no derived state, so every answer is worked
 * out again on the native side at each call.
 */
package uniffi.gemstone

sealed class GemAmountRequest {
    data class Transfer(
        val transfer: GemAmountTransfer
        ) : GemAmountRequest() {
        companion object
    }
    data class Perpetual(
        val session: GemPerpetualAmountSession
        ) : GemAmountRequest() {
        companion object
    }
    data class Stake(
        val input: GemStakeAmountInput
        ) : GemAmountRequest() {
        companion object
    }
    data class Earn(
        val earnType: EarnType
        ) : GemAmountRequest() {
        companion object
    }



    /**
     * The request is lowered afresh on every call, so the variant's payload crosses to the native
     * side each time and nothing is cached.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `amountType`() : GemAmountType = 
        FfiConverterTypeGemAmountType.lift(
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountrequest_amount_type(FfiConverterTypeGemAmountRequest.lower(this@GemAmountRequest),uniffiRustCallStatus)
    }
    )
    

    /**
     * Both this request and the given asset are lowered, and the native side decides which asset
     * to show; the result may differ from the one passed in.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `displayAsset`(`asset`: Asset) : Asset = 
        FfiConverterTypeAsset.lift(
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountrequest_display_asset(FfiConverterTypeGemAmountRequest.lower(this@GemAmountRequest),FfiConverterTypeAsset.lower(`asset`),uniffiRustCallStatus)
    }
    )
    

    /**
     * The asset data is lowered next to the request, and the native result is lifted into a
     * GemAmountInput.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `input`(`data`: AssetData) : GemAmountInput = 
        FfiConverterTypeGemAmountInput.lift(
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountrequest_input(FfiConverterTypeGemAmountRequest.lower(this@GemAmountRequest),FfiConverterTypeAssetData.lower(`data`),uniffiRustCallStatus)
    }
    )
    
    companion object
}
