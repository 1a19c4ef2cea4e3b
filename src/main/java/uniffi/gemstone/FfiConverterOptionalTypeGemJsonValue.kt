/*
 * Encodes an optional GemJsonValue as a presence byte followed, when present, by whatever
 * FfiConverterTypeGemJsonValue produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemJsonValue: FfiConverterRustBuffer<GemJsonValue?> {
    override fun read(buf: ByteBuffer): GemJsonValue? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemJsonValue.read(buf)
    }

    override fun allocationSize(value: GemJsonValue?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the inner size plus the flag byte; for example, 5 inner bytes give 6,
            // and null gives 1.
            return 1UL + FfiConverterTypeGemJsonValue.allocationSize(value)
        }
    }

    override fun write(value: GemJsonValue?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemJsonValue.write(value, buf)
        }
    }
}
