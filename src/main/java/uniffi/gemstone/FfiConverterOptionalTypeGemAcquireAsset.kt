/*
 * Encodes an optional GemAcquireAsset as one presence byte, followed by the
 * FfiConverterTypeGemAcquireAsset bytes only when the value is non-null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAcquireAsset: FfiConverterRustBuffer<GemAcquireAsset?> {
    override fun read(buf: ByteBuffer): GemAcquireAsset? {
        // A 0 tag returns null at once, leaving the buffer just past the tag.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAcquireAsset.read(buf)
    }

    override fun allocationSize(value: GemAcquireAsset?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte accounts for the extra 1.
            return 1UL + FfiConverterTypeGemAcquireAsset.allocationSize(value)
        }
    }

    override fun write(value: GemAcquireAsset?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAcquireAsset.write(value, buf)
        }
    }
}
