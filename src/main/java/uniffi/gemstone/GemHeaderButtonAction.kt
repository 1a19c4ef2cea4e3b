/*
 * Models what a header button tap should do as a sealed set of cases, so a `when` over them can be
 * exhaustive. The object cases carry no data. Send, Receive and Buy each hold one asset id that
 * may be null, and Swap holds two independently nullable ids.
 */
package uniffi.gemstone

/** The action to perform when a header button is tapped. */

sealed class GemHeaderButtonAction {
    
    object CollectibleMenu: GemHeaderButtonAction()
    
    object SendCollectible: GemHeaderButtonAction()
    
    data class Send(
        val assetId: String?
        ) : GemHeaderButtonAction() {
        companion object
    }
    
    data class Receive(
        val assetId: String?
        ) : GemHeaderButtonAction() {
        companion object
    }
    
    data class Buy(
        val assetId: String?
        ) : GemHeaderButtonAction() {
        companion object
    }
    
    data class Swap(
        val payAssetId: String?, 
        val receiveAssetId: String?
        ) : GemHeaderButtonAction() {
        companion object
    }
    
    object Deposit: GemHeaderButtonAction()
    
    /**
     * Withdraw is the only case with a required value, and it holds a whole Asset rather than an
     * id string.
     */
    data class Withdraw(
        val asset: Asset
        ) : GemHeaderButtonAction() {
        companion object
    }
    
    companion object
}
