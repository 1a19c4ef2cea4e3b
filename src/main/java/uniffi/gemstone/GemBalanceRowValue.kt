/*
 * Sealed choice between a formatted amount, which is always present, and an APR whose formatted
 * number may be null.
 */
package uniffi.gemstone

sealed class GemBalanceRowValue {

    companion object

    
    data class Amount(
        val `amount`: GemFormattedNumber) : GemBalanceRowValue() {
        companion object
    }
    
    data class Apr(
        val `apr`: GemFormattedNumber?) : GemBalanceRowValue() {
        companion object
    }
    

}
