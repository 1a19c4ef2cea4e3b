/*
 * Models asset filters as a sealed hierarchy, so a when over it can be exhaustive: two data-class
 * variants carry string lists of chains or asset ids, and the other six are singleton objects.
 */
package uniffi.gemstone

public sealed class GemAssetFilter {
    
    data class Chains(
        val `chains`: List<kotlin.String>
    ) : GemAssetFilter() {
        companion object
    }
    
    object Enabled : GemAssetFilter()
    
    object Swappable : GemAssetFilter()
    
    object Buyable : GemAssetFilter()
    
    object Sellable : GemAssetFilter()
    
    object HasBalance : GemAssetFilter()
    
    object HasAvailableBalance : GemAssetFilter()
    
    data class ChainsOrAssetIds(
        val `chains`: List<kotlin.String>, 
        val `assetIds`: List<kotlin.String>
    ) : GemAssetFilter() {
        companion object
    }
    
    
    companion object
}
