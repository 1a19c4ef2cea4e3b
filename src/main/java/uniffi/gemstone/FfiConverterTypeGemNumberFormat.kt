/*
 * Converts GemNumberFormat, a record whose one field is decimalSeparator, with no tag of its own,
 * so its bytes are exactly that string's and all three methods delegate to FfiConverterString.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNumberFormat : FfiConverterRustBuffer<GemNumberFormat> {
    override fun read(buf: ByteBuffer): GemNumberFormat =
        GemNumberFormat(
            FfiConverterString.read(buf),
        )

    override fun allocationSize(value: GemNumberFormat) = (
        FfiConverterString.allocationSize(value.`decimalSeparator`)
    )

    override fun write(
        value: GemNumberFormat,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.`decimalSeparator`, buf)
    }
}
