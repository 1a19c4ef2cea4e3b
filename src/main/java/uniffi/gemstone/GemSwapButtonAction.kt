/*
 * Sealed set of actions a swap button can take; only UseMinimumAmount carries data, a BigInteger
 * value.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GemSwapButtonAction {
    object Swap : GemSwapButtonAction()
    
    object RetryQuote : GemSwapButtonAction()
    
    data class UseMinimumAmount(
        val `value`: BigInteger) : GemSwapButtonAction() {
        companion object
    }
    
    object InsufficientBalance : GemSwapButtonAction()
    
    companion object
}
