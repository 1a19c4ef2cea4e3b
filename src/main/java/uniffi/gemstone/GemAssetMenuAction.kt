/*
 * Lists the actions an asset menu can hold; Pin and CopyAddress carry the data they need, while
 * Hide and AddToWallet carry none.
 */
package uniffi.gemstone

sealed class GemAssetMenuAction {
    
    data class Pin(
        val `isPinned`: kotlin.Boolean
        ) : GemAssetMenuAction() {
        companion object
    }
    
    data class CopyAddress(
        val `address`: kotlin.String
        ) : GemAssetMenuAction() {
        companion object
    }
    
    object Hide : GemAssetMenuAction()
    
    object AddToWallet : GemAssetMenuAction()
    
    companion object
}
