/*
 * Reads and writes an optional GemAmountMaxEntry by putting a presence byte ahead of the
 * FfiConverterTypeGemAmountMaxEntry encoding, which is written only for non-null values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAmountMaxEntry: FfiConverterRustBuffer<GemAmountMaxEntry?> {
    override fun read(buf: ByteBuffer): GemAmountMaxEntry? {
        // Only the byte 0 maps to null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAmountMaxEntry.read(buf)
    }

    override fun allocationSize(value: GemAmountMaxEntry?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size adds one byte for the tag to the entry's own size.
            return 1UL + FfiConverterTypeGemAmountMaxEntry.allocationSize(value)
        }
    }

    override fun write(value: GemAmountMaxEntry?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAmountMaxEntry.write(value, buf)
        }
    }
}
