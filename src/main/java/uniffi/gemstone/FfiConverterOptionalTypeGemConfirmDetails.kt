/*
 * Reads and writes nullable GemConfirmDetails values using a presence tag ahead of the
 * FfiConverterTypeGemConfirmDetails bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmDetails: FfiConverterRustBuffer<GemConfirmDetails?> {
    override fun read(buf: ByteBuffer): GemConfirmDetails? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmDetails.read(buf)
    }

    override fun allocationSize(value: GemConfirmDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Present details need the inner size plus one, so 15 inner bytes become 16; null
            // needs only the tag.
            return 1UL + FfiConverterTypeGemConfirmDetails.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmDetails.write(value, buf)
        }
    }
}
