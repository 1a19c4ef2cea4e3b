/*
 * Import outcome that says whether the wallet already existed or is new, and both variants carry a
 * Wallet.
 */
package uniffi.gemstone

sealed class BrireRiaImportResult {
    /**
     * Gets the wallet through native code instead of reading the variant's field directly.
     */
    fun `wallet`(): Wallet {
        return FfiConverterTypeWallet.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportresult_wallet(
        FfiConverterTypeBrireRiaImportResult.lower(this), _status)
}
        )
    }
    
    companion object
    
    data class Existing(
        val wallet: Wallet) : BrireRiaImportResult() {
        companion object
    }
    
    data class New(
        val wallet: Wallet) : BrireRiaImportResult() {
        companion object
    }
    
}
