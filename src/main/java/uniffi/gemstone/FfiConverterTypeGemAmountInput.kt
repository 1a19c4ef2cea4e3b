/*
 * Serializes a GemAmountInput as ten fields written back to back with no tag or separators. read,
 * allocationSize and write list these fields in the same order. Two of the fields are optional and
 * use their converter's presence marker. The several Boolean fields are distinguished only by
 * position, so moving any one of them silently reassigns flags on the other side.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountInput: FfiConverterRustBuffer<GemAmountInput> {
    override fun read(buf: ByteBuffer): GemAmountInput {
        // The arguments are positional. The first big integer is availableValue and the second is
        // maxValue; the three Booleans before prefill are canChangeValue, showsAssetBalance and
        // usesWholeAmounts, and focusesInput is the last field.
        return GemAmountInput(
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemAmountMaxEntry.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the plain sum of the ten field sizes, since this record carries no tag of its
     * own.
     */
    override fun allocationSize(value: GemAmountInput) = (
            FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`) +
            FfiConverterTypeGemBigInt.allocationSize(value.`availableValue`) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.`balance`) +
            FfiConverterTypeGemBigInt.allocationSize(value.`maxValue`) +
            FfiConverterOptionalTypeGemBigInt.allocationSize(value.`reservedFee`) +
            FfiConverterBoolean.allocationSize(value.`canChangeValue`) +
            FfiConverterBoolean.allocationSize(value.`showsAssetBalance`) +
            FfiConverterBoolean.allocationSize(value.`usesWholeAmounts`) +
            FfiConverterOptionalTypeGemAmountMaxEntry.allocationSize(value.`prefill`) +
            FfiConverterBoolean.allocationSize(value.`focusesInput`)
    )

    override fun write(value: GemAmountInput, buf: ByteBuffer) {
        FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
        FfiConverterTypeGemBigInt.write(value.`availableValue`, buf)
        FfiConverterTypeGemLocalizedText.write(value.`balance`, buf)
        FfiConverterTypeGemBigInt.write(value.`maxValue`, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.`reservedFee`, buf)
        FfiConverterBoolean.write(value.`canChangeValue`, buf)
        FfiConverterBoolean.write(value.`showsAssetBalance`, buf)
        FfiConverterBoolean.write(value.`usesWholeAmounts`, buf)
        FfiConverterOptionalTypeGemAmountMaxEntry.write(value.`prefill`, buf)
        FfiConverterBoolean.write(value.`focusesInput`, buf)
    }
}
