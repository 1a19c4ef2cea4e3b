/*
 * Sealed header variants for a transaction view: an amount or value header, a swap's from and to
 * amounts, an NFT, or an asset icon; each variant carries only its own fields.
 */
package uniffi.gemstone

sealed class GemTransactionHeader {
    data class Amount(
        val `header`: GemValueHeader) : GemTransactionHeader() {
        companion object
    }
    
    data class Value(
        val `header`: GemValueHeader) : GemTransactionHeader() {
        companion object
    }
    
    data class Swap(
        val `from`: GemHeaderAmount, 
        val `to`: GemHeaderAmount) : GemTransactionHeader() {
        companion object
    }
    
    /**
     * The name is nullable but imageUrl is required, so an Nft header always has an image URL.
     */
    data class Nft(
        val `name`: kotlin.String?, 
        val `imageUrl`: kotlin.String) : GemTransactionHeader() {
        companion object
    }
    
    data class AssetImage(
        val `icon`: GemAssetIcon) : GemTransactionHeader() {
        companion object
    }
    
    companion object
}
