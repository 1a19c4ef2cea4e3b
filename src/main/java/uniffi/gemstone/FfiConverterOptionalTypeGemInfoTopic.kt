/*
 * Reads and writes a GemInfoTopic that may be null, storing a one-byte presence marker ahead of
 * the FfiConverterTypeGemInfoTopic encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemInfoTopic: FfiConverterRustBuffer<GemInfoTopic?> {
    override fun read(buf: ByteBuffer): GemInfoTopic? {
        // Only a zero byte means absent; a nonzero byte leaves the buffer positioned at the
        // payload for the inner reader.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemInfoTopic.read(buf)
    }

    override fun allocationSize(value: GemInfoTopic?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemInfoTopic.allocationSize(value)
        }
    }

    override fun write(value: GemInfoTopic?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemInfoTopic.write(value, buf)
        }
    }
}
