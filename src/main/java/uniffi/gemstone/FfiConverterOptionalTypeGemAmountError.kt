/*
 * Converts an optional GemAmountException using a leading presence byte (0 or 1). When the byte is
 * 1, FfiConverterTypeGemAmountError handles the bytes that follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAmountError: FfiConverterRustBuffer<GemAmountException?> {
    override fun read(buf: ByteBuffer): GemAmountException? {
        // A non-zero tag, including values other than 1, is read as a present error.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAmountError.read(buf)
    }

    override fun allocationSize(value: GemAmountException?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus the delegate-reported size.
            return 1UL + FfiConverterTypeGemAmountError.allocationSize(value)
        }
    }

    override fun write(value: GemAmountException?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAmountError.write(value, buf)
        }
    }
}
