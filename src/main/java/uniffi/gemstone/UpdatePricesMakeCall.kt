/*
 * Captures a store and a prices buffer. On invoke it lifts the buffer to a PerpetualPrice sequence
 * and suspends in updatePrices.
 */
package uniffi.gemstone

internal class UpdatePricesMakeCall(
    private val uniffiObj: GemPerpetualStore,
    private val prices: RustBuffer.ByValue,
) {
    suspend operator fun invoke() {
        return uniffiObj.`updatePrices`(
            FfiConverterSequenceTypePerpetualPrice.lift(prices),
        )
    }
}
