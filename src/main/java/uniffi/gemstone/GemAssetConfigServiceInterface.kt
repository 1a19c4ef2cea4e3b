/*
 * Declares the three nullable asset lookups implemented by GemAssetConfigService, keyed by chain
 * name, chain plus asset type, or an Asset.
 */
package uniffi.gemstone

interface GemAssetConfigServiceInterface {
    
    fun `chainAsset`(`chain`: kotlin.String): uniffi.gemstone.ChainAsset?
    
    fun `defaultAsset`(`chain`: kotlin.String, `assetType`: uniffi.gemstone.AssetType): uniffi.gemstone.Asset?
    
    fun `defaultAssetBasic`(`asset`: uniffi.gemstone.Asset): uniffi.gemstone.AssetBasic?
    
    companion object
}
