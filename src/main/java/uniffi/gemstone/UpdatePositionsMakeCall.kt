/*
 * Captures a store and three raw buffers so the call can run later. On invoke it lifts walletId to
 * a String, positions to a PerpetualPosition sequence and deleteIds to a String sequence, then
 * suspends in updatePositions.
 */
package uniffi.gemstone

internal class UpdatePositionsMakeCall(
    private val uniffiObj: GemPerpetualStore,
    private val walletId: RustBuffer.ByValue,
    private val positions: RustBuffer.ByValue,
    private val deleteIds: RustBuffer.ByValue,
) {
    suspend operator fun invoke() {
        return uniffiObj.`updatePositions`(
            FfiConverterString.lift(walletId),
            FfiConverterSequenceTypePerpetualPosition.lift(positions),
            FfiConverterSequenceString.lift(deleteIds),
        )
    }
}
