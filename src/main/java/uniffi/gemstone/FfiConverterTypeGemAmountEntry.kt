/*
 * Writes GemAmountEntry as five fields in a fixed order: optional value, optional error, formatted
 * equivalent, max flag and optional reserved-fee text. Each field is handled by its own type's
 * converter and read back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAmountEntry : FfiConverterRustBuffer<GemAmountEntry> {
    /**
     * The error slot goes through an optional converter, so an amount error travels as data inside
     * the entry rather than being thrown here.
     */
    override fun read(buf: ByteBuffer): GemAmountEntry {
        return GemAmountEntry(
            FfiConverterOptionalTypeGemBigInt.read(buf),
            FfiConverterOptionalTypeGemAmountError.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
        )
    }

    /**
     * The size is the plain sum of the five fields, with no header or count around them.
     */
    override fun allocationSize(value: GemAmountEntry) = (
            FfiConverterOptionalTypeGemBigInt.allocationSize(value.value) +
            FfiConverterOptionalTypeGemAmountError.allocationSize(value.error) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.equivalent) +
            FfiConverterBoolean.allocationSize(value.isMax) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.reservedFee)
    )

    override fun write(value: GemAmountEntry, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemBigInt.write(value.value, buf)
        FfiConverterOptionalTypeGemAmountError.write(value.error, buf)
        FfiConverterTypeGemFormattedNumber.write(value.equivalent, buf)
        FfiConverterBoolean.write(value.isMax, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.reservedFee, buf)
    }
}
