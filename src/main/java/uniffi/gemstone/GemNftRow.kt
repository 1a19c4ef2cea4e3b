/*
 * Describes one NFT row; only countText may be null.
 */
package uniffi.gemstone

data class GemNftRow (
    val `id`: kotlin.String, 
    val `title`: kotlin.String, 
    val `imageUrl`: kotlin.String, 
    val `countText`: kotlin.String?, 
    val `isVerified`: kotlin.Boolean
) {
    companion object
}
