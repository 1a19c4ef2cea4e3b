/*
 * Models an approval amount, either an exact BigInteger value or unlimited.
 */
package uniffi.gemstone

sealed class GemApprovalValue {
    data class Exact(val value: java.math.BigInteger): GemApprovalValue() {
        companion object
    }
    object Unlimited : GemApprovalValue()
    
    companion object
}
