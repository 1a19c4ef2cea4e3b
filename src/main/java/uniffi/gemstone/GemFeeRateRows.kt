/*
 * Bundles fee rate rows with their unit type, unit decimals, an options flag and optional
 * selected, normal and base-fee values.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemFeeRateRows (
    val rows: List<GemFeeRateRow>, 
    val showsOptions: Boolean, 
    val unitType: FeeUnitType, 
    val unitDecimals: kotlin.UInt, 
    val selected: GasPriceType?, 
    val normal: GasPriceType?, 
    val baseFee: BigInteger?) {
    companion object
}
