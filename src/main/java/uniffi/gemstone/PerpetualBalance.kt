/*
 * Perpetual balance split into available, reserved and withdrawable Double amounts.
 */
package uniffi.gemstone

data class PerpetualBalance (
    val `available`: kotlin.Double, 
    val `reserved`: kotlin.Double, 
    val `withdrawable`: kotlin.Double
) {
    companion object
}
