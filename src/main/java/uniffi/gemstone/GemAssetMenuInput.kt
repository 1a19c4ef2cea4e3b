/*
 * Holds pin state, balance setting, address, and flags for offering hide and add-to-wallet.
 */
package uniffi.gemstone

data class GemAssetMenuInput (
    val isPinned: kotlin.Boolean, 
    val isBalanceEnabled: kotlin.Boolean, 
    val address: kotlin.String, 
    val offersHide: kotlin.Boolean, 
    val offersAddToWallet: kotlin.Boolean
) {
    companion object
}
