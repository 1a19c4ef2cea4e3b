/*
 * Models the three kinds of perpetual position change, each carrying the transfer data it needs.
 */
package uniffi.gemstone

sealed class GemPerpetualPositionAction {
    
    data class Increase(
        val data: GemPerpetualTransferData
    ) : GemPerpetualPositionAction() {
        companion object
    }
    
    data class Open(
        val data: GemPerpetualTransferData
    ) : GemPerpetualPositionAction() {
        companion object
    }
    
    /**
     * Only the reducing case also carries the existing position being reduced.
     */
    data class Reduce(
        val data: GemPerpetualTransferData, 
        val position: PerpetualPosition
    ) : GemPerpetualPositionAction() {
        companion object
    }

    companion object
}
