/*
 * Pairs a perpetual balance with a price as one immutable value.
 */
package uniffi.gemstone

data class GemPerpetualCollateral (
    val balance: PerpetualBalance, 
    val price: Double)
{
    companion object
}
