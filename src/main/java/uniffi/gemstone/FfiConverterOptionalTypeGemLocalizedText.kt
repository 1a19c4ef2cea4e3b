/*
 * Extends FfiConverterTypeGemLocalizedText to nullable values with a single leading flag byte that
 * says whether a GemLocalizedText payload follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemLocalizedText: FfiConverterRustBuffer<GemLocalizedText?> {
    override fun read(buf: ByteBuffer): GemLocalizedText? {
        // Reading a 0 flag consumes one byte and returns null; every other flag value is taken to
        // mean a payload follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemLocalizedText.read(buf)
    }

    override fun allocationSize(value: GemLocalizedText?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemLocalizedText.allocationSize(value)
        }
    }

    override fun write(value: GemLocalizedText?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemLocalizedText.write(value, buf)
        }
    }
}
