/*
 * Holds either a chain name or a single asset as a destination.
 */
package uniffi.gemstone

sealed class GemAssetNetworkDestination {
    
    data class Assets(
        val `chain`: kotlin.String
        ) : GemAssetNetworkDestination() {
        companion object
    }
    
    /**
     * The nested Asset class shadows the top-level Asset type here, so the field's type is fully
     * qualified.
     */
    data class Asset(
        val `asset`: uniffi.gemstone.Asset
        ) : GemAssetNetworkDestination() {
        companion object
    }
    
    companion object
}
