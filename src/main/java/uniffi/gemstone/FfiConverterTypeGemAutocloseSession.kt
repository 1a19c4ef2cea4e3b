/*
 * Serializes a GemAutocloseSession, which bundles a GemAutocloseModify, a confirm policy, a submit
 * flag, prices, provider, decimals, an optional position row, an estimate and three strings. Each
 * nested value goes through its own converter, so this object fixes only the top-level sequence,
 * and the nested Modify and Prices converters fix theirs. read, allocationSize and write must list
 * the fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAutocloseSession : FfiConverterRustBuffer<GemAutocloseSession> {
    override fun read(buf: ByteBuffer): GemAutocloseSession {
        // The three trailing string reads are positional: takeProfitText first, then stopLossText,
        // then decimalSeparator, in the same order write uses. All three share a type, so a
        // misordering would not fail; it would just swap the texts.
        return GemAutocloseSession(
            FfiConverterTypeGemAutocloseModify.read(buf),
            FfiConverterTypeGemAutocloseConfirmPolicy.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemAutoclosePrices.read(buf),
            FfiConverterTypePerpetualProvider.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalTypeGemPerpetualPositionRow.read(buf),
            FfiConverterTypeGemAutocloseEstimate.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The byte count is the sum of each field's own size. It therefore grows with the string
     * lengths and with whatever the optional position row and the nested structures hold.
     */
    override fun allocationSize(value: GemAutocloseSession) = (
            FfiConverterTypeGemAutocloseModify.allocationSize(value.modify) +
                    FfiConverterTypeGemAutocloseConfirmPolicy.allocationSize(value.policy) +
                    FfiConverterBoolean.allocationSize(value.submitAttempted) +
                    FfiConverterTypeGemAutoclosePrices.allocationSize(value.prices) +
                    FfiConverterTypePerpetualProvider.allocationSize(value.provider) +
                    FfiConverterUInt.allocationSize(value.decimals) +
                    FfiConverterOptionalTypeGemPerpetualPositionRow.allocationSize(value.positionRow) +
                    FfiConverterTypeGemAutocloseEstimate.allocationSize(value.estimate) +
                    FfiConverterString.allocationSize(value.takeProfitText) +
                    FfiConverterString.allocationSize(value.stopLossText) +
                    FfiConverterString.allocationSize(value.decimalSeparator)
            )

    override fun write(value: GemAutocloseSession, buf: ByteBuffer) {
        FfiConverterTypeGemAutocloseModify.write(value.modify, buf)
        FfiConverterTypeGemAutocloseConfirmPolicy.write(value.policy, buf)
        FfiConverterBoolean.write(value.submitAttempted, buf)
        FfiConverterTypeGemAutoclosePrices.write(value.prices, buf)
        FfiConverterTypePerpetualProvider.write(value.provider, buf)
        FfiConverterUInt.write(value.decimals, buf)
        FfiConverterOptionalTypeGemPerpetualPositionRow.write(value.positionRow, buf)
        FfiConverterTypeGemAutocloseEstimate.write(value.estimate, buf)
        FfiConverterString.write(value.takeProfitText, buf)
        FfiConverterString.write(value.stopLossText, buf)
        FfiConverterString.write(value.decimalSeparator, buf)
    }
}
