/*
 * Holds only the count text for the unverified NFT row.
 */
package uniffi.gemstone

data class GemNftUnverifiedRow (
    val `countText`: kotlin.String
) {
    companion object
}
