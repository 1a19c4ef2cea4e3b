/*
 * Converts GemFeeRateRow between Kotlin objects and a byte buffer by handing each of its seven
 * fields to that field's own converter. read, allocationSize and write all walk the fields in the
 * same order: kind, title, emoji, fee, amount, value, isSelected.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeRateRow: FfiConverterRustBuffer<GemFeeRateRow> {
    override fun read(buf: ByteBuffer): GemFeeRateRow {
        // The constructor arguments are positional, so each read must sit in the constructor's
        // parameter order; fee, amount and value go through Optional converters.
        return GemFeeRateRow(
            FfiConverterTypeGemFeeRateKind.read(buf),
            FfiConverterTypeGemListRowTitle.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
            FfiConverterOptionalTypeGemFeeAmount.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The byte size is the plain sum of the field sizes, which lets a caller size the buffer
     * before write runs.
     */
    override fun allocationSize(value: GemFeeRateRow) = (
            FfiConverterTypeGemFeeRateKind.allocationSize(value.`kind`) +
            FfiConverterTypeGemListRowTitle.allocationSize(value.`title`) +
            FfiConverterString.allocationSize(value.`emoji`) +
            FfiConverterOptionalTypeGemBigInt.allocationSize(value.`fee`) +
            FfiConverterOptionalTypeGemFeeAmount.allocationSize(value.`amount`) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`value`) +
            FfiConverterBoolean.allocationSize(value.`isSelected`)
    )

    override fun write(value: GemFeeRateRow, buf: ByteBuffer) {
        FfiConverterTypeGemFeeRateKind.write(value.`kind`, buf)
        FfiConverterTypeGemListRowTitle.write(value.`title`, buf)
        FfiConverterString.write(value.`emoji`, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.`fee`, buf)
        FfiConverterOptionalTypeGemFeeAmount.write(value.`amount`, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.`value`, buf)
        FfiConverterBoolean.write(value.`isSelected`, buf)
    }
}
