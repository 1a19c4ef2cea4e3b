/*
 * Serializes a GemPerpetualAmountSession as six fields in a row: position action, optional
 * leverage selection, take-profit and stop-loss percentages as unsigned bytes, autoclose draft and
 * number format. read passes these to the constructor by position, so its order must match both
 * the order write uses and the constructor's parameter order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualAmountSession: FfiConverterRustBuffer<GemPerpetualAmountSession> {
    override fun read(buf: ByteBuffer): GemPerpetualAmountSession {
        // The two UByte reads are told apart only by position: the first is the take-profit
        // percentage and the second the stop-loss percentage, as write lays them out.
        return GemPerpetualAmountSession(
            FfiConverterTypeGemPerpetualPositionAction.read(buf),
            FfiConverterOptionalTypeGemLeverageSelection.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypeGemAutocloseDraft.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
        )
    }

    /**
     * Sum of the six fields' sizes, with no tag. The leverage term is whatever the optional
     * converter reports, whether the value is present or absent.
     */
    override fun allocationSize(value: GemPerpetualAmountSession) = (
            FfiConverterTypeGemPerpetualPositionAction.allocationSize(value.action)
                    + FfiConverterOptionalTypeGemLeverageSelection.allocationSize(value.leverage)
                    + FfiConverterUByte.allocationSize(value.takeProfitPercent)
                    + FfiConverterUByte.allocationSize(value.stopLossPercent)
                    + FfiConverterTypeGemAutocloseDraft.allocationSize(value.autoclose)
                    + FfiConverterTypeGemNumberFormat.allocationSize(value.format)
            )

    override fun write(value: GemPerpetualAmountSession, buf: ByteBuffer) {
        FfiConverterTypeGemPerpetualPositionAction.write(value.action, buf)
        FfiConverterOptionalTypeGemLeverageSelection.write(value.leverage, buf)
        FfiConverterUByte.write(value.takeProfitPercent, buf)
        FfiConverterUByte.write(value.stopLossPercent, buf)
        FfiConverterTypeGemAutocloseDraft.write(value.autoclose, buf)
        FfiConverterTypeGemNumberFormat.write(value.format, buf)
    }
}
