/*
 * Gives GemRowAction a nullable encoding: a 0 byte for null, or a 1 byte followed by the
 * FfiConverterTypeGemRowAction payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRowAction: FfiConverterRustBuffer<GemRowAction?> {
    override fun read(buf: ByteBuffer): GemRowAction? {
        // A 0 flag yields null after consuming one byte; any other value sends the inner reader to
        // the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRowAction.read(buf)
    }

    override fun allocationSize(value: GemRowAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemRowAction.allocationSize(value)
        }
    }

    override fun write(value: GemRowAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemRowAction.write(value, buf)
        }
    }
}
