/*
 * Per-chain settings: an optional default asset type, an icon chain name and a memo support flag.
 */
package uniffi.gemstone

data class ChainConfig (
    val `defaultAssetType`: AssetType?, 
    val `iconChain`: kotlin.String, 
    val `isMemoSupported`: kotlin.Boolean
) {
    companion object
}
