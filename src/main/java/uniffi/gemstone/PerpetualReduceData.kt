/*
 * Pairs perpetual confirm data with the direction of the position being reduced.
 */
package uniffi.gemstone

data class PerpetualReduceData (
    val data: PerpetualConfirmData, 
    val positionDirection: PerpetualDirection
) {
    companion object
}
