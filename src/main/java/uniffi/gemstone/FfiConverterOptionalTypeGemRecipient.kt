/*
 * Converts a nullable GemRecipient by placing one presence byte before the optional
 * FfiConverterTypeGemRecipient payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRecipient: FfiConverterRustBuffer<GemRecipient?> {
    override fun read(buf: ByteBuffer): GemRecipient? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRecipient.read(buf)
    }

    override fun allocationSize(value: GemRecipient?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The added 1UL covers the flag byte, so an inner size of 24 yields 25.
            return 1UL + FfiConverterTypeGemRecipient.allocationSize(value)
        }
    }

    override fun write(value: GemRecipient?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemRecipient.write(value, buf)
        }
    }
}
