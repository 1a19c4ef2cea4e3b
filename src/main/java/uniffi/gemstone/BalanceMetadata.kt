/*
 * The vote count, and available versus total energy and bandwidth, all as unsigned integers.
 */
package uniffi.gemstone

data class BalanceMetadata (
    val `votes`: kotlin.UInt, 
    val `energyAvailable`: kotlin.UInt, 
    val `energyTotal`: kotlin.UInt, 
    val `bandwidthAvailable`: kotlin.UInt, 
    val `bandwidthTotal`: kotlin.UInt
) {
    companion object
}
