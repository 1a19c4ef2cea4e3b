/*
 * Classifies a position change without its transfer data; only opening carries a value, the
 * direction to open in.
 */
package uniffi.gemstone

sealed class GemPerpetualPositionKind {
    
    object Increase : GemPerpetualPositionKind()
    
    data class Open(
        val direction: PerpetualDirection
    ) : GemPerpetualPositionKind() {
        companion object
    }
    
    object Reduce : GemPerpetualPositionKind()

    companion object
}
