/*
 * Three options for an asset title: asset, canonical asset or network.
 */
package uniffi.gemstone

public enum class GemAssetTitleStyle {
    ASSET,
    CANONICAL_ASSET,
    NETWORK;
    companion object
}
