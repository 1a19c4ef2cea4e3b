/*
 * Handles a SwapPriceImpact that may be null by writing 0 for none, or 1 and then the
 * FfiConverterTypeSwapPriceImpact encoding, and reading it back the same way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeSwapPriceImpact: FfiConverterRustBuffer<SwapPriceImpact?> {
    override fun read(buf: ByteBuffer): SwapPriceImpact? {
        // Any nonzero marker counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSwapPriceImpact.read(buf)
    }

    override fun allocationSize(value: SwapPriceImpact?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSwapPriceImpact.allocationSize(value)
        }
    }

    override fun write(value: SwapPriceImpact?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSwapPriceImpact.write(value, buf)
        }
    }
}
