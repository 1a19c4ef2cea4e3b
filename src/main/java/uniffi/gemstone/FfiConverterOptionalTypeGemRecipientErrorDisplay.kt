/*
 * Serializes an optional GemRecipientErrorDisplay as a flag byte plus, when present, the encoding
 * that FfiConverterTypeGemRecipientErrorDisplay writes and reads.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRecipientErrorDisplay: FfiConverterRustBuffer<GemRecipientErrorDisplay?> {
    override fun read(buf: ByteBuffer): GemRecipientErrorDisplay? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRecipientErrorDisplay.read(buf)
    }

    override fun allocationSize(value: GemRecipientErrorDisplay?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemRecipientErrorDisplay.allocationSize(value)
        }
    }

    override fun write(value: GemRecipientErrorDisplay?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written first, matching read, which consumes exactly one byte before it
            // delegates.
            buf.put(1)
            FfiConverterTypeGemRecipientErrorDisplay.write(value, buf)
        }
    }
}
