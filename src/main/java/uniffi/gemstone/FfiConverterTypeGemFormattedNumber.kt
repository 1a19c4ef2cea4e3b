/*
 * Encodes and decodes a GemFormattedNumber as its seven fields laid end to end in one buffer:
 * value, unit, display, notation, tone, rounding and the optional exact string. Each field is
 * handled by its own converter, and read, allocationSize and write must walk the fields in that
 * same order, because nothing in the bytes marks where one field ends.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFormattedNumber: FfiConverterRustBuffer<GemFormattedNumber> {
    override fun read(buf: ByteBuffer): GemFormattedNumber {
        // Arguments are read by position, so this order must match both the constructor's
        // parameter order and the order write uses; swapping two reads would assign fields wrongly
        // or misread every later byte.
        return GemFormattedNumber(
            FfiConverterDouble.read(buf),
            FfiConverterTypeGemNumberUnit.read(buf),
            FfiConverterTypeGemNumberDisplay.read(buf),
            FfiConverterTypeGemNumberNotation.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
            FfiConverterTypeGemNumberRounding.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the sum of each field converter's size, so it varies with the optional exact
     * string.
     */
    override fun allocationSize(value: GemFormattedNumber): ULong = (
            FfiConverterDouble.allocationSize(value.`value`)
                    + FfiConverterTypeGemNumberUnit.allocationSize(value.`unit`)
                    + FfiConverterTypeGemNumberDisplay.allocationSize(value.`display`)
                    + FfiConverterTypeGemNumberNotation.allocationSize(value.`notation`)
                    + FfiConverterTypeGemValueTone.allocationSize(value.`tone`)
                    + FfiConverterTypeGemNumberRounding.allocationSize(value.`rounding`)
                    + FfiConverterOptionalString.allocationSize(value.`exact`)
            )

    /**
     * Write order mirrors read order field for field.
     */
    override fun write(value: GemFormattedNumber, buf: ByteBuffer) {
        FfiConverterDouble.write(value.`value`, buf)
        FfiConverterTypeGemNumberUnit.write(value.`unit`, buf)
        FfiConverterTypeGemNumberDisplay.write(value.`display`, buf)
        FfiConverterTypeGemNumberNotation.write(value.`notation`, buf)
        FfiConverterTypeGemValueTone.write(value.`tone`, buf)
        FfiConverterTypeGemNumberRounding.write(value.`rounding`, buf)
        FfiConverterOptionalString.write(value.`exact`, buf)
    }
}
