/*
 * Encodes a nullable SwapperQuote as a one-byte presence tag, followed by the
 * FfiConverterTypeSwapperQuote bytes only when a value exists.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeSwapperQuote: FfiConverterRustBuffer<SwapperQuote?> {
    override fun read(buf: ByteBuffer): SwapperQuote? {
        // The tag byte is consumed in every case, and any nonzero tag counts as present even
        // though write only emits 1.
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeSwapperQuote.read(buf)
    }

    override fun allocationSize(value: SwapperQuote?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSwapperQuote.allocationSize(value)
        }
    }

    override fun write(value: SwapperQuote?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSwapperQuote.write(value, buf)
        }
    }
}
