/*
 * Two section kinds, carried by GemSelectAssetFlow's assetsSection field.
 */
package uniffi.gemstone

enum class GemSelectAssetSection {
    ASSETS,
    NETWORKS;
    companion object
}
