/*
 * Serializes a GemSwapQuotesResult that may be null as a one-byte flag plus, when set, the result
 * encoded by FfiConverterTypeGemSwapQuotesResult.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapQuotesResult: FfiConverterRustBuffer<GemSwapQuotesResult?> {
    override fun read(buf: ByteBuffer): GemSwapQuotesResult? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapQuotesResult.read(buf)
    }

    override fun allocationSize(value: GemSwapQuotesResult?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a result of 50 bytes yields 51, while null yields just the 1 flag byte.
            return 1UL + FfiConverterTypeGemSwapQuotesResult.allocationSize(value)
        }
    }

    override fun write(value: GemSwapQuotesResult?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapQuotesResult.write(value, buf)
        }
    }
}
