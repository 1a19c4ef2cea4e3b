/*
 * Serializes a GemPercentageFormat as its precision followed by the showsSign flag. All three
 * methods handle the fields in that order, and the size is the sum of the two fields' sizes with
 * nothing extra.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPercentageFormat: FfiConverterRustBuffer<GemPercentageFormat> {
    override fun read(buf: ByteBuffer): GemPercentageFormat {
        return GemPercentageFormat(
            FfiConverterTypeGemPrecision.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemPercentageFormat) = (
            FfiConverterTypeGemPrecision.allocationSize(value.precision)
                    + FfiConverterBoolean.allocationSize(value.showsSign)
            )

    override fun write(value: GemPercentageFormat, buf: ByteBuffer) {
        FfiConverterTypeGemPrecision.write(value.precision, buf)
        FfiConverterBoolean.write(value.showsSign, buf)
    }
}
