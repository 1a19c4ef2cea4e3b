/*
 * Carries a nullable SwapperException through a buffer as a 0 or 1 byte, followed after a 1 by its
 * encoding from FfiConverterTypeSwapperError.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeSwapperError: FfiConverterRustBuffer<SwapperException?> {
    override fun read(buf: ByteBuffer): SwapperException? {
        // A 0 byte returns null; other bytes hand the rest to FfiConverterTypeSwapperError.read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSwapperError.read(buf)
    }

    override fun allocationSize(value: SwapperException?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSwapperError.allocationSize(value)
        }
    }

    override fun write(value: SwapperException?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSwapperError.write(value, buf)
        }
    }
}
