/*
 * Converts a nullable GemCandleRequest by prefixing a presence byte to the
 * FfiConverterTypeGemCandleRequest encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCandleRequest: FfiConverterRustBuffer<GemCandleRequest?> {
    override fun read(buf: ByteBuffer): GemCandleRequest? {
        // A 0 tag returns null after consuming only one byte; a non-zero tag leads to decoding the
        // request that follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemCandleRequest.read(buf)
    }

    override fun allocationSize(value: GemCandleRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present request costs one byte more than its inner size.
            return 1UL + FfiConverterTypeGemCandleRequest.allocationSize(value)
        }
    }

    override fun write(value: GemCandleRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemCandleRequest.write(value, buf)
        }
    }
}
