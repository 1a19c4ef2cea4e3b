/*
 * Adds null support to FfiConverterTypeGemInfoAmount by prefixing each encoded GemInfoAmount with
 * a byte that is 0 for null and 1 for present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemInfoAmount: FfiConverterRustBuffer<GemInfoAmount?> {
    override fun read(buf: ByteBuffer): GemInfoAmount? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemInfoAmount.read(buf)
    }

    override fun allocationSize(value: GemInfoAmount?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemInfoAmount.allocationSize(value)
        }
    }

    override fun write(value: GemInfoAmount?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Flag and payload are written back to back in this order, matching the single byte
            // that read consumes before delegating.
            buf.put(1)
            FfiConverterTypeGemInfoAmount.write(value, buf)
        }
    }
}
