/*
 * Serializes a GemPriceAlertViewState as its twelve fields written back to back, with no tags or
 * lengths of its own between them. read, write and allocationSize walk the fields in the same
 * order, and each hands its field to that field's converter. That shared order is the whole
 * format. allocationSize lets a caller size the buffer before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertViewState: FfiConverterRustBuffer<GemPriceAlertViewState> {
    override fun read(buf: ByteBuffer): GemPriceAlertViewState {
        // Constructor arguments are positional and the reads consume the buffer in sequence, so
        // each read must sit at the same place as its field's write.
        return GemPriceAlertViewState(
            FfiConverterTypeGemPriceAlertPrompt.read(buf),
            FfiConverterTypePriceAlertNotificationType.read(buf),
            FfiConverterTypePriceAlertDirection.read(buf),
            FfiConverterOptionalTypePriceAlertDirection.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemPriceSuggestion.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemPriceAlertInput.read(buf),
        )
    }

    /**
     * Total byte size is the plain sum of each field's own size, so a new field needs a term here
     * as well as in read and write.
     */
    override fun allocationSize(value: GemPriceAlertViewState) = (
            FfiConverterTypeGemPriceAlertPrompt.allocationSize(value.`prompt`)
            + FfiConverterTypePriceAlertNotificationType.allocationSize(value.`notificationType`)
            + FfiConverterTypePriceAlertDirection.allocationSize(value.`selectedDirection`)
            + FfiConverterOptionalTypePriceAlertDirection.allocationSize(value.`direction`)
            + FfiConverterBoolean.allocationSize(value.`canConfirm`)
            + FfiConverterBoolean.allocationSize(value.`isSaving`)
            + FfiConverterSequenceTypeGemPriceSuggestion.allocationSize(value.`suggestions`)
            + FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`savedMessage`)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`currentPrice`)
            + FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`currentPriceText`)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`priceChange`)
            + FfiConverterTypeGemPriceAlertInput.allocationSize(value.`input`)
    )

    override fun write(value: GemPriceAlertViewState, buf: ByteBuffer) {
            FfiConverterTypeGemPriceAlertPrompt.write(value.`prompt`, buf)
            FfiConverterTypePriceAlertNotificationType.write(value.`notificationType`, buf)
            FfiConverterTypePriceAlertDirection.write(value.`selectedDirection`, buf)
            FfiConverterOptionalTypePriceAlertDirection.write(value.`direction`, buf)
            // canConfirm and isSaving are both booleans, so swapping these two lines would not
            // fail to decode but would silently exchange their values.
            FfiConverterBoolean.write(value.`canConfirm`, buf)
            FfiConverterBoolean.write(value.`isSaving`, buf)
            FfiConverterSequenceTypeGemPriceSuggestion.write(value.`suggestions`, buf)
            // From here the optional text and number fields alternate, and a misplaced line shifts
            // every later read onto the wrong bytes.
            FfiConverterOptionalTypeGemLocalizedText.write(value.`savedMessage`, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.`currentPrice`, buf)
            FfiConverterOptionalTypeGemLocalizedText.write(value.`currentPriceText`, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.`priceChange`, buf)
            FfiConverterTypeGemPriceAlertInput.write(value.`input`, buf)
    }
}
