/*
 * Options for an asset: ViewAddress and ViewToken each carry a block explorer link, while Share is
 * a payload-free singleton.
 */
package uniffi.gemstone

sealed class GemAssetOption {
    data class ViewAddress(
        val `link`: BlockExplorerLink) : GemAssetOption() {
        companion object
    }
    
    data class ViewToken(
        val `link`: BlockExplorerLink) : GemAssetOption() {
        companion object
    }
    
    object Share : GemAssetOption()
    
    companion object
}
