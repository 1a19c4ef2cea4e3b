/*
 * Encodes a GemAutocloseViewState as confirmEnabled, two GemAutocloseFieldState values, a list of
 * GemListRow price rows and an optional position row. Each field goes to its own converter, in a
 * fixed order shared by read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAutocloseViewState : FfiConverterRustBuffer<GemAutocloseViewState> {
    override fun read(buf: ByteBuffer): GemAutocloseViewState {
        // The two field-state reads map by position to takeProfit and then stopLoss, as in write.
        // Each of them consumes all seven fields that FfiConverterTypeGemAutocloseFieldState
        // reads.
        return GemAutocloseViewState(
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemAutocloseFieldState.read(buf),
            FfiConverterTypeGemAutocloseFieldState.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterOptionalTypeGemPerpetualPositionRow.read(buf),
        )
    }

    override fun allocationSize(value: GemAutocloseViewState) = (
            FfiConverterBoolean.allocationSize(value.confirmEnabled) +
                    FfiConverterTypeGemAutocloseFieldState.allocationSize(value.takeProfit) +
                    FfiConverterTypeGemAutocloseFieldState.allocationSize(value.stopLoss) +
                    FfiConverterSequenceTypeGemListRow.allocationSize(value.priceRows) +
                    FfiConverterOptionalTypeGemPerpetualPositionRow.allocationSize(value.positionRow)
            )

    override fun write(value: GemAutocloseViewState, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.confirmEnabled, buf)
        FfiConverterTypeGemAutocloseFieldState.write(value.takeProfit, buf)
        FfiConverterTypeGemAutocloseFieldState.write(value.stopLoss, buf)
        FfiConverterSequenceTypeGemListRow.write(value.priceRows, buf)
        FfiConverterOptionalTypeGemPerpetualPositionRow.write(value.positionRow, buf)
    }
}
