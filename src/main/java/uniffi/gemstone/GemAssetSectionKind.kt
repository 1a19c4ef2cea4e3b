/*
 * Kinds of asset section: popular, pinned, or the general asset list.
 */
package uniffi.gemstone

enum class GemAssetSectionKind {
    
    POPULAR,
    PINNED,
    ASSETS;
    companion object
}
