/*
 * Carries an optional GemFiatAmountError through the buffer by prefixing a presence tag to the
 * FfiConverterTypeGemFiatAmountError encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFiatAmountError: FfiConverterRustBuffer<GemFiatAmountError?> {
    override fun read(buf: ByteBuffer): GemFiatAmountError? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFiatAmountError.read(buf)
    }

    override fun allocationSize(value: GemFiatAmountError?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an inner size of 6 yields 7; null yields only the tag's 1 byte.
            return 1UL + FfiConverterTypeGemFiatAmountError.allocationSize(value)
        }
    }

    override fun write(value: GemFiatAmountError?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag comes first and then the error, the order that read relies on.
            buf.put(1)
            FfiConverterTypeGemFiatAmountError.write(value, buf)
        }
    }
}
