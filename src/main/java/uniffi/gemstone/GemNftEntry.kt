/*
 * Pairs an NFT item with the row used to show it.
 */
package uniffi.gemstone

data class GemNftEntry (
    val `item`: GemNftItem, 
    val `row`: GemNftRow
) {
    companion object
}
