/*
 * One named entry; isSelected tells whether this row is the chosen one.
 */
package uniffi.gemstone

data class GemExplorerRow (
    val `name`: kotlin.String, 
    val `isSelected`: kotlin.Boolean
) {
    companion object
}
