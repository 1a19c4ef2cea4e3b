/*
 * Handles a GemNodeCheck that may be absent by writing a one-byte flag ahead of the optional
 * FfiConverterTypeGemNodeCheck encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNodeCheck: FfiConverterRustBuffer<GemNodeCheck?> {
    override fun read(buf: ByteBuffer): GemNodeCheck? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNodeCheck.read(buf)
    }

    override fun allocationSize(value: GemNodeCheck?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A value with a 10-byte inner encoding needs 11 bytes here; null always needs 1.
            return 1UL + FfiConverterTypeGemNodeCheck.allocationSize(value)
        }
    }

    override fun write(value: GemNodeCheck?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemNodeCheck.write(value, buf)
        }
    }
}
