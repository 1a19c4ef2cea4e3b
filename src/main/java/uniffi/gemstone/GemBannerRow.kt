/*
 * Bundles a banner's key, the Banner itself and its display content.
 */
package uniffi.gemstone

data class GemBannerRow (
    val `key`: GemBannerKey, 
    val `banner`: Banner, 
    val `content`: GemBannerContent
) {
    companion object
}
