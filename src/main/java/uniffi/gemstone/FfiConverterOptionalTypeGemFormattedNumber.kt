/*
 * Converts a nullable GemFormattedNumber to and from a buffer: a leading 0 byte means null, and a
 * 1 byte is followed by the FfiConverterTypeGemFormattedNumber encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFormattedNumber: FfiConverterRustBuffer<GemFormattedNumber?> {
    override fun read(buf: ByteBuffer): GemFormattedNumber? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFormattedNumber.read(buf)
    }

    override fun allocationSize(value: GemFormattedNumber?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value costs one flag byte plus the inner size, so an inner size of 12
            // gives 13, while null costs exactly 1.
            return 1UL + FfiConverterTypeGemFormattedNumber.allocationSize(value)
        }
    }

    override fun write(value: GemFormattedNumber?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFormattedNumber.write(value, buf)
        }
    }
}
