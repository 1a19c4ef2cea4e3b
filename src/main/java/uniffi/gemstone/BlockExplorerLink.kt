/*
 * A block explorer's name and the link it offers.
 */
package uniffi.gemstone

data class BlockExplorerLink (
    val `name`: kotlin.String, 
    val `link`: kotlin.String
) {
    companion object
}
