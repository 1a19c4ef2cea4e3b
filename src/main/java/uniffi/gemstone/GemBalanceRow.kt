/*
 * Sealed set of balance rows in which each variant holds a BigInteger value, and only Reserved
 * also carries a nullable url. The title shown for a row is computed on the native side rather
 * than in Kotlin.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GemBalanceRow {

    companion object

    
    /**
     * Lowers this row with FfiConverterTypeGemBalanceRow, calls the native title function through
     * uniffiRustCall with a status out-parameter, and lifts the returned value into a
     * GemListRowTitle.
     */
    fun `title`(): GemListRowTitle {
            return FfiConverterTypeGemListRowTitle.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gembalancerow_title(
        FfiConverterTypeGemBalanceRow.lower(this),_status)
}
    )
    }
    
    data class Available(
        val `value`: java.math.BigInteger) : GemBalanceRow() {
        companion object
    }
    
    data class Earn(
        val `value`: java.math.BigInteger) : GemBalanceRow() {
        companion object
    }
    
    data class PendingUnconfirmed(
        val `value`: java.math.BigInteger) : GemBalanceRow() {
        companion object
    }
    
    data class Reserved(
        val `value`: java.math.BigInteger, val `url`: kotlin.String?) : GemBalanceRow() {
        companion object
    }
    
    data class Staked(
        val `value`: java.math.BigInteger) : GemBalanceRow() {
        companion object
    }
    

}
