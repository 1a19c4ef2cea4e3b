/*
 * Models a closed choice among three display modes, so when-expressions that cover every case need
 * no else branch.
 */
package uniffi.gemstone

sealed class GemNumberDisplay {
    
    
    data class Number(val `precision`: GemPrecision
    ) : GemNumberDisplay() {
        companion object
    }
    object Abbreviated : GemNumberDisplay()

    /**
     * Carries a double threshold and an unsigned place count.
     */
    data class BelowThreshold(
        val `threshold`: kotlin.Double, 
        val `places`: kotlin.UInt
    ) : GemNumberDisplay() {
        companion object
    }
    
    
    companion object
}
