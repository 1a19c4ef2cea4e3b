/*
 * Pairs an icon image source with an optional badge and placeholder string.
 */
package uniffi.gemstone

public data class GemAssetIcon (
    val `image`: GemAssetIconImage, 
    val `badge`: kotlin.String?, 
    val `placeholder`: kotlin.String?
){
    companion object
}
