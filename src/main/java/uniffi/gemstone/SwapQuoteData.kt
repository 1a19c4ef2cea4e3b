package uniffi.gemstone

import java.math.BigInteger

/**
 * Holds what a swap transaction needs: the target, the payload kind, the value and data string,
 * and an optional memo, approval, gas limit and Permit2 approval.
 */
data class SwapQuoteData (
    val `to`: kotlin.String, 
    val `dataType`: SwapQuoteDataType, 
    val `value`: BigInteger, 
    val `data`: kotlin.String, 
    val `memo`: kotlin.String?, 
    val `approval`: ApprovalData?, 
    val `gasLimit`: kotlin.String?, 
    val `permit2`: Permit2ApprovalData?
) {
    companion object
}
