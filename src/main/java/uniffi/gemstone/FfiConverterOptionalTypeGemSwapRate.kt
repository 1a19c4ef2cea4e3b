/*
 * Handles nullable GemSwapRate values in a buffer by prefixing one byte, 0 for absent and 1 for
 * present, before the FfiConverterTypeGemSwapRate encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapRate: FfiConverterRustBuffer<GemSwapRate?> {
    override fun read(buf: ByteBuffer): GemSwapRate? {
        // Only 0 means absent; 1 or any other byte leads to reading a rate.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapRate.read(buf)
    }

    override fun allocationSize(value: GemSwapRate?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapRate.allocationSize(value)
        }
    }

    override fun write(value: GemSwapRate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapRate.write(value, buf)
        }
    }
}
