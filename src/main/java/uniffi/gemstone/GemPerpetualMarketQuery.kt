/*
 * Holds search text, an unsigned result limit and a volume requirement.
 */
package uniffi.gemstone

data class GemPerpetualMarketQuery (
    val `search`: kotlin.String, 
    val `limit`: kotlin.UInt, 
    val `requiresVolume`: kotlin.Boolean
) {
    companion object
}
