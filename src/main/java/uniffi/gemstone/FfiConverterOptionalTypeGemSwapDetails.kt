/*
 * Maps a nullable GemSwapDetails to a buffer as one tag byte, 0 for null and 1 for a value, with
 * FfiConverterTypeGemSwapDetails encoding the value after the tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapDetails: FfiConverterRustBuffer<GemSwapDetails?> {
    override fun read(buf: ByteBuffer): GemSwapDetails? {
        // Any nonzero tag byte counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapDetails.read(buf)
    }

    override fun allocationSize(value: GemSwapDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapDetails.allocationSize(value)
        }
    }

    override fun write(value: GemSwapDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapDetails.write(value, buf)
        }
    }
}
