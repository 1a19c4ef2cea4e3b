/*
 * Encodes a PerpetualClosingPosition or null as a single flag byte then, for a present value, the
 * FfiConverterTypePerpetualClosingPosition encoding, and decodes the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePerpetualClosingPosition: FfiConverterRustBuffer<PerpetualClosingPosition?> {
    override fun read(buf: ByteBuffer): PerpetualClosingPosition? {
        // When the flag is 0 nothing beyond that byte is consumed, so the following field starts
        // right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePerpetualClosingPosition.read(buf)
    }

    override fun allocationSize(value: PerpetualClosingPosition?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePerpetualClosingPosition.allocationSize(value)
        }
    }

    override fun write(value: PerpetualClosingPosition?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePerpetualClosingPosition.write(value, buf)
        }
    }
}
