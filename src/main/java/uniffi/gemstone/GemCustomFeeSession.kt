/*
 * Groups the fee asset, number format, rate rows and currency with an optional loaded fee and
 * price, a rate field and an optional base-fee field.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemCustomFeeSession (
    val `feeAsset`: Asset, 
    val `format`: GemNumberFormat, 
    val `rows`: GemFeeRateRows, 
    val `loadedFee`: BigInteger?, 
    val `price`: kotlin.Double?, 
    val `currency`: Currency, 
    val `baseFee`: GemCustomFeeField?, 
    val `rate`: GemCustomFeeField
) {
    companion object
}
