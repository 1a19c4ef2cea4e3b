/*
 * Two options for an asset subtitle: network or price.
 */
package uniffi.gemstone

public enum class GemAssetSubtitleStyle {
    NETWORK,
    PRICE;
    companion object
}
