/*
 * Splits perpetual content into an info section with buttons and list rows, or a position section
 * of detail rows.
 */
package uniffi.gemstone

sealed class GemPerpetualSection {
    
    data class Info(
        val buttons: List<GemPerpetualButtonRow>, 
        val rows: List<GemListRow>
    ) : GemPerpetualSection() {
        companion object
    }
    
    data class Position(
        val rows: List<GemPerpetualPositionDetail>
    ) : GemPerpetualSection() {
        companion object
    }

    companion object
}
