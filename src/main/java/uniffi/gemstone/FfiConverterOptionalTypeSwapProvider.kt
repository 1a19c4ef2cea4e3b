/*
 * Encodes an optional SwapProvider as a presence byte followed, when present, by the provider's
 * FfiConverterTypeSwapProvider encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeSwapProvider: FfiConverterRustBuffer<SwapProvider?> {
    override fun read(buf: ByteBuffer): SwapProvider? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSwapProvider.read(buf)
    }

    override fun allocationSize(value: SwapProvider?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The leading 1 covers the presence byte, so a 4-byte provider needs 5.
            return 1UL + FfiConverterTypeSwapProvider.allocationSize(value)
        }
    }

    override fun write(value: SwapProvider?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSwapProvider.write(value, buf)
        }
    }
}
