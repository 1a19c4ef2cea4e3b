/*
 * Picks where an icon comes from: a remote URL, a chain string, or a local token icon, sealed so
 * callers must handle all three.
 */
package uniffi.gemstone

public sealed class GemAssetIconImage {
    
    data class Remote(
        val `url`: kotlin.String
    ) : GemAssetIconImage() {
        companion object
    }
    
    data class Local(
        val `chain`: kotlin.String
    ) : GemAssetIconImage() {
        companion object
    }
    
    data class LocalToken(
        val `token`: GemLocalTokenIcon
    ) : GemAssetIconImage() {
        companion object
    }
    
    
    companion object
}
